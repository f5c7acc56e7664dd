/*
 * Login screen holding three pages, account password, phone code and email code, in a ViewPager2
 * joined to a TabLayout. Views come from bindView delegates. The same page list feeds both
 * TabPagerAdapter and TabDispatcher, and two links open the forgot-password and registration
 * screens.
 */
package com.solrenix.film.user.ui

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.b.widget.CenteredTitleBar
import com.bindview.bindView
import com.c.ui.arch.XuArchActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.extras.IntentExtra
import com.solrenix.film.user.R
import com.tabstyle.TabListener
import com.solrenix.film.callback.TabDispatcher
import com.solrenix.film.callback.TabPagerAdapter

/**
 * 登陆注册界面
 */
class LoginActivity : XuArchActivity(R.layout.activity_login) {

    private val toolbar: CenteredTitleBar by bindView(R.id.toolbar)
    private val tabs: TabLayout by bindView(R.id.tabs)
    private val pager: ViewPager2 by bindView(R.id.pager)
    /**
     * The screen's `tab` extra decides which tab opens first: "phone" or "email" picks it, anything else,
     * including empty, stays on the first tab.
     */
    private val tab: String by IntentExtra("")

    override fun initView() {
        setupWindow()
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val list = listOf("账号密码", "手机验证码", "邮箱验证码")
        // OFFSCREEN_PAGE_LIMIT_DEFAULT leaves page retention to ViewPager2's own default instead
        // of building a fixed number of neighbouring pages.
        pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        pager.adapter = TabPagerAdapter(this, list, 0)
        tabs.addOnTabSelectedListener(TabListener())
        // The mediator has to attach after pager.adapter is set, because TabLayoutMediator
        // requires an adapter when attaching.
        TabLayoutMediator(tabs, pager, TabDispatcher(list, this, 0)).attach()
        var p = 0
        if (tab == "phone") p = 1
        else if (tab == "email") p = 2
        // For tab "email", p is 2 and the third tab gets selected; p 0 skips selection because the
        // pager already shows the first page.
        if (p > 0) tabs.getTabAt(p)?.select()
        findViewById<View>(R.id.login_forget).setOnClickListener { startActivity(Intent(this, ForgetActivity::class.java)) }
        findViewById<View>(R.id.login_reg).setOnClickListener { startActivity(Intent(this, RegActivity::class.java)) }
    }
}
