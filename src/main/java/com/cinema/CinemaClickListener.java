/*
 * Click handler for CinemaActivity whose index picks one of three actions: close the notice popup
 * and reload the source selector, retry the main load with the loading state shown, or finish the
 * activity.
 */
package com.cinema;

import android.view.View;

import com.notice.NoticePopup;
import com.solrenix.film.video.ui.live.CinemaActivity;

public final class CinemaClickListener implements View.OnClickListener {
    public final int index;

    public final CinemaActivity activity;

    public CinemaClickListener(CinemaActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        CinemaActivity act = activity;
        switch (index) {
            case 0:
                ((NoticePopup) act.noticePopupLazy.getValue()).close();
                act.getSourceSelector().reload();
                return;
            case 1:
                // The loading state is shown before loadData(true) starts, so it is visible while
                // the request runs.
                act.getLoadState().showLoading();
                act.loadData(true);
                return;
            // Every index other than 0 and 1 closes the activity.
            default:
                act.finish();
        }
    }
}
