/*
 * Screen for binding a phone number with a country-code dropdown. zoneCodes starts with "+86", so
 * the dropdown and selectedZone have a value before any network reply. loadData later replaces
 * that list in place from UserApi.zoneCodes and notifies zoneAdapter. initView connects the
 * dropdown to the same adapter and seeds selectedZone from its first item. It then hooks the same
 * buttons as the email screen, with the action button opening ModPwdPhoneActivity.
 */
package com.solrenix.film.user.ui

import android.content.Intent
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentActivity
import com.api.UserApi
import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.clicks.throttleClick
import com.databinding.ActivityBindPhoneBinding
import com.dispatch.RequestMode
import com.net.ServiceFactory
import com.requests.request
import com.solrenix.film.user.R
import com.solrenix.film.callback.BindPhoneAction
import com.solrenix.film.callback.ItemSelectListener

class BindPhoneActivity : XuArchActivity(R.layout.activity_bind_phone) {

  val viewBinding by lazy(BindPhoneBindingLoader(this))
  @JvmField val zoneCodes = arrayListOf("+86")
  @JvmField var selectedZone = "+86"

  @Suppress("UNCHECKED_CAST")
  val zoneAdapter by lazy(BindPhoneAction(this, 2)) as Lazy<ArrayAdapter<String>>

  override fun loadData(refresh: Boolean) {
    val call = ServiceFactory.create(UserApi::class.java).zoneCodes()
    // On failure the empty onError leaves zoneCodes as it was, for example just "+86"; a null
    // reply instead clears it to an empty list.
    call.request(RequestMode.DEFAULT, { codes: List<String>? ->
      zoneCodes.clear()
      zoneCodes.addAll(codes.orEmpty())
      zoneAdapter.notifyDataSetChanged()
    }).onError = { }
  }

  fun setSubmitEnabled(enabled:Boolean) {
    viewBinding.sendCodeButton.isEnabled = enabled
    viewBinding.sendCodeButton.alpha = if (enabled) 1.0f else 0.5f
  }

  override fun initView() {
    setupWindow()
    viewBinding.toolbar.setNavigationOnClickListener {
      finish()
    }
    viewBinding.actionButton.throttleClick(1000L) {
      startActivity(Intent(this, ModPwdPhoneActivity::class.java))
    }

    with(viewBinding.zoneInput) {
      setDropDownBackgroundResource(R.drawable.commond_bg_zone_autotext)
      freezesText = false
      setAdapter(this@BindPhoneActivity.zoneAdapter)
      selectedZone = this@BindPhoneActivity.zoneAdapter.getItem(0).toString()
      // Passing false to setText keeps the dropdown from filtering on this text, so the whole code
      // list stays offered.
      setText(selectedZone, false)
      onItemClickListener = ItemSelectListener(this@BindPhoneActivity, 0)
    }

    viewBinding.sendCodeButton.throttleClick(1000L) {
      setSubmitEnabled(false)
    }

    viewBinding.submitButton.throttleClick(1000L) {
      finish()
    }
  }

  private class BindPhoneBindingLoader(private val activity: FragmentActivity) : () -> ActivityBindPhoneBinding {
    override fun invoke(): ActivityBindPhoneBinding {
      return ActivityBindings.bind(activity, "contentView()", ActivityBindPhoneBinding::class.java)
    }
  }

}
