package com.channel

/** A category channel page of the home tabs; the channel comes in argument "sub". */
class CategoryChannelFragment : ChannelFragment(11)
