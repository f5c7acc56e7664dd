/*
 * Handles pull-to-refresh and load-more on the feed's SmartRefreshLayout: it toggles load-more and
 * asks the fragment to reload or append data.
 */
package com.zalvovel;

import com.databinding.FeedBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
        Intrinsics.checkNotNullParameter(it, "it");
        // Load-more stays on only while the list is below maxItemCount; e.g. 30 items with a max
        // of 30 turns it off.
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        // 数据够了 禁止上摆
        refreshLayout.setEnableLoadMore(feed.items.size() < feed.maxItemCount);
        // true marks a refresh; the result handler clears items before adding new ones.
        feed.loadData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout it) {
        // Re-enabled before loading, which undoes any disable left by onRefresh.
        binding.refreshLayout.setEnableLoadMore(true);
        feed.loadData(false);
    }
}
