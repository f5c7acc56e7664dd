/*
 * Runs a live cinema page with a player over a comment list. initView wires the views, player
 * controls and listeners, and loadData(refresh) fetches comments and, on refresh, the play
 * sources. The source URLs go into the PlayUrlSelector's item list. Picking an item, whether the
 * first source or a choice from the popup or dialog, restarts the player on that URL. post sends a
 * comment or reply and then reloads the comments from the top. initView must run before loadData,
 * showSources or any source switch, because binding, loadState and mVideoView are only set there.
 */
package com.solrenix.film.video.ui.live;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.adapters.MultiTypeAdapter;
import com.api.CinemaApi;
import com.app.service.ApiRequest;
import com.binding.CinemaBinding;
import com.c.data.XuSimpleNullResult;
import com.c.ui.arch.XuArchActivity;
import com.cinema.CallbackDispatcher;
import com.cinema.CinemaActivityLambda;
import com.cinema.CinemaClickListener;
import com.cinema.CinemaSourcePopup;
import com.cinema.PlayUrlSelector;
import com.cinema.SourceDialog;
import com.cinema.SourceSelectListener;
import com.comment.CommentDialog;
import com.comment.ReplyDialog;
import com.ixleza.ClickDispatchLambda;
import com.rvtype.LayoutRowType;
import com.loadstate.LoadState;
import com.net.Requests;
import com.net.ServiceFactory;
import com.notice.NoticePopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.data.VideoCommentList;
import com.solrenix.film.video.widget.component.XuLiveControlView;
import com.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The live cinema screen (route live/cinema?id=): plays one of the cinema's play sources, which come from
 * the server, with the live player views (CinemaActivityLambda kinds 11-14 and the control bar, whose
 * switch button runs handleControlEvent); under it the cinema's comments, page by page (kind 1 loads the
 * next), written in the comment dialog (kind 0) or, tapping a comment, in the reply dialog (kind 2). A
 * failed stream shows the notice, whose button plays the source again (CinemaClickListener kind 0). The page
 * scrolls; once a screen down, its back-to-top button shows (ClickDispatchLambda kind 20).
 */
public class CinemaActivity extends XuArchActivity implements SourceSelectListener.Host {
    /**
     * Built on the first failed stream and reused after that; showNotice sets its button listener
     * again on each use.
     */
    public final Lazy<NoticePopup> noticePopupLazy = LazyKt.lazy(() -> new NoticePopup(this));
    /**
     * Found in initView; the source selector's callback releases it, points it at the picked URL
     * and starts it for each pick.
     */
    public BaseVideoView mVideoView;
    public boolean isRequesting;
    public boolean isRefreshing;
    /**
     * Each selection runs this callback. The old stream is released before the new URL is set, so
     * only one stream plays at a time.
     */
    private final PlayUrlSelector sourceSelector = new PlayUrlSelector(item -> {
        mVideoView.release();
        mVideoView.setUrl(item.getUrl());
        mVideoView.start();
        // The uploaded report carries the raw intent extra: String.valueOf gives the text "null"
        // when the extra is missing, where cinemaId() would give "".
        com.report.LogReporter.instance.upload(java.util.Collections.singletonMap("cinemaId", String.valueOf(getIntent().getStringExtra("id"))), 22);
        return kotlin.Unit.INSTANCE;
    });
    /**
     * The source dialog and popup and the comment and reply dialogs are built by
     * CinemaActivityLambda only when first needed, and each is then reused.
     */
    private final Lazy<SourceDialog> sourceDialogLazy = LazyKt.lazy(new CinemaActivityLambda(this, 4));
    private final Lazy<CinemaSourcePopup> sourcePopupLazy = LazyKt.lazy(new CinemaActivityLambda(this, 7));
    private final Lazy<CommentDialog> commentDialogLazy = LazyKt.lazy(new CinemaActivityLambda(this, 0));
    private final Lazy<ReplyDialog> replyDialogLazy = LazyKt.lazy(new CinemaActivityLambda(this, 2));
    /** The cinema's comments shown, then the load-more footer. */
    public final MultiTypeAdapter commentAdapter = new MultiTypeAdapter(new LayoutRowType[]{
            new LayoutRowType<>(VideoCommentItem.class, R.layout.f_item_list_row, this::bindComment)});
    /**
     * Both are set in initView; anything that reads them before that sees null.
     */
    private Binding binding;
    private LoadState loadState;

    public CinemaActivity() {
        super(R.layout.k_activity_cinema);
    }

