/*
 * Exercises the discover list and timeline screens, the short-video feed fragment, and the home
 * feed's block decoding and click binding against the shared server. serverData seeds 25 list rows
 * (the first routing to a timeline), 25 short videos and one video tag. The list and feed tests
 * check paging in steps of 20, refresh, the error state and retry. The decoding test only needs
 * the app running.
 */
package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.await;
import static com.solrenix.film.app.start.AppStart.main;
import static com.solrenix.film.app.start.AppStart.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appserver.MainTabs;
import com.appserver.ShortVideos;
import com.b.rv.itemtype.ItemHolder;
import com.loadstate.LoadState;
import com.scwang.smart.refresh.layout.SmartRefreshAccess;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.video.data.Vod1;
import com.solrenix.film.video.data.VodBlock;
import com.solrenix.film.video.data.VodSection;
import com.solrenix.film.video.ui.discover.VodListGeneralActivity;
import com.solrenix.film.video.ui.discover.VodTimelineActivity;
import com.json.JsonAdapters;
import com.zalvanex.ItemClickBinder4;
import com.zalvovel.VideoFeedFragment;
import com.zalvovel.VideoItemHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Issue 8: the discover lists, the short-video feed and the home feed's item registry. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFeedTest extends WithServer {
    /** The server's data (the server is started by WithServer.startServer, which runs first). */
    @BeforeClass
    public static void serverData() {
        // Only row v0 carries a route, to the timeline list seeded below; the other rows have an
        // empty url.
        for (int i = 0; i < 25; i++) {
            server.lists.addOpen("vod/list/new", row("v" + i, "影片" + i, i == 0 ? "vod/timeline?id=2026" : ""));
            server.shortVideos.add(new ShortVideos.Video("s" + i, "短片" + i, "", "", "", "", 0, 30));
        }
        // The video tab's only tag, with an empty id.
        server.mainTabs.videoTags.add(MainTabs.tag("", "推荐"));
        server.lists.addOpen("vod/timeline/2026", row("t0", "十二月上映", ""));
    }

    /**
     * A minimal list row with id, title and the route a tap opens, kept in insertion order.
     */
    static java.util.Map<String, Object> row(String id, String title, String url) {
        java.util.Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("id", id);
        row.put("title", title);
        row.put("url", url);
        return row;
    }

    @Test
    public void discoverListPagesShowsErrorRetriesAndOpensItems() throws Exception {
        Activity main = main();
        VodListGeneralActivity list = (VodListGeneralActivity) open(main, "vod/list?id=new");
        // The first page is 20 of the 25 rows. The load-more listener fetches the other 5 and
        // clears nextKey.
        await(() -> list.adapter.items.size() == 20);
        list.adapter.loadMoreState.listener.onLoadMore();
        await(() -> list.adapter.items.size() == 25);
        assertEquals("", list.adapter.nextKey);

        // an unknown list: error state; retry once the list exists loads it
        VodListGeneralActivity missing = (VodListGeneralActivity) open(main, "vod/list?id=soon");
        LoadState state = missing.stateView.getValue();
        await(() -> state.getState() == LoadState.STATE_ERROR);
        // The list now exists on the server under vod/list/soon, the path that the route's id maps
        // to.
        server.lists.addOpen("vod/list/soon", row("n", "新片", ""));
        state.getOnRetry().onClick(missing.binding().recyclerView);
        await(() -> state.getState() == LoadState.STATE_CONTENT && missing.adapter.items.size() == 1);

        // back to top, then a row's click opens its route: the timeline
        RecyclerView rows = list.binding().recyclerView;
        // The back-to-top button hides itself once tapped.
        list.binding().topView.performClick();
        assertEquals(View.GONE, list.binding().topView.getVisibility());
        // Measured and laid out at 1080 by 1920 so the RecyclerView has child rows to tap.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        // Row 0 is v0, whose route opens the timeline screen.
        rows.getChildAt(0).performClick();
        VodTimelineActivity timeline = (VodTimelineActivity) AppStart.follow(list);
        await(() -> timeline.adapter.items.size() == 1);
        assertTrue(server.requests.contains("GET vod/timeline"));
    }

    @Test
    public void feedRefreshesLoadsMoreAndTogglesCleanScreen() throws Exception {
        VideoFeedFragment feed = MainTabsTest.page(MainTabsTest.tab((MainActivity) main(), "video"), VideoFeedFragment.class);
        // The feed's first page is 20 of the 25 short videos.
        await(() -> feed.items.size() == 20);

        // One listener object serves both load more and refresh; it is reached through
        // SmartRefreshAccess.
        OnLoadMoreListener pull = (OnLoadMoreListener) SmartRefreshAccess.refreshListener(feed.getBinding().refreshLayout);
        pull.onLoadMore(feed.getBinding().refreshLayout);
        await(() -> feed.items.size() == 25);
        SmartRefreshAccess.refreshListener(feed.getBinding().refreshLayout).onRefresh(feed.getBinding().refreshLayout);
        // A refresh goes back to the first 20 rows with next key "20". Together with the first
        // load and the load more, that makes three GETs of video/feed.
        await(() -> feed.items.size() == 20 && feed.getPageState().next.equals("20"));
        assertEquals(3, server.requests.stream().filter(r -> r.equals("GET video/feed")).count());

        // A ViewPager2's first child is its inner RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) feed.getBinding().viewPager.getChildAt(0);
        VideoItemHolder holder = (VideoItemHolder) pages.findViewHolderForAdapterPosition(0);
        // the shared player plays the first page; the page's like button likes it on the server
        await(() -> feed.videoView.getParent() == holder.container);
        // A user is signed in first; the like is then awaited both on the item and on the button's
        // selected state.
        com.user.UserManager.setToken(server.addUser("tom"));
        holder.likeView.performClick();
        await(() -> feed.items.get(0).isLike() && holder.likeView.isSelected());
        // The clean-screen button hides the action and info layouts; a second tap shows them again
        // and restores the button's label.
        holder.cleanView.performClick();
        assertEquals(View.GONE, holder.actionLayout.getVisibility());
        assertEquals(View.GONE, holder.infoLayout.getVisibility());
        holder.cleanView.performClick();
        assertEquals(View.VISIBLE, holder.actionLayout.getVisibility());
        assertEquals("清屏", holder.cleanView.getText().toString());

        // the comment sheet's send posts the comment on the video
        feed.commentDialog.getValue().onSelect.invoke("s0", "好看", "", "");
        await(() -> server.requests.contains("POST video/comment/add"));
    }

    @Test
    public void homeFeedTypesDecodeAndBind() throws Exception {
        main();
        // The type field picks the subclass: section decodes to VodSection and vod1 to Vod1.
        List<VodBlock> blocks = JsonAdapters.moshi.<List<VodBlock>>adapter(com.squareup.moshi.Types.newParameterizedType(List.class, VodBlock.class))
                .fromJson("[{\"type\":\"section\",\"title\":\"热播\"},{\"type\":\"vod1\",\"title\":\"新片\"}]");
        assertTrue(blocks.get(0) instanceof VodSection);
        assertTrue(blocks.get(1) instanceof Vod1);

        // A one-slot array lets the lambda record the item, since a lambda cannot assign to a
        // local variable.
        Object[] clicked = new Object[1];
        ItemHolder holder = new ItemHolder(new TextView(RuntimeEnvironment.getApplication()));
        // The binder sets a click listener on the holder's view that hands the holder and the item
        // to the lambda. The assert checks that the same item instance comes back.
        new ItemClickBinder4((h, item) -> clicked[0] = item, 4).invoke(holder, blocks.get(1));
        holder.itemView.performClick();
        assertSame(blocks.get(1), clicked[0]);
    }
}
