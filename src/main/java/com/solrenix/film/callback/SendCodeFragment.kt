package com.solrenix.film.callback

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.api.UserApi
import com.app.service.ApiRequest
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.net.Requests
import com.net.ServiceFactory
import com.solrenix.film.user.R
import com.timer.CountdownTimer
import com.toast.ToastUtils
import com.user.UserManager
import retrofit2.Call

/**
 * The phone-code login page (the login screen's phone tab): the zone (user/zoneCodes), the phone,
 * the code with its send button (a 60 s countdown once sent), and login. ResultSupplier runs its
 * pieces: the zone list's adapter (kind 2), the countdown's end (0) and a login request's end (1);
 * ItemSelectListener kind 1 keeps the zone picked in [picker].
 */
open class SendCodeFragment : Fragment(R.layout.mine_fragment_login_phone) {
    class Binding(view: View) {
        @JvmField val zoneInput: AutoCompleteTextView = view.findViewById(R.id.zone_input)
        @JvmField val phoneInput: EditText = view.findViewById(R.id.phone_input)
        @JvmField val codeInput: EditText = view.findViewById(R.id.code_input)
        @JvmField val sendButton: TextView = view.findViewById(R.id.send_button)
        @JvmField val confirmButton: Button = view.findViewById(R.id.confirm_button)
    }

    /** The zones offered ("+86" until the server's list comes). */
    @JvmField
    val zones = arrayListOf("+86")

    @JvmField
    val picker = ZonePicker(lazy(ResultSupplier(this, 2)))

    private lateinit var binding: Binding

    fun getBinding(): Binding = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = Binding(view)
        // The adapter must be an ArrayAdapter, or this cast throws.
        val adapter = picker.zoneAdapter.value as ArrayAdapter<*>
        binding.zoneInput.setAdapter(adapter)
        // The first zone, "+86" before the server answers, is picked at once, so a code can be
        // sent without waiting for the list.
        picker.selectedZone = zones[0]
        // false sets the text without filtering, so the dropdown does not open.
        binding.zoneInput.setText(picker.selectedZone, false)
        binding.zoneInput.onItemClickListener = ItemSelectListener(picker, 1)
        binding.sendButton.setOnClickListener { sendCode() }
        binding.confirmButton.setOnClickListener { login() }
        Requests.subscribe(api().zoneCodes(), viewLifecycleOwner.lifecycleScope) { codes ->
            zones.clear()
            zones.addAll(codes)
            adapter.notifyDataSetChanged()
        }
    }

    private fun api() = ServiceFactory.create(UserApi::class.java)

    private fun phone() = binding.phoneInput.text.toString().trim()

    private fun sendCode() {
        // An empty phone shows a toast and sends nothing; the button stays enabled.
        if (phone().isEmpty()) {
            ToastUtils.show(this, R.string.mine_phone_error)
            return
        }
        binding.sendButton.isEnabled = false
        // Disabled and dimmed until ResultSupplier kind 0 runs, at the end of the countdown or on
        // an error.
        binding.sendButton.alpha = 0.5f
        val scope = viewLifecycleOwner.lifecycleScope
        val request = Requests.subscribe(api().sendSmsCode(picker.selectedZone, phone()), scope) { result ->
            if (!result.isSuccess) throw IllegalStateException(result.message)
            ToastUtils.show(this, R.string.user_toast_code_send)
            // 60 ticks label the button, for example "59s". ResultSupplier kind 0 runs when the
            // countdown ends.
            CountdownTimer.start(scope, 60, { binding.sendButton.text = "${it}s" }, ResultSupplier(this, 0))
        }
        // On failure the countdown's end runs at once, so the button works again without waiting.
        request.onError = {
            ToastUtils.toastMessage(this, it.message.orEmpty())
            ResultSupplier(this, 0).invoke()
        }
    }

    private fun login() {
        // ResultSupplier kind 1 runs when the request completes, whatever its outcome.
        binding.confirmButton.isEnabled = false
        // The phone and the code are both trimmed before sending.
        signIn(this, api().phoneLogin(picker.selectedZone, phone(), binding.codeInput.text.toString().trim()))
            .onComplete.add { ResultSupplier(this, 1).invoke() }
    }
}

/**
 * Sends a login [call] from a login tab: the user it answers is signed in and the login screen closes;
 * a refusal shows the server's tip.
 */
internal fun signIn(page: Fragment, call: Call<XuSimpleNullResult<Me>>): ApiRequest {
    val request = Requests.subscribe(call, page.viewLifecycleOwner.lifecycleScope) { result ->
        val me = result.data
        // A success without a user is treated as a refusal.
        if (!result.isSuccess || me == null) throw IllegalStateException(result.message)
        UserManager.saveUser(me)
        ToastUtils.show(page, R.string.user_toast_login_success)
        // Closes the whole login screen, not only this tab.
        page.requireActivity().finish()
    }
    // A missing message is shown as an empty string.
    request.onError = { ToastUtils.toastMessage(page, it.message.orEmpty()) }
    return request
}
