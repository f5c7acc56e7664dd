package com.channel

/** A topic channel page of the home tabs; the channel comes in argument "sub". */
class TopicChannelFragment : ChannelFragment(12)
