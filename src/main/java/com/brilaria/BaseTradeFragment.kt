/*
 * Base form for wallet accounts. It calls initView when the view is created and onShow(true) on
 * every resume. loadAccount fetches one account and passes its data, when non-null, to
 * onAccountLoaded. Adding and updating both go through done, which finishes the host activity on
 * success and shows the error message in a toast on failure.
 */
package com.brilaria

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.api.SbApi
import com.net.ServiceFactory
import com.request.subscribe
import com.solrenix.film.sb.data.TradeAccount
import com.toast.ToastUtils

/** A payout-account form of the wallet: loads the account to edit, adds or updates one with the security code. */
abstract class BaseTradeFragment(layoutId: Int) : Fragment(layoutId) {
    abstract fun onAccountLoaded(data: TradeAccount)

    abstract fun onShow(visible: Boolean)

    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun onResume() {
        super.onResume()
        onShow(true)
    }

    fun loadAccount(id: String) {
        ServiceFactory.create(SbApi::class.java).tradeAccount(id).subscribe(this) { it.data?.let(::onAccountLoaded) }
    }

    fun addAccount(code: String, type: String, cardNum: String, name: String, bank: String, branch: String, images: List<String>) =
        done(ServiceFactory.create(SbApi::class.java).addTradeAccount(code, type, cardNum, name, bank, branch, images))

    fun updateAccount(id: String, code: String, type: String, cardNum: String, name: String, bank: String, branch: String, images: List<String>) =
        done(ServiceFactory.create(SbApi::class.java).updateTradeAccount(id, code, type, cardNum, name, bank, branch, images))

    private fun done(call: retrofit2.Call<com.c.data.XuSimpleNullResult<Boolean>>) {
        // The error handler is attached to the object that subscribe returns; a null message is
        // shown as an empty string.
        call.subscribe(this) { requireActivity().finish() }.onError = { ToastUtils.show(this, it.message ?: "") }
    }
}
