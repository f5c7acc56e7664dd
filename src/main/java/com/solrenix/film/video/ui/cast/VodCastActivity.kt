package com.solrenix.film.video.ui.cast

import com.bindings.ActivityBindings
import com.c.ui.arch.XuArchActivity
import com.databinding.ActivityVodCastBinding
import com.extras.IntentExtra
import com.gardelia.CastHelper
import com.lornetra.CallbackLambda
import com.prinolix.detail.ClickDispatcher
import com.solrenix.film.callback.UiFunction0
import com.solrenix.film.video.R

/**
 * Casting a video (extras "url" and "title") to a TV on the local network: the TVs found are
 * listed, picking one plays the video there; the state shows under the list.
 */
class VodCastActivity : XuArchActivity(R.layout.activity_vod_cast) {
    /**
     * Both extras default to "" when the intent lacks them.
     */
    private val url: String by IntentExtra("")
    private val title: String by IntentExtra("")

    val viewBinding: ActivityVodCastBinding by lazy {
        ActivityBindings.bind(this, "contentView()", ActivityVodCastBinding::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    private val castHelper by lazy(UiFunction0(this, 16) as () -> CastHelper)

    override fun initView() {
        viewBinding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 13))
        viewBinding.searchButton.setOnClickListener {
            // Runs CallbackLambda 21 before searching again.
            CallbackLambda(21).invoke(it)
            castHelper.search()
        }
        // The media is set before the search starts, so the TV picked plays this url and title.
        castHelper.setMedia(url, title)
    }

    override fun loadData(refresh: Boolean) {
        castHelper.search()
    }

    /** Shows a cast state. */
    fun onCastEvent(message: String) {
        viewBinding.statusText.text = message
    }

    override fun onDestroy() {
        // The helper is released before the activity finishes destroying.
        castHelper.release()
        super.onDestroy()
    }
}
