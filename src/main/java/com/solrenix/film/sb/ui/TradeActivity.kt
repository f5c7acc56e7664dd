package com.solrenix.film.sb.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.brilaria.TradeBinding
import com.rennonor.UserSession

/** Withdraw: the amount to take out of the tradeable balance, and what remains after it. */
class TradeActivity : AppCompatActivity() {
    lateinit var binding: TradeBinding
    private lateinit var feeView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val input = EditText(this)
        feeView = TextView(this)
        root.addView(input)
        root.addView(feeView)
        setContentView(root)
        binding = TradeBinding(root, input)
        input.doAfterTextChanged { refreshFeeDisplay() }
        refreshFeeDisplay()
    }

    /** Shows the tradeable balance left after the amount typed in. */
    fun refreshFeeDisplay() {
        val amount = binding.amountInput.text.toString().toDoubleOrNull() ?: 0.0
        feeView.text = (UserSession.gameMe.canTradeAmount - amount).toString()
    }
}
