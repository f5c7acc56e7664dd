/*
 * Builds the settings page from its layout and wires each row. The cache row shows the cache
 * directory's size and clears it on click. The version row shows the version name. The teen switch
 * starts from the current user's teenMode and sends each change to the server. The contact, site,
 * redeem and about rows open a dialog or a screen.
 */
package com.solrenix.film.main.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.app.api.ApiService
import com.app.dialog.ContactDialog
import com.app.dialog.RedeemDialog
import com.cinema.ClickDispatcher
import com.config.ConfigStore
import com.hkanC300000V250826.T120704.R
import com.ixleza.CallbackDispatcher
import com.net.Requests
import com.net.ServiceFactory
import com.page.SimplePage
import com.router.Router
import com.toast.ToastUtils
import com.user.UserManager

/**
 * "Settings": clear the cache, the version, teen mode (user/teenMode), contact (ContactDialog), the
 * official site (ixleza.CallbackDispatcher kind 2), redeem codes (RedeemDialog) and "about".
 */
class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = SimplePage.setContent(this, getString(R.string.f_setting_title), ClickDispatcher(this, 4))
        SimplePage.inflate(content, R.layout.f_activity_setting)
        val cache = findViewById<TextView>(R.id.f_setting_cache)
        cache.text = getString(R.string.f_setting_cache, cacheSizeText())
        cache.setOnClickListener {
            // Deletes every entry under cacheDir, folders included. If listFiles returns null,
            // nothing is deleted. The size is measured again afterwards, so a file that could not
            // be deleted still counts.
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            cache.text = getString(R.string.f_setting_cache, cacheSizeText())
            Toast.makeText(this, R.string.f_setting_cache_cleared, Toast.LENGTH_SHORT).show()
        }
        findViewById<TextView>(R.id.f_setting_version).text = getString(R.string.f_about_version, Router.getVersionName(this))
        val teen = findViewById<SwitchCompat>(R.id.f_setting_teen)
        // Only teenMode 1 shows the switch on; any other value shows it off.
        teen.isChecked = UserManager.currentUser.teenMode == 1
        teen.setOnClickListener { setTeenMode(teen) }
        findViewById<TextView>(R.id.f_setting_contact).setOnClickListener {
            ContactDialog(this, getString(R.string.f_setting_contact), null, ConfigStore.get("email"), ConfigStore.get("kefuUrl"), null).show()
        }
        // A missing foreverUrl reaches the dispatcher as an empty string.
        findViewById<TextView>(R.id.f_setting_site).setOnClickListener(CallbackDispatcher(ConfigStore.get("foreverUrl").orEmpty(), this, 2)::invoke)
        findViewById<TextView>(R.id.f_setting_redeem).setOnClickListener { RedeemDialog(this) {}.show() }
        findViewById<TextView>(R.id.f_setting_about).setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
    }

    /** Sends the switch's new state; a refused change (e.g. signed out) flips it back. */
    private fun setTeenMode(teen: SwitchCompat) {
        // The switch has already flipped when the click arrives, so isChecked is the state being
        // asked for: checked sends 1, unchecked 0.
        Requests.subscribe(ServiceFactory.create(ApiService::class.java).setTeenMode(if (teen.isChecked) 1 else 0), lifecycleScope) { result ->
            val me = result.data
            if (result.isSuccess && me != null) {
                UserManager.updateUser(me)
            } else {
                // A success that carries no user is handled as a refusal too.
                teen.isChecked = !teen.isChecked
                ToastUtils.show(this, result.msg)
            }
        }
    }

    private fun cacheSizeText(): String {
        // Sums the lengths of all files under cacheDir, subfolders included: 3,670,016 bytes /
        // 1,048,576 = 3.5, shown as 3.5M; Locale.ROOT keeps the decimal point a dot.
        val bytes = cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        return String.format(java.util.Locale.ROOT, "%.1fM", bytes / (1024.0 * 1024.0))
    }
}
