package com.sb

import com.sbpage.SbPageFragment

/** The "sb" tab of the main screen: the game list. */
class SbPage : SbPageFragment()
