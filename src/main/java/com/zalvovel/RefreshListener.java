package com.zalvovel;

import com.databinding.FeedBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.reflect.KProperty;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Handles pull-to-refresh and load-more for the feed, toggling load-more on the shared refresh
 * layout before asking the fragment for data.
 */
public final class RefreshListener implements OnRefreshListener,
        OnLoadMoreListener {
    public final FeedBinding binding;

    public final VideoFeedFragment feed;

    public RefreshListener(FeedBinding binding, VideoFeedFragment feed) {
        this.binding = binding;
        this.feed = feed;
    }

    @Override
    public void onRefresh(RefreshLayout it) {
        KProperty[] delegatedProperties = VideoFeedFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(it, "it");
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        VideoFeedFragment f = feed;
        // 数据够了 禁止上摆
        refreshLayout.setEnableLoadMore(feed.items.size() < feed.maxItemCount);
        // true marks a refresh; the result handler clears items before adding new ones.
        f.loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        KProperty[] delegatedProperties = VideoFeedFragment.delegatedProperties;
        VideoFeedFragment f = feed;
        // Load-more always re-enables itself here, whatever the item count.
        binding.refreshLayout.setEnableLoadMore(true);
        f.loadData(false);
    }
}
