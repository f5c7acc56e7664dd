/*
 * Opens the video screens from the running app (search, subscriptions, watch history, a history
 * row's VOD, short-video detail, the app center and accelerate screen, and thread videos) and
 * checks them against the data the test server holds and the requests it records. The static
 * helpers here (await, click, layout, texts, count) are also used by MineTabTest and
 * PlayerControlsTest. Every wait in this class uses the local await, which moves the main looper's
 * clock forward, so delayed work such as throttles and countdowns makes progress. The class has no
 * @Before step, so tests that sign in set the UserManager token themselves and most set it back to
 * "" at the end.
 */
package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.appserver.Lists;
import com.google.android.material.tabs.TabLayout;
import com.appserver.VodSearch;
import com.solrenix.film.video.ui.discover.VodSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Issue #5, the video screens, each reached from the running app. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest extends WithServer {
    /** Runs the main looper (its clock too, 100 ms a round) until done holds, up to 10 s. */
    static void await(BooleanSupplier done) throws Exception {
        // Unlike AppStart.await with a single argument, each round here moves the clock forward
        // 100 ms, so a 2 s countdown ends after about 20 rounds, well inside the 10 000 ms limit.
        AppStart.await(10_000, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)), done);
    }

    static void click(RecyclerView list, int position) {
        layout(list);
        // Unbound positions have no view holder, so a row beyond the 4000 px that layout allows
        // fails here with a NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void layout(RecyclerView list) {
        // Width is exactly 1080 px, and height is whatever the rows need, up to 4000 px; the
        // layout then uses the measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @Test
    public void vodSearch() throws Exception {
        server.vodSearch.categories.put("1", "电影");
        // 17 VODs: the first 16 are in category "1" (电影), and v16 is in category "2".
        for (int i = 0; i < 17; i++) {
            server.vodSearch.add(new VodSearch.Vod("v" + i, "Alpha " + i, i < 16 ? "1" : "2", "", ""));
        }
        for (int i = 0; i < 12; i++) {
            server.vodSearch.hotWords.add("hot" + i);
        }
        Activity main = AppStart.main();
        main.findViewById(com.player.app.R.id.home_search).performClick();
        VodSearchActivity search = (VodSearchActivity) AppStart.follow(main);
        search.getBinding().getTxtSearch().setText("Alpha");
        search.getBinding().getTxtSearch().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The first page holds 15 of the 17 results, 10 of the 12 hot words are shown, and there
        // are two category tabs.
        await(() -> search.getResultAdapter().getItems().size() == 15 && search.getHotKeyAdapter().getItems().size() == 10
                && search.getTabAdapter().getItems().size() == 2);
        assertEquals("Alpha", server.vodSearch.queries.get(0));
        // One search puts one entry in the history.
        assertEquals(1, search.getHistoryAdapter().getItems().size());
        // the next page of the category "全部"
        search.getResultAdapter().loadMore();
        // Loading more fetches the remaining 2, so 15 + 2 = 17; waiting on getLoading ensures the
        // load has finished.
        await(() -> search.getResultAdapter().getItems().size() == 17 && !search.getLoading());
        // category "电影": 16
        click(search.getBinding().getTabRecycler(), 1);
        // Category 电影 has 16 VODs, so its first page holds 15, and the page index is back at "1".
        await(() -> search.getResultAdapter().getItems().size() == 15 && search.getPageIndex().equals("1"));
        // "change": the next batch of hot words; a hot word searches in place through the route k
        String first = String.valueOf(search.getHotKeyAdapter().getItems().get(0));
        search.getBinding().getBtnChangeHot().performClick();
        // With 12 hot words shown 10 at a time, the next batch starts with a different first word.
        await(() -> !String.valueOf(search.getHotKeyAdapter().getItems().get(0)).equals(first));
        int queries = server.vodSearch.queries.size();
        click(search.getBinding().getHotKeyRecycler(), 0);
        await(() -> server.vodSearch.queries.size() == queries + 1);
        assertTrue(server.vodSearch.queries.get(server.vodSearch.queries.size() - 1).startsWith("hot"));
        assertEquals(2, search.getHistoryAdapter().getItems().size());
        // suggestions after typing, throttled: one request at once, one after the pause
        int suggests = count("GET vod/search/suggest");
        // (the box emptied first, so focusing it asks for nothing: both replies have suggestions, whichever comes last)
        search.getBinding().getTxtSearch().setText("");
        search.getBinding().getTxtSearch().requestFocus();
        search.getBinding().getTxtSearch().setText("Al");
        // "Al" then "Alp" is sent straight away once; the 600 ms of clock after that lets the
        // throttle send the second request.
        search.getBinding().getTxtSearch().append("p");
        await(() -> count("GET vod/search/suggest") == suggests + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> count("GET vod/search/suggest") == suggests + 2 && search.getSuggestAdapter().getItems().size() > 0);
        // clearing the history
        search.getBinding().getBtnClearHistory().performClick();
        // Clearing the history is checked straight after the click, with no wait.
        assertEquals(0, search.getHistoryAdapter().getItems().size());
    }

    @Test
    public void subscriptions() throws Exception {
        String token = server.addUser("viewer");
        String userId = server.users.get(token).id;
        // The rows of the first tab come from vod/shelf/subscribe and those of the second from
        // vod/shelf/trailer, each for this user only.
        server.lists.addFor(userId, "vod/shelf/subscribe", Lists.row("1", "Released film", "", "", ""));
        server.lists.addFor(userId, "vod/shelf/trailer", Lists.row("2", "Coming film", "", "", ""));
        Activity main = MineTabTest.mine();
        // Set after the tab opens and before the tap, so the gated "我的预约" row lets the user
        // through.
        com.user.UserManager.setToken(token);
        Activity shelf = MineTabTest.tapRow(main, "我的预约");
        TabLayout tabs = shelf.findViewById(com.solrenix.film.video.R.id.tabs);
        assertEquals(0, tabs.getSelectedTabPosition());
        await(() -> texts(shelf.getWindow().getDecorView()).contains("Released film"));
        tabs.getTabAt(1).view.performClick();
        assertEquals("未上线", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        await(() -> texts(shelf.getWindow().getDecorView()).contains("Coming film"));
        // The token is global and this class has no @Before step, so the test clears it itself.
        com.user.UserManager.setToken("");
    }

    @Test
    public void watchHistory() throws Exception {
        com.user.UserManager.setToken("");
        Activity main = MineTabTest.mine();
        Activity out = MineTabTest.tapRow(main, "观看历史");
        String empty = out.getString(com.solrenix.film.video.R.string.f_state_empty);
        await(() -> texts(out.getWindow().getDecorView()).contains(empty));
        // Signed out, the history screen shows its empty state without asking the server.
        assertEquals(0, count("GET vod/history/page"));
        // a session the server no longer knows: the refused request leaves the empty state shown
        com.user.UserManager.setToken("lapsed");
        Activity refused = MineTabTest.tapRow(main, "观看历史");
        // the server counts a request before it answers: wait for the app to show the refusal handled
        await(() -> count("GET vod/history/page") == 1 && texts(refused.getWindow().getDecorView()).contains(empty));
        // Running the remaining tasks checks that the empty state is still shown once the refusal
        // has been fully handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(refused.getWindow().getDecorView()).contains(empty));

        String token = server.addUser("watcher");
        String userId = server.users.get(token).id;
        for (int i = 1; i <= 3; i++) {
            server.lists.addFor(userId, "vod/history", Lists.row("h" + i, "Watched " + i, "", "", ""));
        }
        // A one-row recommended list, shown in rv_recommend under the history.
        server.vodHistory.pages.put("10006", new ArrayList<>(List.of(Lists.row("r1", "Recommended", "", "", ""))));
        com.user.UserManager.setToken(token);
        Activity history = MineTabTest.tapRow(main, "观看历史");
        RecyclerView list = history.findViewById(com.solrenix.film.video.R.id.rv_history);
        RecyclerView recommend = history.findViewById(com.solrenix.film.video.R.id.rv_recommend);
        await(() -> list.getAdapter().getItemCount() == 3 && recommend.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, recommend.getVisibility());
        // edit mode: select one row and delete it, then select all and delete the rest
        new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity) history)
                .get(com.ui.HistoryViewModel.class).getEditMode().setValue(true);
        View delete = history.findViewById(com.solrenix.film.video.R.id.btn_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // The rows show the newest entry first (Watched 3, 2, 1), so position 1 is "Watched 2";
        // after the delete, "Watched 3" and "Watched 1" remain.
        click(list, 1);
        delete.performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        assertEquals(List.of("Watched 3", "Watched 1"), texts(list).stream().filter(t -> t.startsWith("Watched")).collect(java.util.stream.Collectors.toList()));
        ((android.widget.CheckBox) history.findViewById(com.solrenix.film.video.R.id.cb_select_all)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        delete.performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        // Both deletes must reach the server, emptying this user's vod/history list.
        assertTrue(server.lists.ofUser.get(userId).get("vod/history").isEmpty());
        com.user.UserManager.setToken("");
    }

    @Test
    public void historyRowOpensItsVod() throws Exception {
        String token = server.addUser("viewer");
        // The row's last field, "vod/detail?id=m7", is the route the row opens.
        server.lists.addFor(server.users.get(token).id, "vod/history", Lists.row("m7", "Film Seven", "", "", "vod/detail?id=m7"));
        Activity main = MineTabTest.mine();
        com.user.UserManager.setToken(token);
        Activity history = MineTabTest.tapRow(main, "观看历史");
        RecyclerView list = history.findViewById(com.solrenix.film.video.R.id.rv_history);
        await(() -> list.getAdapter().getItemCount() == 1);
        click(list, 0);
        android.content.Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(com.solrenix.film.video.ui.detail.VodDetailActivity.class.getName(), next.getComponent().getClassName());
        // The route's id parameter is passed on as the "id" extra of the started
        // VodDetailActivity.
        assertEquals("m7", next.getStringExtra("id"));
    }

    @Test
    public void aPlayedVodTopsTheWatchHistoryOnce() throws Exception {
        String token = server.addUser("player");
        String userId = server.users.get(token).id;
        // Two history rows, pl2 first at "第9集"; the VOD itself has one source with a single
        // episode, "第1集".
        server.lists.addFor(userId, "vod/history", Lists.row("pl2", "播放片", "第9集", "", "vod/detail?id=pl2"));
        server.lists.addFor(userId, "vod/history", Lists.row("old", "旧片", "第3集", "", "vod/detail?id=old"));
        server.vods.add("pl2", "播放片", "").source("s1", "线路一", false, false).episode(1, "第1集", "/v/pl2.mp4");
        com.user.UserManager.setToken(token);
        AppStart.vodDetailFromHome("pl2");
        // Playing writes a play log for pl2 on the server; the history is read only after that log
        // exists.
        await(() -> server.playLogs.stream().anyMatch(log -> "pl2".equals(log.get("vodId"))));
        Activity history = MineTabTest.tapRow(MineTabTest.mine(), "观看历史");
        RecyclerView list = history.findViewById(com.solrenix.film.video.R.id.rv_history);
        // Still two rows, not three: playing updates pl2's entry instead of adding another.
        await(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        // The played VOD is on top and now shows the episode just played, "第1集", in place of
        // "第9集".
        assertTrue(texts(list.getChildAt(0)).containsAll(List.of("播放片", "第1集")));
        assertTrue(texts(list.getChildAt(1)).contains("旧片"));
        com.user.UserManager.setToken("");
    }

    @Test
    public void shortVideoDetail() throws Exception {
        String token = server.addUser("fan");
        String userId = server.users.get(token).id;
        // Both videos carry "seven", the string MainTabsTest.videoDetail is given, and the screen
        // lists both.
        server.shortVideos.add(new com.appserver.ShortVideos.Video("s1", "First", "", "", "", "seven", 7, 60));
        server.shortVideos.add(new com.appserver.ShortVideos.Video("s2", "Second", "", "", "", "seven", 7, 60));
        com.user.UserManager.setToken(token);
        com.solrenix.film.video.ui.video.VideoDetailActivity detail =
                MainTabsTest.videoDetail("seven");
        await(() -> detail.videoList.size() == 2);
        // the pager's page holds the shared player; like it
        RecyclerView pages = (RecyclerView) detail.getMBinding().viewPager.getChildAt(0);
        layout(pages);
        com.zalvovel.VideoItemHolder page = (com.zalvovel.VideoItemHolder) pages.getChildAt(0).getTag();
        page.likeView.performClick();
        await(() -> server.shortVideos.videos.get(0).likedBy.contains(userId));
        assertTrue(page.likeView.isSelected());
        // comments: the sheet loads them; a comment and a reply to it are posted
        page.commentView.performClick();
        // Opening the comment sheet must load the comments once.
        await(() -> count("GET video/comments") == 1);
        // The third argument is the id of the comment being answered: empty for a top-level
        // comment, and nice's id for the reply, as the check on replyId shows.
        detail.onComment("s1", "Nice", "", "");
        await(() -> server.videoComments.comments.size() == 1);
        String nice = server.videoComments.comments.get(0).id;
        detail.onComment("s1", "Thanks", nice, "Nice");
        await(() -> server.videoComments.comments.size() == 2);
        assertTrue(server.videoComments.comments.stream().anyMatch(c -> c.content.equals("Thanks") && c.replyId.equals(nice)));
        com.user.UserManager.setToken("");
    }

    @Test
    public void appCenterAccelerate() throws Exception {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("title", "Apps");
        group.put("items", List.of(Lists.row("a1", "Search", "", "", "vod/search")));
        // One group titled "Apps" with a single item whose last field is the route "vod/search".
        server.appCenter.add(group);
        // The server config sets a 2 s countdown for accelerate.
        server.config.put("accelerateCountdown", "2");
        Activity main = MineTabTest.mine();
        Activity accelerate = MineTabTest.tapRow(main, "加速");
        // The app grid is the first child of content_view.
        RecyclerView grid = (RecyclerView) ((ViewGroup) accelerate.findViewById(com.solrenix.film.user.R.id.content_view)).getChildAt(0);
        await(() -> grid.getAdapter().getItemCount() == 1);
        // an app of the grid opens its address
        click(grid, 0);
        // The item's "vod/search" route opens VodSearchActivity.
        assertEquals(VodSearchActivity.class.getName(), shadowOf(accelerate).getNextStartedActivity().getComponent().getClassName());
        // the accelerate starts and counts its 2 s down, the button disabled meanwhile
        TextView action = accelerate.findViewById(com.solrenix.film.user.R.id.action_button);
        action.performClick();
        // The button is disabled while the 2 s countdown runs, and exactly one accelerate request
        // is sent.
        await(() -> !action.isEnabled());
        assertEquals(1, count("GET app/accelerate.capi"));
        await(action::isEnabled);
        // the app center lists the same apps under its load state (UiFunction0 kind 1)
        Activity apps = MineTabTest.tapRow(main, "应用中心");
        // The same server group fills the app center, so its one app "Search" is shown there too.
        await(() -> texts(apps.getWindow().getDecorView()).contains("Search"));
    }

    @Test
    public void threadVideosReadMore() throws Exception {
        String summary = "一\n二\n三\n四\n五";
        // Only c1 has a clip: it starts at 5 s and lasts 10 s, so the clip ends at 15 000 ms. Its
        // five-line summary is long enough to be folded.
        server.lists.addOpen("thread/video/t1", Map.of("id", "c1", "title", "One", "summary", summary,
                "vodDetailUrl", "vod/search", "startSecond", 5, "durationSecond", 10));
        server.lists.addOpen("thread/video/t1", Map.of("id", "c2", "title", "Two", "summary", "短"));
        // Adds a thread tab "T1" whose route leads to thread t1, the list the two clips above were
        // added to.
        server.mainTabs.addThread("T1", "thread/video?id=t1");
        com.solrenix.film.video.ui.thread.ThreadVideoActivity thread =
                (com.solrenix.film.video.ui.thread.ThreadVideoActivity) FeedCinemaThreadTest.thread("T1");
        await(() -> thread.videoDetails.size() == 2);
        RecyclerView pages = (RecyclerView) thread.getBinding().viewPager.getChildAt(0);
        com.thread.ThreadVideoHolder first = (com.thread.ThreadVideoHolder) pages.getChildAt(0).getTag();
        // the page in view plays its clip, 5 s to 15 s
        await(() -> first.container.getChildAt(0) == thread.videoView);
        assertEquals(15000, first.tikTokView.getEndPosition());
        // the five-line summary shows three lines and "…展开"; a tap shows it whole, another folds it
        TextView desc = first.descView;
        await(() -> desc.getText().toString().endsWith("…展开"));
        String collapsed = desc.getText().toString();
        desc.performClick();
        // Unfolded, the text is the whole summary followed by " 收起"; a second tap restores the
        // exact folded text.
        assertEquals(summary + " 收起", desc.getText().toString());
        desc.performClick();
        assertEquals(collapsed, desc.getText().toString());
        // the film link opens its route; the next page takes the player
        first.linkView.performClick();
        assertEquals(VodSearchActivity.class.getName(), shadowOf(thread).getNextStartedActivity().getComponent().getClassName());
        // Switches to page 2 without animation; the player must then leave the first page's
        // container.
        thread.getBinding().viewPager.setCurrentItem(1, false);
        await(() -> thread.currentPosition == 1 && first.container.getChildAt(0) != thread.videoView);
    }

    /** The texts of the shown TextViews under view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE is skipped along with all its children, so texts inside a
        // GONE or INVISIBLE group are left out; the order is depth first.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    static int count(String request) {
        // The list is read under its own monitor; this only keeps out concurrent changes if the
        // server's writes lock the same object.
        synchronized (server.requests) {
            // Counts entries equal to the whole string, such as "GET vod/search/suggest", so a
            // request with any other text is not counted.
            return (int) server.requests.stream().filter(request::equals).count();
        }
    }
}
