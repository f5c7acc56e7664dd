package com.forms

import android.widget.EditText

/** The feedback form's content input. */
class FeedbackBinding(@JvmField val contentInput: EditText)
