/*
 * Shows a simple page with the about title and layout, then fills in the application label from
 * the package manager and the version name formatted into the version string.
 */
package com.solrenix.film.main.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cinema.ClickDispatcher
import com.hkanC300000V250826.T120704.R
import com.page.SimplePage
import com.router.Router

/** "About": the app's name and version. */
class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container returned here is the one the about layout is inflated into.
        val content = SimplePage.setContent(this, getString(R.string.f_about_title), ClickDispatcher(this, 2))
        SimplePage.inflate(content, R.layout.f_activity_about)
        findViewById<TextView>(R.id.f_about_name).text = applicationInfo.loadLabel(packageManager)
        findViewById<TextView>(R.id.f_about_version).text = getString(R.string.f_about_version, Router.getVersionName(this))
    }
}
