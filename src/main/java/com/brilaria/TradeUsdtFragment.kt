/*
 * Screen for entering a USDT receiving address, used either to add a new trade account or to edit
 * an existing one. initView sets the mode from op and wires the debounced click handlers. In edit
 * mode, onShow loads the account by tradeAccountId, and onAccountLoaded fills in the form. onCode
 * is the submit path: it passes type and the cleaned address to addAccount or updateAccount and
 * leaves the other fields empty.
 */
package com.brilaria

import android.view.View
import com.args.ArgumentDelegate
import com.binding.FragmentTradeUsdtBinding
import com.ixleza.ClickDispatchLambda
import com.helper.UiHelper
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount
import com.view.clickWithDebounce

/**
 * USDT收款地址填写
 */
class TradeUsdtFragment : BaseTradeFragment(R.layout.fragment_trade_usdt) {

    /**
     * This is bound lazily to requireView(), so its first access must happen after the fragment's
     * view exists.
     */
    private val binding: FragmentTradeUsdtBinding by lazy {
        UiHelper.bindView(FragmentTradeUsdtBinding::class.java, requireView())
    }

    val firstDeferred = lazy(TradeUsdtInitializer(this, 0))

    val secondDeferred = lazy(TradeUsdtInitializer(this, 1))

    val op: String by ArgumentDelegate("add", 2)

	val type: String by ArgumentDelegate("4", 2)

	val tradeAccountId: String by ArgumentDelegate("", 2)

    var isAddMode: Boolean = false

    var tradeAccount: TradeAccount? = null

    override fun onAccountLoaded(data: TradeAccount) {
        tradeAccount = data
        val binding = binding
        // Whether submit is enabled follows the account's canEdit flag.
        binding.btnSubmit.isEnabled = data.canEdit
        binding.etCardNum.setText(data.cardNum)
        val view = binding.tvEditWarning
        // The warning is hidden whenever its text is blank.
        view.visibility = if (data.editWarningText.isNotBlank()) View.VISIBLE else View.GONE
        view.text = data.editWarningText
    }

    override fun onShow(visible: Boolean) {
        // onShow reads isAddMode, so it depends on initView having run first.
        if (!isAddMode) {
            // In edit mode, a blank account id skips loading and the form stays empty.
            if (tradeAccountId.isNotBlank()) {
                loadAccount(tradeAccountId)
            }
        }
    }

    override fun initView() {
        val binding = binding
        binding.actionButton.clickWithDebounce(1000L, ClickDispatchLambda(binding, 26))
        // Any op other than "add" is treated as edit mode.
        isAddMode = op == "add"
        binding.btnSubmit.clickWithDebounce(1000L, ClickDispatchLambda(this, 27))
    }

    fun onCode(code: String, extra: String) {
        if (isAddMode) {
            // Empty strings and an empty list fill the fields this form does not collect.
            addAccount(code, type, getCleanCardNumber(), "", "", "", emptyList())
            return
        }
        updateAccount(tradeAccountId, code, type, getCleanCardNumber(), "", "", "", emptyList())
    }

    // card number without spaces
    fun getCleanCardNumber(): String {
        // Trimming and removing spaces turns "  AB CD  " into "ABCD".
        return binding.etCardNum.text.toString().trim().replace(" ", "")
    }

}
