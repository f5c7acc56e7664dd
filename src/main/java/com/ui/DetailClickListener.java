/*
 * Click listener for VideoCommentDetailActivity in which caseId picks the action: 0 closes the
 * activity, and any other value reloads through loadData(true).
 */
package com.ui;

import android.view.View;

import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;

public final class DetailClickListener implements View.OnClickListener {
    public final int caseId;
    public final VideoCommentDetailActivity activity;

    public DetailClickListener(VideoCommentDetailActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                {
                    activity.finish();
                    return;
                }
            default:
                {
                    // Any non-zero caseId, negative ones included, reaches this branch.
                    activity.loadData(true);
                    return;
                }
        }
    }
}
