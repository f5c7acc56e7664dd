package com.channel

import androidx.fragment.app.Fragment

/** A channel page of the home tabs; the channel comes in its arguments. */
class NetflixChannelFragment : Fragment()
