package com.solrenix.film.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.appserver.AppServer;
import com.appserver.VodSearch;
import com.router.Router;
import com.solrenix.film.video.ui.discover.VodSearchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Issue #5, the video screens, each reached from the running app. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start(0);
        System.setProperty(AppServer.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
        System.clearProperty(AppServer.BASE_URL_PROPERTY);
    }

    /** Runs the main looper (its clock too) until done holds, up to 10 s. */
    static void await(BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The app started (agreement agreed), then the screen that route opens from the main screen. */
    static Activity open(String route) throws Exception {
        Activity main = AppStart.launch();
        if (AppStart.dialogShowing()) {
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.player.app.R.id.btn_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            main = AppStart.follow(main);
        }
        Router.navigate(main, Uri.parse(route), new Bundle(), null, null);
        return AppStart.follow(main);
    }

    static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void vodSearch() throws Exception {
        server.vodSearch.categories.put("1", "电影");
        for (int i = 0; i < 17; i++) {
            server.vodSearch.add(new VodSearch.Vod("v" + i, "Alpha " + i, i < 16 ? "1" : "2", "", ""));
        }
        for (int i = 0; i < 12; i++) {
            server.vodSearch.hotWords.add("hot" + i);
        }
        VodSearchActivity search = (VodSearchActivity) open("vod/search?k=Alpha");
        await(() -> search.resultAdapter.getItems().size() == 15 && search.hotKeyAdapter.getItems().size() == 10
                && search.tabAdapter.getItems().size() == 2);
        assertEquals("Alpha", server.vodSearch.queries.get(0));
        assertEquals(1, search.historyAdapter.getItems().size());
        // the next page of the category "全部"
        search.resultAdapter.loadMore();
        await(() -> search.resultAdapter.getItems().size() == 17);
        // category "电影": 16
        click(search.binding.getTabRecycler(), 1);
        await(() -> search.resultAdapter.getItems().size() == 15 && search.pageIndex.equals("1"));
        // "change": the next batch of hot words; a hot word searches in place through the route k
        String first = String.valueOf(search.hotKeyAdapter.getItems().get(0));
        search.binding.getBtnChangeHot().performClick();
        await(() -> !String.valueOf(search.hotKeyAdapter.getItems().get(0)).equals(first));
        click(search.binding.getHotKeyRecycler(), 0);
        await(() -> server.vodSearch.queries.size() >= 5);
        assertTrue(server.vodSearch.queries.get(server.vodSearch.queries.size() - 1).startsWith("hot"));
        assertEquals(2, search.historyAdapter.getItems().size());
        // suggestions after typing, throttled: one request at once, one after the pause
        int suggests = count("GET vod/search/suggest");
        search.binding.getTxtSearch().requestFocus();
        search.binding.getTxtSearch().setText("Al");
        search.binding.getTxtSearch().append("p");
        await(() -> count("GET vod/search/suggest") == suggests + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        await(() -> count("GET vod/search/suggest") == suggests + 2 && search.suggestAdapter.getItems().size() > 0);
        // clearing the history
        search.binding.getBtnClearHistory().performClick();
        assertEquals(0, search.historyAdapter.getItems().size());
    }

    static int count(String request) {
        synchronized (server.requests) {
            return (int) server.requests.stream().filter(request::equals).count();
        }
    }
}
