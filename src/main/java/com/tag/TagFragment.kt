package com.tag

import androidx.fragment.app.Fragment

/** The page of one tag tab; the tag id comes in its arguments. */
class TagFragment : Fragment()
