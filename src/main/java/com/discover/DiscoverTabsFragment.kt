package com.discover

import androidx.fragment.app.Fragment

class DiscoverTabsFragment : Fragment()
