package com.solrenix.film.callback

import androidx.fragment.app.Fragment

class QuickLoginFragment : Fragment()
