package com.video

import androidx.fragment.app.Fragment

class VideoTagsFragment : Fragment()