    @Override
    public void initView() {
        // The toolbar, refresh layout, comment list and comment bar are looked up once under the
        // content root.
        binding = new Binding(findViewById(android.R.id.content));
        mVideoView = findViewById(R.id.video_view);
        // The load state comes from CinemaActivityLambda kind 10; its retry runs
        // CinemaClickListener kind 1, and the toolbar's back runs kind 2.
        loadState = (LoadState) new CinemaActivityLambda(this, 10).invoke();
        loadState.setOnRetry(new CinemaClickListener(this, 1));
        binding.toolbar.setNavigationOnClickListener(new CinemaClickListener(this, 2));
        // Pulling to refresh reloads both the sources and the first page of comments.
        binding.refreshLayout.setOnRefreshListener(layout -> loadData(true));
        StandardVideoController controller = new StandardVideoController(this);
        XuLiveControlView control = new XuLiveControlView(this);
        // The live control bar reports through CallbackDispatcher kind 20.
        control.controlListener = new CallbackDispatcher(this, 20);
        // The four lambda-built components go in before the live control bar, in this order, on
        // the same controller.
        controller.addControlComponent((IControlComponent) new CinemaActivityLambda(this, 11).invoke(),
                (IControlComponent) new CinemaActivityLambda(this, 12).invoke(),
                (IControlComponent) new CinemaActivityLambda(this, 13).invoke(),
                (IControlComponent) new CinemaActivityLambda(this, 14).invoke(), control);
        mVideoView.setVideoController(controller);
        mVideoView.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Only the error state reacts; every other play state is ignored.
                if (playState == VideoView.STATE_ERROR) showNotice();
            }
        });
        binding.commentList.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(new CinemaActivityLambda(this, 1));
        // The comment dialog is created on the first tap of the bar.
        binding.commentBar.setOnClickListener(v -> commentDialogLazy.getValue().show());
        // back to top (ClickDispatchLambda kind 20), shown once the page is scrolled a screen down
        CinemaBinding page = CinemaBinding.bind(findViewById(android.R.id.content));
        View top = findViewById(R.id.btn_top);
        top.setOnClickListener(new ClickDispatchLambda(page, 20)::invoke);
        // Shown only while the scroll offset is above the container's height. For example, with an
        // 800 px container the button is hidden at y = 800 and shown at y = 801, and scrolling
        // back hides it again.
        page.scrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                top.setVisibility(y > v.getHeight() ? View.VISIBLE : View.GONE));
    }

    public PlayUrlSelector getSourceSelector() {
        return sourceSelector;
    }

    public LoadState getLoadState() {
        return loadState;
    }

    public Binding getBinding() {
        return binding;
    }

    /**
     * A missing extra becomes "", so every API call gets a non-null id.
     */
    private String cinemaId() {
        String id = getIntent().getStringExtra("id");
        return id == null ? "" : id;
    }

    /**
     * With refresh: asks the server for the sources of the cinema (intent extra "id"), fills them and
     * plays the first, and shows the first page of its comments; else the next page of comments.
     */
    @Override
    public void loadData(boolean refresh) {
        // Comments load on every call. Without refresh, nothing else is requested, so load-more
        // only pages the comments.
        loadComments(refresh);
        if (!refresh) return;
        // The server's list of URLs goes to showSources, which fills the selector and plays the
        // first one.
        ApiRequest request = Requests.subscribe(ServiceFactory.create(CinemaApi.class).sources(cinemaId()),
                LifecycleOwnerKt.getLifecycleScope(this), result -> {
                    showSources(result.getData());
                    return kotlin.Unit.INSTANCE;
                });
        // A failed sources request switches the load state to its error view, whose retry is
        // CinemaClickListener kind 1.
        request.setOnError(e -> {
            loadState.showError();
            return kotlin.Unit.INSTANCE;
        });
        // CinemaActivityLambda kind 5 is attached to the sources request's completion callbacks.
        request.getOnComplete().add(new CinemaActivityLambda(this, 5));
    }

    private void loadComments(boolean refresh) {
        // Refresh sends an empty cursor for the first page; otherwise the adapter's stored nextKey
        // continues the list.
        Call<com.c.data.XuSimpleResult<VideoCommentList>> call = ServiceFactory.create(CinemaApi.class)
                .comments(cinemaId(), refresh ? "" : commentAdapter.nextKey);
        ApiRequest request = Requests.subscribe(call, LifecycleOwnerKt.getLifecycleScope(this), result -> {
            VideoCommentList page = result.getData();
            // A reply without a page throws with the server's message, so nothing reaches the
            // adapter.
            if (page == null) throw new IllegalStateException(result.getMessage());
            commentAdapter.setLoadMoreEnabled(true);
            // The cursor is stored before submitting, so the next load-more asks for the page
            // after this one.
            commentAdapter.setNextCursor(page.getNext());
            // hasMore and refresh go to the adapter with the items.
            commentAdapter.submitItems(page.getItems(), page.getHasMore(), refresh);
            return kotlin.Unit.INSTANCE;
        });
        request.setOnError(e -> {
            commentAdapter.showLoadError();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A comment row: "name: text" (and what it answers); a tap opens the reply dialog for it. */
    private Unit bindComment(View row, VideoCommentItem item) {
        ((TextView) row.findViewById(R.id.f_row_title)).setText(item.nickname + "：" + item.content);
        TextView answered = row.findViewById(R.id.f_row_subtitle);
        // The subtitle is hidden when the comment answers nothing, but its text is set either way.
        answered.setVisibility(item.replyId.isEmpty() ? View.GONE : View.VISIBLE);
        answered.setText(getString(R.string.b_comment_reply_hint, item.replyNickname, item.replyContent));
        row.setOnClickListener(v -> {
            // One reply dialog serves all rows, so the tapped comment's id is set on it before
            // each show.
            ReplyDialog dialog = replyDialogLazy.getValue();
            dialog.replyId = item.id;
            dialog.show();
        });
        return Unit.INSTANCE;
    }

    /** Sends content on the cinema (answering replyId, "" for none); once posted, the comments are shown again from the top. */
    void post(String content, String replyId, androidx.appcompat.app.AppCompatDialog dialog) {
        Call<XuSimpleNullResult<VideoCommentItem>> call = ServiceFactory.create(CinemaApi.class).comment(cinemaId(), content, replyId);
        Requests.subscribe(call, LifecycleOwnerKt.getLifecycleScope(this), result -> {
            // On failure the server's message is toasted and the dialog stays open.
            if (!result.isSuccess()) {
                ToastUtils.show(this, result.getMessage());
                return Unit.INSTANCE;
            }
            // On success the dialog closes and only the comments are reloaded from the first page;
            // the sources and the player are untouched.
            dialog.dismiss();
            ToastUtils.show(this, R.string.b_comment_posted);
            loadComments(true);
            return Unit.INSTANCE;
        });
    }

    private void showNotice() {
        NoticePopup notice = noticePopupLazy.getValue();
        // The retry listener is set again on each show of the shared popup.
        notice.button.setOnClickListener(new CinemaClickListener(this, 0));
        notice.show(mVideoView, getString(R.string.k_cinema_notice));
    }

    /**
     * The selector's own list is cleared and refilled in place, so the popup and dialog copy the
     * current sources.
     */
    private void showSources(List<String> urls) {
        List<CinemaPlayUrlItem> items = sourceSelector.getItems();
        items.clear();
        if (urls != null) {
            for (String url : urls) items.add(new CinemaPlayUrlItem(url));
        }
        // A null or empty source list shows the empty state and leaves the player as it was.
        if (items.isEmpty()) {
            loadState.showEmpty();
            return;
        }
        loadState.showContent();
        // The first URL plays as soon as the sources arrive.
        sourceSelector.select(items.get(0));
    }

    public void switchSourceFullScreen() {
        CinemaSourcePopup popup = sourcePopupLazy.getValue();
        // The adapter gets a copy, so a later refill of the selector's list doesn't change what an
        // open popup holds.
        popup.getAdapter().submit(new ArrayList<>(sourceSelector.getItems()));
        popup.showAtLocation(mVideoView, Gravity.END, 0, 0);
    }

    public void switchSourceWindowed() {
        // The windowed switch uses a dialog, and the full-screen switch a popup anchored to the
        // end of the video view.
        SourceDialog dialog = sourceDialogLazy.getValue();
        dialog.getAdapter().submit(new ArrayList<>(sourceSelector.getItems()));
        dialog.show();
    }

    /** A source picked in the dialog (13) or popup (19). */
    @Override
    public void onSourceEvent(int kind, Object value) {
        // kind is not read; any value that is not a CinemaPlayUrlItem is ignored.
        if (value instanceof CinemaPlayUrlItem) sourceSelector.select((CinemaPlayUrlItem) value);
    }

    /** The live control bar's "switch source" click. */
    public void handleControlEvent() {
        // The switch itself runs in CinemaActivityLambda kind 3.
        new CinemaActivityLambda(this, 3).invoke();
    }

    /**
     * Holds the views that initView and the helper classes use; the fields are final and filled
     * once from the content root.
     */
    public static final class Binding {
        public final Toolbar toolbar;
        public final SmartRefreshLayout refreshLayout;
        public final View contentLayout;
        public final RecyclerView commentList;
        public final View commentBar;

        Binding(View root) {
            toolbar = root.findViewById(R.id.toolbar);
            refreshLayout = root.findViewById(R.id.refresh_layout);
            contentLayout = root.findViewById(R.id.content_layout);
            commentList = root.findViewById(R.id.rv_comment);
            commentBar = root.findViewById(R.id.tv_comment_write);
        }
    }

    /** What the comment dialog sends: a comment on the cinema (nothing is rated here). */
    public static final class PostCommentHandler implements Function2<String, Integer, Unit> {
        private final CinemaActivity activity;

        public PostCommentHandler(CinemaActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(String content, Integer rating) {
            // The rating is ignored; an empty replyId posts a top-level comment, and this same
            // dialog is dismissed on success.
            activity.post(content, "", activity.commentDialogLazy.getValue());
            return Unit.INSTANCE;
        }
    }

    /** What the reply dialog sends: a reply to the comment it was opened for. */
    public static final class ReplyHandler implements Function2<String, String, Unit> {
        private final CinemaActivity activity;

        public ReplyHandler(CinemaActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke(String content, String replyId) {
            // replyId comes from the reply dialog, which bindComment set to the tapped comment's
            // id before showing it.
            activity.post(content, replyId, activity.replyDialogLazy.getValue());
            return Unit.INSTANCE;
        }
    }
}
