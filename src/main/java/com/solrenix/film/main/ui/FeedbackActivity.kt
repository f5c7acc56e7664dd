/*
 * Builds the feedback form in code: three type checkboxes that keep selectedTypes up to date, four
 * contact inputs kept by their hint, a multi-line content field and a confirm button. The button
 * hands this activity and a binding of the content field to CallbackDispatcher kind 0, which can
 * read the types and the contact getters.
 */
package com.solrenix.film.main.ui

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.cinema.ClickDispatcher
import com.forms.FeedbackBinding
import com.hkanC300000V250826.T120704.R
import com.ixleza.CallbackDispatcher
import com.page.SimplePage

/** "Feedback": the form (types, contacts, content) and its back button; submit is ixleza.CallbackDispatcher case 0. */
class FeedbackActivity : AppCompatActivity() {
    /** The feedback types ticked. */
    val selectedTypes = LinkedHashSet<String>()
    /**
     * Keyed by the hint each contact input shows, so contact() must be called with the same
     * strings; getValue throws for a hint that onCreate did not add, so the getters only work
     * after onCreate.
     */
    private val contacts = HashMap<String, EditText>()
    val contactPhone get() = contact("手机号")
    val contactName get() = contact("姓名")
    val contactEmail get() = contact("邮箱")
    val contactQq get() = contact("QQ")

    /** Whether the last submit succeeded (read once the request is over). */
    var submitted = false

    private fun contact(hint: String) = contacts.getValue(hint).text.toString().trim()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = SimplePage.setContent(this, getString(R.string.f_feedback_title), ClickDispatcher(this, 3))
        val form = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for (type in listOf("播放", "内容", "其他")) {
            form.addView(CheckBox(this).apply {
                text = type
                // Ticking adds the type and unticking removes it; the LinkedHashSet holds each
                // type at most once and keeps the order in which they were ticked.
                setOnCheckedChangeListener { _, checked -> if (checked) selectedTypes.add(type) else selectedTypes.remove(type) }
            })
        }
        for (hint in listOf("手机号", "姓名", "邮箱", "QQ")) {
            form.addView(EditText(this).also { it.hint = hint; contacts[hint] = it })
        }
        val input = EditText(this).apply { minLines = 4 }
        form.addView(input)
        form.addView(Button(this).apply {
            setText(R.string.common_btn_confirm)
            setOnClickListener(CallbackDispatcher(this@FeedbackActivity, FeedbackBinding(input), 0)::invoke)
        })
        content.addView(form)
    }
}
