package com.prompts

import android.content.Context
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import com.clicks.setClickAction

/**
 * Asks for the security code before a change goes through; "确定" hands the code typed to
 * [onCode] and closes.
 */
class CodeInputDialog(context: Context, private val onCode: (String) -> Unit) : AppCompatDialog(context) {
    private val input = EditText(context).apply {
        hint = "请输入安全码"
        // Numeric password variation: only digits can be typed, and they are masked.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    }

    init {
        // 20dp in pixels, e.g. 50 px at density 2.5; the bottom padding is half that.
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding / 2)
        }
        root.addView(input)
        root.addView(Button(context).apply {
            text = "确定"
            setClickAction {
                // Trimmed, so surrounding spaces never reach onCode; an empty string can still get
                // through.
                val code = input.text.toString().trim()
                // The dialog is closed first, so onCode runs after it is gone.
                dismiss()
                onCode(code)
            }
        })
        setContentView(root)
    }

    /** Shows the dialog with [initial] already typed. */
    fun open(initial: String) {
        input.setText(initial)
        show()
    }
}
