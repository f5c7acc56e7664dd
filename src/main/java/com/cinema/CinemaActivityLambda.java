/*
 * Runs one of fifteen actions against a single CinemaActivity, chosen by the index fixed at
 * construction. Some branches build and return objects for the activity: comment and reply
 * dialogs, the source dialog and popup, load-state builders and the player's loading, title,
 * prepare and complete views. The other branches change activity state or flags, or start a load,
 * and return Unit. Branch 3 moves playback to the next play source when there are at least two,
 * and otherwise switches the source in fullscreen or windowed mode.
 */
package com.cinema;

import com.comment.CommentDialog;
import com.comment.ReplyDialog;
import com.app.callbacks.ResourceUtils;
import com.loadstate.LoadStateBuilder;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.widget.component.XuLiveCompleteView;
import com.solrenix.film.video.widget.component.XuLiveLoadingView;
import com.solrenix.film.video.widget.component.XuLivePrepareView;
import com.solrenix.film.video.widget.component.XuLiveTitleView;

import java.util.Iterator;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class CinemaActivityLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Chosen by the creator and never changed, so each instance always runs the same branch.
     */
    public final int index;

    public final CinemaActivity activity;

    public CinemaActivityLambda(CinemaActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }


    @Override
    public final Object invoke() {
        int count;
        int selectedIndex;
        CinemaActivity act = activity;
        // Indices 0 to 13 have their own branches; every other value, negative ones included,
        // falls to default and builds a XuLiveCompleteView.
        switch (index) {
            case 0:
                return new CommentDialog(act, new CinemaActivity.PostCommentHandler(act));
            case 1:
                // Passes false, whereas the retry click in CinemaClickListener shows the loading
                // state first and passes true.
                act.loadData(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                return new ReplyDialog(act, new CinemaActivity.ReplyHandler(act));
            case 3:
                ResourceUtils.logEvent("cinema site");
                PlayUrlSelector selector = act.getSourceSelector();
                count = selector.getItems().size();
                // With zero or one source there is nothing to cycle to, so control drops past this
                // block to the fullscreen or windowed switch below.
                if (count >= 2) {
                    // Linear search for the first selected item; selectedIndex is its position, or
                    // -1 when the loop runs out with nothing selected.
                    selectedIndex = 0;
                    Iterator iterator = selector.getItems().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            selectedIndex = -1;
                            break;
                        } else if (((CinemaPlayUrlItem) iterator.next()).getSelected()) {
                            break;
                        } else {
                            selectedIndex++;
                        }
                    }
                    if (selectedIndex < 0) {
                        // When no item is selected, the first one is chosen instead of advancing.
                        selector.select((CinemaPlayUrlItem) kotlin.collections.CollectionsKt.first(selector.getItems()));
                        return kotlin.Unit.INSTANCE;
                    } else {
                        // Switch to the source after the selected one, wrapping around to the first
                        CinemaPlayUrlItem next = (CinemaPlayUrlItem) kotlin.collections.CollectionsKt.getOrNull(selector.getItems(), (selectedIndex + 1) % count);
                        // Example with count 3: selected at 2 gives (2 + 1) % 3 = 0, so the first
                        // source is chosen. A null result falls through to the switch below.
                        if (next != null) {
                            selector.select(next);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                }
                BaseVideoView videoView = act.mVideoView;
                if (videoView == null) {
                    // mVideoView is a late-initialised property, so reading it before assignment
                    // throws here; the following throw null is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
                // The same source switch has a separate method for each display mode.
                if (videoView.isFullScreen()) {
                    act.switchSourceFullScreen();
                } else {
                    act.switchSourceWindowed();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                // The dialog's listener uses SourceSelectListener branch 13, while the popup in
                // branch 7 uses branch 19.
                return new SourceDialog(act, new SourceSelectListener(act, 13));
            case 5:
                act.getBinding().refreshLayout.finishRefresh();
                return kotlin.Unit.INSTANCE;
            case 6:
                act.isRequesting = false;
                return kotlin.Unit.INSTANCE;
            case 7:
                return new CinemaSourcePopup(act, new SourceSelectListener(act, 19));
            case 8:
                act.isRefreshing = false;
                return kotlin.Unit.INSTANCE;
            case 9:
                // Branch 9 attaches the load state to the whole activity; branch 10 attaches it
                // only to the binding's contentLayout.
                return new LoadStateBuilder().attachActivity(act);
            case 10:
                return new LoadStateBuilder().attachView(act.getBinding().contentLayout);
            case 11:
                return new XuLiveLoadingView(act);
            case 12:
                return new XuLiveTitleView(act);
            case 13:
                return new XuLivePrepareView(act);
            default:
                return new XuLiveCompleteView(act);
        }
    }
}
