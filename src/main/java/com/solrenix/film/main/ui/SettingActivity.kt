package com.solrenix.film.main.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cinema.ClickDispatcher
import com.hkanC300000V250826.T120704.R
import com.page.SimplePage
import com.router.Router

/** "Settings": clear the cache, the version, and "about". */
class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = SimplePage.setContent(this, getString(R.string.f_setting_title), ClickDispatcher(this, 4))
        SimplePage.inflate(content, R.layout.f_activity_setting)
        val cache = findViewById<TextView>(R.id.f_setting_cache)
        cache.text = getString(R.string.f_setting_cache, cacheSizeText())
        cache.setOnClickListener {
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            cache.text = getString(R.string.f_setting_cache, cacheSizeText())
            Toast.makeText(this, R.string.f_setting_cache_cleared, Toast.LENGTH_SHORT).show()
        }
        findViewById<TextView>(R.id.f_setting_version).text = getString(R.string.f_about_version, Router.getVersionName(this))
        findViewById<TextView>(R.id.f_setting_about).setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
    }

    private fun cacheSizeText(): String {
        val bytes = cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        return String.format(java.util.Locale.ROOT, "%.1fM", bytes / (1024.0 * 1024.0))
    }
}
