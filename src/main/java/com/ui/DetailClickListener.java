package com.ui;

import android.view.View;

import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;

/**
 * Click handler for the comment detail screen. Case 0 closes the activity; any other caseId
 * reloads its data from the start.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final int caseId;
    public final VideoCommentDetailActivity activity;

    public DetailClickListener(VideoCommentDetailActivity videoCommentDetailActivity, int i) {
        this.caseId = i;
        this.activity = videoCommentDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoCommentDetailActivity videoCommentDetailActivity = this.activity;
        switch (this.caseId) {
            case 0:
                {
                    // This read only forces class initialisation; the value is unused.
                    int marker = VideoCommentDetailActivity.INIT_MARKER;
                    videoCommentDetailActivity.finish();
                    return;
                }
            default:
                {
                    int marker = VideoCommentDetailActivity.INIT_MARKER;
                    videoCommentDetailActivity.loadData(true);
                    return;
                }
        }
    }
}
