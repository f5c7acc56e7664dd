package com.solrenix.film.video.ui.live;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.callbacks.ResourceUtils;
import com.c.ui.arch.XuArchActivity;
import com.cinema.PlayUrlSelector;
import com.loadstate.LoadState;
import com.loadstate.LoadStateBuilder;
import com.notice.NoticePopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** The live cinema screen: plays one of the cinema's play sources (intent extra "urls"). */
public class CinemaActivity extends XuArchActivity {
    public final Lazy<NoticePopup> noticePopupLazy = LazyKt.lazy(() -> new NoticePopup(this));
    public BaseVideoView mVideoView;
    public boolean isRequesting;
    public boolean isRefreshing;
    private final PlayUrlSelector sourceSelector = new PlayUrlSelector(item -> {
        mVideoView.release();
        mVideoView.setUrl(item.getUrl());
        mVideoView.start();
        return kotlin.Unit.INSTANCE;
    });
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

    /** Fills the sources from the intent and plays the first. */
    @Override
    public void loadData(boolean refresh) {
        binding.refreshLayout.finishRefresh();
        List<String> urls = getIntent().getStringArrayListExtra("urls");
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
        showSourceChooser();
    }

    public void switchSourceWindowed() {
        showSourceChooser();
    }

    private void showSourceChooser() {
        List<CinemaPlayUrlItem> items = sourceSelector.getItems();
        String[] names = new String[items.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(i + 1);
            if (items.get(i).getSelected()) checked = i;
        }
        new AlertDialog.Builder(this).setSingleChoiceItems(names, checked, (dialog, which) -> {
            sourceSelector.select(items.get(which));
            dialog.dismiss();
        }).show();
    }

    /** The live control bar's "switch source" click: the next source, or the chooser (as CinemaActivityLambda case 3). */
    public void handleControlEvent() {
        ResourceUtils.log("cinema site");
        List<CinemaPlayUrlItem> items = sourceSelector.getItems();
        if (items.size() >= 2) {
            int selected = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getSelected()) selected = i;
            }
            sourceSelector.select(items.get((selected + 1) % items.size()));
        } else if (mVideoView.isFullScreen()) {
            switchSourceFullScreen();
        } else {
            switchSourceWindowed();
        }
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
