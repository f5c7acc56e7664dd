package com.live

import com.prinolix.VodTabsFragment

/** The "live" tab of the main screen: the cinemas and film topics under their strip. */
class LivePage : VodTabsFragment()
