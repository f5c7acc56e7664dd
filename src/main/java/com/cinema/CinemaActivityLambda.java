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

public final class CinemaActivityLambda implements com.k3x.kMR {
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
        switch (index) {
            case 0:
                return new CommentDialog(act, new CinemaActivity.PostCommentHandler(act));
            case 1:
                act.loadData(false);
                return com.vjz.gDT.kMR;
            case 2:
                return new ReplyDialog(act, new CinemaActivity.ReplyHandler(act));
            case 3:
                ResourceUtils.logEvent("cinema site");
                PlayUrlSelector selector = act.getSourceSelector();
                count = selector.getItems().size();
                // With fewer than two sources there is nothing to cycle, so it falls through to
                // the full-screen or windowed switch UI.
                if (count >= 2) {
                    selectedIndex = 0;
                    Iterator iterator = selector.getItems().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // No selected source found: selectedIndex becomes -1 and the first
                            // source is selected.
                            selectedIndex = -1;
                            break;
                        } else if (((CinemaPlayUrlItem) iterator.next()).getSelected()) {
                            break;
                        } else {
                            selectedIndex++;
                        }
                    }
                    if (selectedIndex < 0) {
                        selector.select((CinemaPlayUrlItem) com.aTc.O2w.T1F(selector.getItems()));
                        return com.vjz.gDT.kMR;
                    } else {
                        // Switch to the source after the selected one, wrapping around to the first
                        CinemaPlayUrlItem next = (CinemaPlayUrlItem) com.aTc.O2w.hfc((selectedIndex + 1) % count, selector.getItems());
                        if (next != null) {
                            selector.select(next);
                            return com.vjz.gDT.kMR;
                        }
                    }
                }
                BaseVideoView videoView = act.mVideoView;
                // The video view must be initialized before this action runs; otherwise this
                // throws.
                if (videoView == null) {
                    com.smH.nqP.j2F("mVideoView");
                    throw null;
                }
                if (videoView.isFullScreen()) {
                    act.switchSourceFullScreen();
                } else {
                    act.switchSourceWindowed();
                }
                return com.vjz.gDT.kMR;
            case 4:
                return new SourceDialog(act, new SourceSelectListener(act, 13));
            case 5:
                act.getBinding().refreshLayout.finishRefresh();
                return com.vjz.gDT.kMR;
            case 6:
                // Clears the in-flight flag so a new request may start.
                act.isRequesting = false;
                return com.vjz.gDT.kMR;
            case 7:
                return new CinemaSourcePopup(act, new SourceSelectListener(act, 19));
            case 8:
                act.isRefreshing = false;
                return com.vjz.gDT.kMR;
            case 9:
                return new LoadStateBuilder().attachActivity(act);
            case 10:
                return new LoadStateBuilder().attachView(act.getBinding().contentLayout);
            case 11:
                return new XuLiveLoadingView(act, null, 6, 0);
            case 12:
                return new XuLiveTitleView(act, null, 6, 0);
            case 13:
                return new XuLivePrepareView(act, null, 6, 0);
            default:
                return new XuLiveCompleteView(act, null, 6, 0);
        }
    }
}
