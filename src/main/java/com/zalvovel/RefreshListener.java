package com.zalvovel;

import com.databinding.FeedBinding;
import com.pullrefresh.RefreshView;
import com.reflect.PropertyRef;
import com.refresh.LoadMoreCallback;
import com.refresh.RefreshCallback;
import com.runtime.NullChecks;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Handles pull-to-refresh and load-more for the feed, toggling load-more on the shared refresh
 * layout before asking the fragment for data.
 */
public final class RefreshListener implements RefreshCallback,
        LoadMoreCallback {
    public final FeedBinding binding;

    public final VideoFeedFragment feed;

    public RefreshListener(FeedBinding binding, VideoFeedFragment feed) {
        this.binding = binding;
        this.feed = feed;
    }

    @Override
    public void onRefresh(RefreshView it) {
        PropertyRef[] delegatedProperties = VideoFeedFragment.delegatedProperties;
        NullChecks.checkParameterIsNotNull(it, "it");
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        VideoFeedFragment f = feed;
        // 数据够了 禁止上摆
        refreshLayout.mEnableLoadMore = feed.items.size() < feed.maxItemCount;
        // false marks a refresh; the result handler clears items before adding new ones.
        f.loadData(false);
    }

    @Override
    public void onLoadMore(RefreshView it) {
        PropertyRef[] delegatedProperties = VideoFeedFragment.delegatedProperties;
        VideoFeedFragment f = feed;
        // Load-more always re-enables itself here, whatever the item count.
        binding.refreshLayout.mEnableLoadMore = true;
        f.loadData(true);
    }
}
