package com.account

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.solrenix.film.sb.data.TradeAccount

/**
 * The bank card payout account form, for adding one ([isAddMode]) or editing [account].
 * [promptDialog] is the login prompt, [codeDialog] the security code input that submits the form.
 */
abstract class BankAccountPage(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {
    /**
     * Both dialogs are Kotlin Lazy values, so each dialog is built only when it is first accessed,
     * and subclasses choose its class.
     */
    abstract val promptDialog: Lazy<*>
    abstract val codeDialog: Lazy<*>
    abstract val isAddMode: Boolean
    abstract val account: TradeAccount?

    abstract fun bankName(): String
    abstract fun realName(): String
    abstract fun accountNumber(): String
}
