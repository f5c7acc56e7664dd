/*
 * Robolectric tests that the main screen's video, live, games ("sb") and thread bottom tabs show
 * data seeded once on the shared test server, and that tapping a row opens the matching activity.
 * The static helpers chain together: tab clicks a bottom tab and returns the fragment the pager
 * host then shows, page and listOf reach a child page or its RecyclerView, and tapFirst clicks a
 * list's first row and returns the activity that follow yields. videoDetail strings these steps
 * together for one short-video tag, adding that tag to the server first when it is not there yet.
 */
package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.await;
import static com.solrenix.film.app.start.AppStart.follow;
import static com.solrenix.film.app.start.AppStart.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appserver.Lists;
import com.appserver.MainTabs;
import com.appserver.ShortVideos;
import com.c.data.Tab;
import com.cinema.VodTopicFragment;
import com.google.android.material.tabs.TabLayout;
import com.live.LivePage;
import com.paging.PagedListFragment;
import com.sb.SbPage;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.video.ui.discover.VodListGeneralActivity;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.tag.TagFragment;
import com.thread.ThreadPage;
import com.video.VideoPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.stream.Collectors;

/** Issue 15: the main screen's video, live, games and thread tabs show the server's data; a tap opens the item. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends WithServer {
    /**
     * Runs once before the class's tests, so all four read the same seeded data.
     */
    @BeforeClass
    public static void serverData() {
        // The empty-id tag is tab 0 and "fun" tab 1, giving the two video tabs the first test
        // expects.
        server.mainTabs.videoTags.add(MainTabs.tag("", "推荐"));
        server.mainTabs.videoTags.add(MainTabs.tag("fun", "搞笑"));
        server.shortVideos.add(new ShortVideos.Video("f1", "猫咪", "", "", "", "fun", 0, 10));
        // f2 is tagged "trip", which has no tab here, so the "fun" tab lists only f1.
        server.shortVideos.add(new ShortVideos.Video("f2", "日落", "", "", "", "trip", 0, 10));
        // One live tab of type "topic" gives the single tab and the VodTopicFragment the live test
        // waits for.
        server.mainTabs.liveTabs.add(MainTabs.liveTab("专题", "topic"));
        // The topic row routes to vod/list?id=best, and "vod/list/best" holds one row, which is
        // the one item the opened list must show.
        server.lists.addOpen("vod/topics", Lists.row("t1", "年度佳片", "", "", "vod/list?id=best"));
        server.lists.addOpen("vod/list/best", Lists.row("b1", "星际旅行", "", "", ""));
        // The game row links to an absolute address under the server's base URL, which the games
        // test expects back as the "url" extra.
        server.lists.addOpen("game/list", Lists.row("g1", "斗地主", "", "", server.baseUrl() + "files/g1.html"));
        server.mainTabs.addThread("本周热议", "thread/video?id=th1");
        // The thread row routes to th1, and "thread/video/th1" holds the one video the thread
        // screen must load.
        server.lists.addOpen("thread/video/th1", Map.of("id", "tv1", "title", "片段一"));
    }

    /** Taps the main screen's bottom tab named name; its page. */
    static Fragment tab(MainActivity main, String name) {
        TabLayout tabs = main.getTabLayout();
        // There is no break, so every tab with a matching name is clicked, and if none matches
        // nothing is clicked and the current page is returned.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (((Tab) tabs.getTabAt(i).getTag()).getName().equals(name)) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        // Idling the main looper runs the work queued by the click, so pagerHost.fragment is read
        // after the switch.
        shadowOf(Looper.getMainLooper()).idle();
        return main.pagerHost.fragment;
    }

    /** The page of type cls that host's pager shows, once it has its view. */
    static <T extends Fragment> T page(Fragment host, Class<T> cls) throws Exception {
        Object[] found = new Object[1];
        // Takes the first child of the requested class that already has a view, in the fragment
        // manager's order.
        await(() -> (found[0] = host.getChildFragmentManager().getFragments().stream()
                .filter(f -> cls.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        return cls.cast(found[0]);
    }

    /** The detail of the first short video tagged tagId, reached by taps: the video tab, the tag's tab, its first row. */
    static VideoDetailActivity videoDetail(String tagId) throws Exception {
        // A missing tag is added with its id as its name too, at the end of the list.
        if (server.mainTabs.videoTags.stream().noneMatch(t -> tagId.equals(t.get("id")))) {
            server.mainTabs.videoTags.add(MainTabs.tag(tagId, tagId));
        }
        // The tag's position in the server list is used as its tab index; for "fun" that is 1.
        int index = server.mainTabs.videoTags.stream().map(t -> t.get("id")).collect(Collectors.toList()).indexOf(tagId);
        MainActivity main = (MainActivity) main();
        VideoPage video = (VideoPage) tab(main, "video");
        // Waits for one tab per server tag, including any just added.
        await(() -> video.tabLayout.getTabCount() == server.mainTabs.videoTags.size());
        video.tabLayout.getTabAt(index).view.performClick();
        Object[] found = new Object[1];
        // Matching the "sub" argument, not only the class, picks the page of this tag among other
        // TagFragments.
        await(() -> (found[0] = video.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TagFragment && f.getView() != null && tagId.equals(f.requireArguments().getString("sub")))
                .findFirst().orElse(null)) != null);
        return (VideoDetailActivity) tapFirst(listOf((TagFragment) found[0]));
    }

    /** Taps the first row of list, once shown; the screen it opened. */
    static Activity tapFirst(RecyclerView list) throws Exception {
        // Rows arrive after loading, so the click waits for the first child to be laid out.
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        return follow((Activity) list.getContext());
    }

    static RecyclerView listOf(PagedListFragment<?> page) {
        // The list is taken to be the first child of the load state's layout.
        return (RecyclerView) page.getLoadState().getLayout().getChildAt(0);
    }

    @Test
    public void videoTabShowsTagsAndLeavesTheTabBarUsable() throws Exception {
        MainActivity main = (MainActivity) main();
        VideoPage video = (VideoPage) tab(main, "video");
        await(() -> video.tabLayout.getTabCount() == 2);
        assertTrue(main.getTabLayout().isShown());
        video.tabLayout.getTabAt(1).view.performClick();
        TagFragment fun = page(video, TagFragment.class);
        await(() -> fun.adapter.items.size() == 1);
        VideoDetailActivity opened = (VideoDetailActivity) tapFirst(listOf(fun));
        // The tapped row is f1, the only video tagged "fun", passed as "videoId".
        assertEquals("f1", opened.getIntent().getStringExtra("videoId"));

        // Switching to another tab afterwards must still leave the bottom bar visible.
        assertTrue(tab(main, "live") instanceof LivePage);
        assertEquals(View.VISIBLE, main.bottomBar.getVisibility());
    }

    @Test
    public void liveTabShowsServerTabsAndATopicOpensItsList() throws Exception {
        MainActivity main = (MainActivity) main();
        LivePage live = (LivePage) tab(main, "live");
        await(() -> live.tabLayout.getTabCount() == 1);
        VodTopicFragment topics = page(live, VodTopicFragment.class);
        VodListGeneralActivity list = (VodListGeneralActivity) tapFirst(topics.getBinding().listView);
        await(() -> list.adapter.items.size() == 1);
    }

    @Test
    public void gamesTabOpensAGame() throws Exception {
        // "sb" is the name of the games tab.
        SbPage games = (SbPage) tab((MainActivity) main(), "sb");
        PlayActivity play = (PlayActivity) tapFirst(listOf(games));
        assertEquals(server.baseUrl() + "files/g1.html", play.getIntent().getStringExtra("url"));
    }

    @Test
    public void threadTabOpensAThreadsVideos() throws Exception {
        ThreadPage threads = (ThreadPage) tab((MainActivity) main(), "thread");
        // The thread page's root view is itself the list.
        ThreadVideoActivity thread = (ThreadVideoActivity) tapFirst((RecyclerView) threads.getView());
        await(() -> thread.videoDetails.size() == 1);
    }
}
