package com.cinema

import androidx.fragment.app.Fragment

/** A page of the cinema tabs. */
class CinemaListFragment : Fragment()
