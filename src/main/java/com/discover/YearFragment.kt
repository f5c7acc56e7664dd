package com.discover

import androidx.fragment.app.Fragment

/** A page of the discover tabs; what it lists comes in its arguments. */
class YearFragment : Fragment()
