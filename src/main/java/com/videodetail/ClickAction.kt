package com.videodetail

import android.view.View
import com.solrenix.film.video.ui.video.VideoDetailActivity

/** Clicks of the short-video screen: 0 loads the videos again (retry), 1 goes back (toolbar). */
class ClickAction(private val activity: VideoDetailActivity, private val kind: Int) : View.OnClickListener, () -> Unit {
    override fun onClick(v: View?) {
        invoke()
    }

    override fun invoke() {
        // Any kind other than 0 goes back. refreshDetail gets false.
        if (kind == 0) activity.refreshDetail(false) else activity.onBackPressed()
    }
}
