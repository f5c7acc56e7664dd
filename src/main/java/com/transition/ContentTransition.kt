package com.transition

import android.app.Activity

/** An activity whose content views fade in and out as they are added and removed (UiFunction0, default kind). */
class ContentTransition(@JvmField val activity: Activity)
