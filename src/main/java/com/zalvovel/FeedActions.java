/*
 * Runs one VideoFeedFragment step per instance, picked by the index fixed at construction:
 * clearing flags and giving the pager back after the ad, or creating the load-state view and the
 * comment and history dialogs bound to the feed.
 */
package com.zalvovel;

import android.view.View;

import kotlin.Unit;
import com.ui.VideoCommentDialog;
import kotlin.jvm.functions.Function0;
import com.loadstate.LoadStateBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function0 per fragment task, chosen by index; 0 to 2 return Unit, 3 to 5 build
 * objects.
 */
public final class FeedActions implements Function0 {
    public final int index;

    public final VideoFeedFragment feed;

    public FeedActions(VideoFeedFragment feed, int index) {
        this.index = index;
        this.feed = feed;
    }

    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;

        switch (index) {
            case 0:
                // Index 0 only clears refreshPending and touches no view.
                feed.refreshPending = false;
                return done;
            case 1:
                 {
                     // Index 1 only dereferences feed, so it throws if feed is null and otherwise
                     // does nothing.
                     feed.getClass();
                     return done;
                 }
            case 2:
                 {
                     feed.adShowing = false;
                     // The order is to clear adShowing, hide adTime with GONE so it takes no
                     // layout space, and then re-enable swiping on the pager.
                     View adTime = feed.getBinding().adTime;
                     Intrinsics.checkNotNullExpressionValue(adTime, "adTime");
                     adTime.setVisibility(View.GONE);
                     feed.getBinding().viewPager.setUserInputEnabled(true);
                     return done;
                 }
            case 3:
                 {
                     return new LoadStateBuilder().build(feed.getBinding().stateLayout);
                 }
            case 4:
                 {
                     return new VideoCommentDialog(feed.getHostActivity(),
                             new VideoFeedFragment.CommentCallback(feed));
                 }
            case 5:
            // Any index outside 0 to 4, such as 9, lands here and builds the history dialog.
            default:
                 {
                     return new VideoHistoryDialog(feed.getHostActivity(),
                             new VideoFeedFragment.HistoryCallback(feed));
                 }
        }
    }
}
