/*
 * Holds the trade form's address input, edit warning, action view and submit button.
 */
package com.binding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solrenix.film.sb.R

/** Views of fragment_trade_usdt: the address, the edit warning, clear and submit. */
class FragmentTradeUsdtBinding(
    @JvmField val etCardNum: EditText,
    @JvmField val tvEditWarning: TextView,
    @JvmField val actionButton: View,
    @JvmField val btnSubmit: View,
) {
    companion object {
        /**
         * bind finds them in that same order, so the constructor's parameter order must stay in
         * step with these lookups.
         */
        @JvmStatic
        fun bind(view: View) = FragmentTradeUsdtBinding(
            view.findViewById(R.id.et_card_num), view.findViewById(R.id.tv_edit_warning),
            view.findViewById(R.id.action_button), view.findViewById(R.id.btn_submit),
        )
    }
}
