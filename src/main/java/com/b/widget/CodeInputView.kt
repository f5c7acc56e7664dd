package com.b.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/** A verification-code input that tells one listener the code after each change. */
class CodeInputView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /**
     * Each call adds another watcher without removing earlier ones. The listener also gets an
     * empty string when the box is cleared.
     */
    fun setTextChangedListener(listener: (String) -> Unit) {
        doAfterTextChanged { listener(it.toString()) }
    }
}
