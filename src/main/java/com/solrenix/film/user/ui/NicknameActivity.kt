/*
 * Edits the nickname. initView fills the field with UserManager's current nickname and starts
 * submit disabled. NicknameTextWatcher gets that first name to compare against while the user
 * types. Submit goes through NicknameCallback(this, 0), which reaches the views via getBinding.
 */
package com.solrenix.film.user.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.account.UserManager
import com.c.ui.arch.XuArchActivity
import com.solrenix.film.callback.NicknameCallback
import com.solrenix.film.callback.NicknameTextWatcher
import com.solrenix.film.user.R

/** Editing the nickname: submit works once the trimmed text is new. */
class NicknameActivity : XuArchActivity(R.layout.p_activity_nickname) {
    /**
     * The views are looked up on first access, so this must not be read before the layout is set.
     */
    private val views by lazy { Binding(this) }

    fun getBinding(): Binding = views

    /** After a failed submit: back to typing. */
    fun dispInput(retry: Any?) {
        views.editNickname.requestFocus()
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val name = UserManager.user.nickname
        views.editNickname.setText(name)
        views.submitButton.isEnabled = false
        views.editNickname.addTextChangedListener(NicknameTextWatcher(this, name))
        views.submitButton.setOnClickListener { NicknameCallback(this, 0).invoke(it) }
    }

    class Binding(activity: Activity) {
        @JvmField val editNickname: EditText = activity.findViewById(R.id.edit_nickname)
        @JvmField val submitButton: View = activity.findViewById(R.id.submit_button)
    }
}
