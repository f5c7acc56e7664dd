/*
 * Tests, under Robolectric against the shared test server, that channels and pages put on the
 * server reach the main screen's home and discover tabs, and that tapping a row opens the screen
 * its route names. Each test registers tabs, tags and blocks on server.home first, then starts the
 * main activity, clicks its way down through nested tab layouts to a ChannelFragment, taps the row
 * with a given route and checks the activity that follows and its "id" extra.
 */
package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.await;
import static com.solrenix.film.app.start.AppStart.follow;
import static com.solrenix.film.app.start.AppStart.main;
import static com.solrenix.film.app.start.AppStart.page;
import static com.solrenix.film.app.start.AppStart.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.channel.CategoryChannelFragment;
import com.channel.ChannelFragment;
import com.discover.DiscoverRankPage;
import com.discover.RankingFragment;
import com.google.android.material.tabs.TabLayout;
import com.hkanC300000V250826.T120704.R;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.video.data.Vod1;
import com.solrenix.film.video.data.VodSection;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.discover.VodListGeneralActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 15: the home tab's channels and the discover tab's pages, from the server, to what their rows open. */
@RunWith(RobolectricTestRunner.class)
public class HomeDiscoverTabsTest extends WithServer {
    @Test
    public void homeChannelShowsItsBlocksAndOpensAVod() throws Exception {
        // Two home channels give the two tabs awaited below; only the second, of type "category",
        // is expected to become a CategoryChannelFragment.
        server.home.addTab("home", "推荐", "", 1);
        server.home.addTab("home", "电影", "category", 2);
        // The block and the vod are keyed "channel/2", the same number given to the category tab,
        // so they fill that channel's page.
        server.home.addBlock("channel/2", "section", "热播电影", "vod/list?id=hot");
        server.home.addVod("channel/2", "v7", "影片七");
        server.vods.add("v7", "影片七", "");
        MainActivity main = (MainActivity) main();
        // The "home" fragment is looked up by tag only after its bottom tab is clicked.
        main.getTabLayout().getTabAt(0).view.performClick();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("home");
        TabLayout channels = home.requireView().findViewById(R.id.tab_layout);
        // The channel tabs come from the server, so the test waits for both before clicking the
        // second.
        await(() -> channels.getTabCount() == 2);
        channels.getTabAt(1).view.performClick();

        // Index 1 is the page of the tab just clicked.
        ChannelFragment movies = page(home, 1);
        assertTrue(movies instanceof CategoryChannelFragment);
        // Rows keep the order of registration: the block's section first, then the vod.
        assertTrue(movies.getAdapter().getItem(0) instanceof VodSection);
        assertTrue(movies.getAdapter().getItem(1) instanceof Vod1);
        // The row is picked by its route, and the "v7" in that route's query is what the detail
        // screen's "id" extra must carry.
        tapRow(movies, "vod/detail?id=v7");
        Activity detail = follow(main);
        assertTrue(detail instanceof VodDetailActivity);
        assertEquals("v7", detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void discoverRankTagOpensItsRow() throws Exception {
        // The rank page is added fourth, so it is tab index 3.
        server.home.addTab("discover", "即将上映", "release", 0);
        server.home.addTab("discover", "Netflix", "netflix_new", 0);
        server.home.addTab("discover", "专题", "topic", 0);
        server.home.addTab("discover", "排行榜", "rank", 0);
        // The two rank tags become the two inner tabs; "score" is index 1, and the block keyed
        // "rank/score" fills that tag's page.
        server.home.addTag("rank", "hot", "热播榜");
        server.home.addTag("rank", "score", "好评榜");
        server.home.addBlock("rank/score", "section", "好评电影", "vod/list?id=score");
        MainActivity main = (MainActivity) main();
        main.getTabLayout().getTabAt(1).view.performClick();
        Fragment discover = main.getSupportFragmentManager().findFragmentByTag("discover");
        TabLayout pages = discover.requireView().findViewById(R.id.tab_layout);
        await(() -> pages.getTabCount() == 4);
        pages.getTabAt(3).view.performClick();

        // A one-slot array lets the lambda below hand back the fragment it found, since a lambda
        // cannot assign a local variable.
        Fragment[] rank = new Fragment[1];
        // Waits both for the child tagged "f3" to be a DiscoverRankPage and for its lazily built
        // tab layout to show both tags.
        await(() -> (rank[0] = discover.getChildFragmentManager().findFragmentByTag("f3")) instanceof DiscoverRankPage
                && ((DiscoverRankPage) rank[0]).getTabLayoutLazy().getValue().getTabCount() == 2);
        ((DiscoverRankPage) rank[0]).getTabLayoutLazy().getValue().getTabAt(1).view.performClick();
        // Page index 1 matches the "score" tag clicked above.
        ChannelFragment ranking = page(rank[0], 1);
        assertTrue(ranking instanceof RankingFragment);
        tapRow(ranking, "vod/list?id=score");
        Activity list = follow(main);
        assertTrue(list instanceof VodListGeneralActivity);
        assertEquals("score", list.getIntent().getStringExtra("id"));
    }
}
