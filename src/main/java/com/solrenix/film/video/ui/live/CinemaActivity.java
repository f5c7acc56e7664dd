package com.solrenix.film.video.ui.live;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.api.CinemaApi;
import com.app.service.ApiRequest;
import com.c.ui.arch.XuArchActivity;
import com.cinema.CinemaActivityLambda;
import com.cinema.CinemaClickListener;
import com.cinema.CinemaSourcePopup;
import com.cinema.PlayUrlSelector;
import com.cinema.SourceDialog;
import com.cinema.SourceSelectListener;
import com.loadstate.LoadState;
import com.loadstate.LoadStateBuilder;
import com.net.Requests;
import com.net.ServiceFactory;
import com.notice.NoticePopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** The live cinema screen (route live/cinema?id=): plays one of the cinema's play sources, which come from the server. */
public class CinemaActivity extends XuArchActivity implements SourceSelectListener.Host {
    public final Lazy<NoticePopup> noticePopupLazy = LazyKt.lazy(() -> new NoticePopup(this));
    public BaseVideoView mVideoView;
    public boolean isRequesting;
    public boolean isRefreshing;
    private final PlayUrlSelector sourceSelector = new PlayUrlSelector(item -> {
        mVideoView.release();
        mVideoView.setUrl(item.getUrl());
        mVideoView.start();
        com.report.LogReporter.instance.upload(java.util.Collections.singletonMap("cinemaId", String.valueOf(getIntent().getStringExtra("id"))), 22);
        return kotlin.Unit.INSTANCE;
    });
    private final Lazy<SourceDialog> sourceDialogLazy = LazyKt.lazy(new CinemaActivityLambda(this, 4));
    private final Lazy<CinemaSourcePopup> sourcePopupLazy = LazyKt.lazy(new CinemaActivityLambda(this, 7));
    private Binding binding;
    private LoadState loadState;

    public CinemaActivity() {
        super(R.layout.k_activity_cinema);
    }

    @Override
    public void initView() {
        binding = new Binding(findViewById(android.R.id.content));
        mVideoView = findViewById(R.id.video_view);
        loadState = new LoadStateBuilder().attachView(binding.contentLayout);
        loadState.setOnRetry(new CinemaClickListener(this, 1));
        binding.refreshLayout.setOnRefreshListener(layout -> loadData(true));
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

    /** Asks the server for the sources of the cinema (intent extra "id"), fills them and plays the first. */
    @Override
    public void loadData(boolean refresh) {
        String id = getIntent().getStringExtra("id");
        ApiRequest request = Requests.subscribe(ServiceFactory.create(CinemaApi.class).sources(id == null ? "" : id),
                LifecycleOwnerKt.getLifecycleScope(this), result -> {
                    showSources(result.getData());
                    return kotlin.Unit.INSTANCE;
                });
        request.setOnError(e -> {
            loadState.showError();
            return kotlin.Unit.INSTANCE;
        });
        request.getOnComplete().add(new CinemaActivityLambda(this, 5));
    }

    private void showSources(List<String> urls) {
        List<CinemaPlayUrlItem> items = sourceSelector.getItems();
        items.clear();
        if (urls != null) {
            for (String url : urls) items.add(new CinemaPlayUrlItem(url));
        }
        if (items.isEmpty()) {
            loadState.showEmpty();
            return;
        }
        loadState.showContent();
        sourceSelector.select(items.get(0));
    }

    public void switchSourceFullScreen() {
        CinemaSourcePopup popup = sourcePopupLazy.getValue();
        popup.getAdapter().submit(new ArrayList<>(sourceSelector.getItems()));
        popup.showAtLocation(mVideoView, Gravity.END, 0, 0);
    }

    public void switchSourceWindowed() {
        SourceDialog dialog = sourceDialogLazy.getValue();
        dialog.getAdapter().submit(new ArrayList<>(sourceSelector.getItems()));
        dialog.show();
    }

    /** A source picked in the dialog (13) or popup (19). */
    @Override
    public void onSourceEvent(int kind, Object value) {
        if (value instanceof CinemaPlayUrlItem) sourceSelector.select((CinemaPlayUrlItem) value);
    }

    /** The live control bar's "switch source" click. */
    public void handleControlEvent() {
        new CinemaActivityLambda(this, 3).invoke();
    }

    public static final class Binding {
        public final SmartRefreshLayout refreshLayout;
        public final View contentLayout;

        Binding(View root) {
            refreshLayout = root.findViewById(R.id.refresh_layout);
            contentLayout = root.findViewById(R.id.content_layout);
        }
    }

    public static final class PostCommentHandler {
        public PostCommentHandler(CinemaActivity activity) {
        }
    }

    public static final class ReplyHandler {
        public ReplyHandler(CinemaActivity activity) {
        }
    }
}
