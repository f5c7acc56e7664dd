package com.home

import androidx.fragment.app.Fragment

class HomeTabsFragment : Fragment()
