/*
 * Tracks swipe direction on the detail activity's ViewPager2 and saves playback progress when the
 * page changes. Dragging records the start page, scrolling compares positions against it, and
 * going idle writes "up" or "down" to the view model. Selecting a new page records the old video's
 * progress and posts a follow-up task.
 */
package com.zalvovel;

import androidx.viewpager2.widget.ViewPager2;

import com.logging.AppLog;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.calsato.PositionTask;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final VideoDetailActivity activity;

    /**
     * Kept between gestures: if no scrolled position differs from lastPage, the previous direction
     * is written again.
     */
    public boolean scrollUp;

    public int lastPage;

    public PageChangeListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            lastPage = activity.getMBinding().viewPager.getCurrentItem();
        }
        // 滑动停止时，判断停留在第几个item，以此判断滑动状态
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            String s = scrollUp ? "up" : "down";
            activity.getMViewModel().scrollDirection = s;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (position == lastPage)
            return;

        // Example: dragging from page 5 to 4 reports position 4, so scrollUp becomes true and idle
        // writes "up"; settling on page 6 reports 6, which gives false and "down".
        scrollUp = position < lastPage;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        AppLog.log(position, "onPageSelected---》 position=");

        // Reselecting the page that is already playing skips both the control reset and the
        // progress save.
        if (position == activity.currentPlayPosition) {
            return;
        }

        activity.getMBinding().controlView.reset();
        if (activity.mVideoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        // Divided by 1000 and truncated to int, e.g. 125400 gives 125.
        int dur = (int) (activity.mVideoView.getDuration() / 1000);
        if (activity.mVideoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        int pos = (int) (activity.mVideoView.getCurrentPosition() / 1000);
        activity.getMViewModel().recordProgress(dur, pos);
        activity.getMBinding().viewPager.post(new PositionTask(position, 16, activity));
    }
}
