/*
 * A fragment with no layout or code, so it shows nothing.
 */
package com.page

import androidx.fragment.app.Fragment

class SearchFragment : Fragment()
