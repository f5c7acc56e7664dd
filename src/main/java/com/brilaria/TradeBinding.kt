package com.brilaria

import android.view.View
import android.widget.EditText

/** The withdraw form's views. */
class TradeBinding(@JvmField val root: View, @JvmField val amountInput: EditText)
