/*
 * A fragment that adds nothing to the base Fragment, so it creates no view of its own.
 */
package com.prinolix

import androidx.fragment.app.Fragment

class VodIntroFragment : Fragment()
