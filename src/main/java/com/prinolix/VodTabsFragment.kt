package com.prinolix

import androidx.fragment.app.Fragment

class VodTabsFragment : Fragment()
