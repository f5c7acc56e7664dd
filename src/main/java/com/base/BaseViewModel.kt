package com.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The app's base of view models that need the application. */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
