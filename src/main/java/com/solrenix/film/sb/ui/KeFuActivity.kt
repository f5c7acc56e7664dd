/*
 * Shows the support chat page in a web view whose load state follows the page's own events.
 * loadData reads the address from ConfigStore on each call, so a retry picks up a changed setting,
 * and an empty address shows the empty state without loading anything. The page client keeps a
 * failed flag between callbacks, so a main-frame error stays on screen even though onPageFinished
 * still fires after it.
 */
package com.solrenix.film.sb.ui

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.config.ConfigStore
import com.kefu.KeFuBinding
import com.loadstate.LoadState
import com.solrenix.film.callback.UiFunction0
import com.solrenix.film.sb.R

/**
 * Customer service ("客服"): the service's web chat (setting "kefuUrl") in a web view under a load
 * state; a failed load shows the error with retry, no address shows the empty state.
 */
class KeFuActivity : XuArchActivity(R.layout.activity_kefu) {

    @JvmField
    val bindingDelegate: Lazy<KeFuBinding> = lazy {
        // Created on first use, and every view access in this screen goes through this delegate.
        ActivityBindings.bind(this, "contentView()", KeFuBinding::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    private val loadState: LoadState by lazy(UiFunction0(this, 21)) as Lazy<LoadState>
    private var failed = false

    override fun initView() {
        val binding = bindingDelegate.value
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                failed = false
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Errors of sub-resources such as images are ignored; only a failure of the page
                // itself counts.
                if (request.isForMainFrame) {
                    failed = true
                    loadState.showError()
                }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                if (!failed) loadState.showContent()
            }
        }
        // Retry goes through loadData, which shows the loading state again before reloading.
        loadState.onRetry = android.view.View.OnClickListener { loadData(true) }
    }

    override fun loadData(refresh: Boolean) {
        val url = ConfigStore.get("kefuUrl").orEmpty()
        if (url.isEmpty()) {
            loadState.showEmpty()
            return
        }
        loadState.showLoading()
        bindingDelegate.value.webView.loadUrl(url)
    }

    /**
     * Back steps through the chat's page history before it closes the screen.
     */
    override fun onBackPressed() {
        val web = bindingDelegate.value.webView
        if (web.canGoBack()) web.goBack() else super.onBackPressed()
    }
}
