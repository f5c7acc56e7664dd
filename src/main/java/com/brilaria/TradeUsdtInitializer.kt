package com.brilaria

import com.prompts.CodeInputDialog
import com.prompts.PromptDialog

/** The USDT form's dialogs: the login prompt (0) and the security code input that submits (1). */
class TradeUsdtInitializer(private val page: TradeUsdtFragment, private val kind: Int) : () -> Any {
    /**
     * Any kind but 0 gives the code dialog. Its code is submitted with an empty second argument.
     */
    override fun invoke(): Any =
        if (kind == 0) PromptDialog(page.requireContext())
        else CodeInputDialog(page.requireContext()) { page.onCode(it, "") }
}
