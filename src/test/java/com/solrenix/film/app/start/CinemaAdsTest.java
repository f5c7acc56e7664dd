/*
 * Drives the live tab's cinema and topic lists, the cinema screen's source choice, ad slots, the
 * wallet's security code and USDT address, and the start of a VOD download, all against the server
 * that WithServer runs. The static serverData seeds that server once for the class with two live
 * tabs, 25 cinema rows and two sources for the first cinema. Tests reach screens through the
 * AppStart and MainTabsTest helpers, then poll with await until the UI matches the server.
 * emptyLaterPageKeepsTheRows shrinks a server list for one load and puts the removed rows back
 * afterwards, so later steps see the seeded rows again.
 */
package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.await;
import static com.solrenix.film.app.start.AppStart.main;
import static com.solrenix.film.app.start.AppStart.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.AdError;
import com.appserver.Lists;
import com.appserver.MainTabs;
import com.ads.AdRequest;
import com.ads.AdResult;
import com.app.media.MediaHelper;
import com.c.data.VodDownloadItem;
import com.c.marketing.base.ItemInfo;
import com.cinema.MultiPurposeHandler;
import com.cynoza.CompatUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.solrenix.film.video.ui.live.LiveCinemaAdView;
import com.c.marketing.base.AdPlaceInfo;
import com.c.marketing.ui.MarketingBoxView;
import com.cinema.CinemaListFragment;
import com.cinema.SourceDialog;
import com.cinema.VodTopicFragment;
import com.common.AppState;
import com.json.JsonAdapters;
import com.live.LivePage;
import com.loadstate.LoadState;
import com.marketing.MarketingStore;
import com.player.app.R;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.user.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Issue 9: the cinema tabs and source chooser, ad clicks, the wallet security code and USDT form. */
@RunWith(RobolectricTestRunner.class)
public class CinemaAdsTest extends WithServer {
    /** The server's data (the server is started by WithServer.startServer, which runs first). */
    @BeforeClass
    public static void serverData() {
        // Tab order matters: the cinema tab comes first and the topic tab second, and the test
        // later reaches the topic tab by index 1.
        server.mainTabs.liveTabs.add(MainTabs.liveTab("影院", "cinema"));
        server.mainTabs.liveTabs.add(MainTabs.liveTab("专题", "topic"));
        // 25 rows make two pages at 20 rows a page. The first load gives rows 0 to 19 with next
        // key "20"; the next load gives rows 20 to 24 and an empty key.
        for (int i = 0; i < 25; i++) {
            server.lists.addOpen("cinema/list", Lists.row("c" + i, "cinema " + i, "", "", "live/cinema?id=c" + i));
        }
        // Only c0, the first row and the one tapFirst opens, has sources, so only its URLs are
        // registered with the shadow media player below.
        server.mainTabs.cinemaSources.put("c0", Arrays.asList("http://a/1.m3u8", "http://a/2.m3u8"));
    }

    @Test
    public void cinemaTabsPageByNextAndSourcesAreChosen() throws Exception {
        LivePage live = (LivePage) MainTabsTest.tab((MainActivity) main(), "live");
        CinemaListFragment cinemas = MainTabsTest.page(live, CinemaListFragment.class);
        // The first page only: 20 of the 25 rows, with no load counted as failed.
        await(() -> cinemas.adapter.items.size() == 20);
        assertEquals("20", cinemas.adapter.nextKey);
        assertEquals(0, AppState.failCount);
        // Afterwards the key is empty, so the refresh below must set it back to "20".
        emptyLaterPageKeepsTheRows(cinemas, server.lists.open.get("cinema/list"));
        // loadData(true) reloads from the start; loadData(false) loads the page after nextKey.
        cinemas.loadData(true);
        await(() -> "20".equals(cinemas.adapter.nextKey));
        cinemas.loadData(false);
        await(() -> cinemas.adapter.items.size() == 25);
        assertEquals("", cinemas.adapter.nextKey);

        // a cinema's row opens it with its sources from the server
        for (String url : server.mainTabs.cinemaSources.get("c0")) {
            // Robolectric's shadow player can only prepare a data source that has media info
            // registered. MediaInfo(1000, 0) is a 1000 ms clip that prepares with no delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        CinemaActivity cinema = (CinemaActivity) MainTabsTest.tapFirst(cinemas.getBinding().listView);
        // The selector fills from the two sources the server holds for c0.
        await(() -> cinema.getSourceSelector().getItems().size() == 2);
        // The control event moves the choice from the first source to the second, as the assert
        // checks.
        cinema.handleControlEvent();
        assertTrue(cinema.getSourceSelector().getItems().get(1).getSelected());
        // The windowed switch posts the source dialog, and idling the main looper shows it.
        cinema.switchSourceWindowed();
        shadowOf(Looper.getMainLooper()).idle();
        SourceDialog dialog = (SourceDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.contentView.findViewById(com.solrenix.film.video.R.id.recycler_view);
        // A RecyclerView has no child views until it is measured and laid out, so getChildAt(0)
        // needs these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        assertEquals("http://a/1.m3u8", ((TextView) list.getChildAt(0)).getText().toString());
        // Picking the first URL dismisses the dialog and selects source 0 again.
        list.getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(cinema.getSourceSelector().getItems().get(0).getSelected());

        live.tabLayout.getTabAt(1).view.performClick();
        VodTopicFragment topics = MainTabsTest.page(live, VodTopicFragment.class);
        // No topic rows are seeded, so the first load ends empty. The 21 rows added next give a
        // full page of 20 plus one row for the later page.
        await(() -> topics.getLoadState().getState() == LoadState.STATE_EMPTY);
        for (int i = 0; i < 21; i++) {
            server.lists.addOpen("vod/topics", Lists.row("t" + i, "topic " + i, "", "", "vod/list?id=t" + i));
        }
        topics.loadData(true);
        await(() -> topics.adapter.items.size() == 20);
        emptyLaterPageKeepsTheRows(topics, server.lists.open.get("vod/topics"));
    }

    /** An empty later page (the server's list shrank) ends the paging and keeps the page's 20 rows shown. */
    static void emptyLaterPageKeepsTheRows(com.cinema.RefreshListFragment page, java.util.List<java.util.Map<String, Object>> rows) throws Exception {
        // The tail past index 20 is copied before it is removed, because subList is only a view of
        // rows. removeAll drops every equal map, so no tail row may equal one of the first 20;
        // each seeded row has its own id.
        java.util.List<java.util.Map<String, Object>> later = new java.util.ArrayList<>(rows.subList(20, rows.size()));
        rows.removeAll(later);
        page.loadData(false);
        // With the server list at 20 rows, the page after key "20" comes back empty, which clears
        // nextKey.
        await(() -> page.adapter.nextKey.isEmpty());
        assertEquals(20, page.adapter.items.size());
        assertEquals(LoadState.STATE_CONTENT, page.getLoadState().getState());
        // The tail goes back at the end, so the list has its seeded order again for later steps.
        rows.addAll(later);
    }

    @Test
    public void adSlotShowsAndApkClickToastsAndDownloads() throws Exception {
        FragmentActivity main = (FragmentActivity) main();
        // The placement is decoded from JSON and stored under vodDetail before the detail screen
        // starts, so its ad view finds an item: one APK download served by the test server.
        AdPlaceInfo place = JsonAdapters.adapter(AdPlaceInfo.class).fromJson(
                "{\"id\":\"vodDetail\",\"items\":[{\"id\":\"a\",\"url\":\"" + server.baseUrl() + "ad.apk\",\"downloadApk\":true}]}");
        MarketingStore.placements.put("vodDetail", place);
        main.startActivity(new Intent(main, VodDetailActivity.class));
        // follow returns the activity that main started, here the detail screen.
        Activity history = AppStart.follow(main);
        MarketingBoxView slot = history.findViewById(com.solrenix.film.video.R.id.ad_view);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // A tap on an APK item shows the ad update toast and starts fetching ad.apk; the await
        // waits for the server to log that GET.
        slot.performClick();
        assertEquals(history.getString(R.string.common_update_toast_ad), ShadowToast.getTextOfLatestToast());
        await(() -> server.requests.contains("GET ad.apk"));
    }

    @Test
    public void securityCodeThenUsdtAccount() throws Exception {
        FragmentActivity main = MineTabTest.mine();
        String token = server.addUser("wallet");
        UserManager.setToken(token);
        String userId = server.users.get(token).id;
        server.users.get(token).phone = "13800001234";
        // The same six-digit code is passed to the helper and typed into the box. The server
        // stores it for this user by the time the screen finishes.
        Activity confirm = MineTabTest.securityConfirm(main, userId, "654321");
        ((EditText) confirm.findViewById(com.solrenix.film.sb.R.id.f_confirm_code_input)).setText("654321");
        confirm.findViewById(com.solrenix.film.sb.R.id.f_confirm_button).performClick();
        await(confirm::isFinishing);
        assertEquals("654321", server.wallet.securityCodes.get(userId));

        Activity usdt = MineTabTest.tapRow(main, "添加USDT地址");
        ((EditText) usdt.findViewById(com.solrenix.film.sb.R.id.et_card_num)).setText("T9yD 14Nj");
        usdt.findViewById(com.solrenix.film.sb.R.id.btn_submit).performClick();
        // Submit asks for the security code in a dialog. Its content root holds the code box as
        // child 0 and the confirm button as child 1.
        Dialog code = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) code.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("654321");
        root.getChildAt(1).performClick();
        await(usdt::isFinishing);
        assertEquals("T9yD14Nj", server.wallet.accounts.get("acc1").get("cardNum"));
    }

    @Test
    public void adSlotShowsOnLoadAndHidesOnFailure() throws Exception {
        // A bare slot with one placeholder child, so the count shows that the failure path removes
        // children.
        LiveCinemaAdView slot = new LiveCinemaAdView(main());
        slot.addView(new View(slot.getContext()));
        MultiPurposeHandler callback = new MultiPurposeHandler(0, slot, new ItemInfo("a", "app://x", false, null), "mk", "app://x");
        // A failed load hides the slot and empties it.
        callback.hideAd(new AdRequest(), new AdError());
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
        // A loaded ad shows the slot again and sets a click listener on its click area.
        callback.bindClickListener(new AdResult());
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.clickArea.hasOnClickListeners());
    }

    @Test
    public void vodDownloadStartsAndShortSpaceRetriesThreeTimesThenToasts() throws Exception {
        FragmentActivity main = (FragmentActivity) main();
        VodDownloadItem vod = new VodDownloadItem("v1", "Film", "e1", "Ep1", "", 0, 0, false, false);
        MediaItem item = new MediaItem.Builder().setUri(server.baseUrl() + "v.mp4").setTag(vod).build();
        while (shadowOf(main.getApplication()).getNextStartedService() != null) ;
        MediaHelper.startVodDownload(0, main, vod, item);
        await(() -> shadowOf(main.getApplication()).peekNextStartedService() != null);
        Intent started = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(DownloadService.ACTION_ADD_DOWNLOAD, started.getAction());
        DownloadRequest request = started.getParcelableExtra(DownloadService.KEY_DOWNLOAD_REQUEST);
        // The request's data is the film title and the episode title joined by an underscore,
        // encoded as UTF-8.
        assertEquals("Film_Ep1", new String(request.data, StandardCharsets.UTF_8));
        // The request id is JSON holding the VOD id; on failure the id itself is the assert
        // message.
        assertTrue(request.id, request.id.contains("\"id\":\"v1\""));

        // With no bytes free, the download store reports too little space.
        CompatUtils.getDownloadStore(main).availableBytes = 0;
        MediaHelper.startVodDownload(0, main, vod, item);
        // The toast is checked right after the call, with no await.
        assertEquals("\u53ef\u7528\u7a7a\u95f4\u4e0d\u8db3\uff0c\u8bf7\u91ca\u653e\u7a7a\u95f4\u540e\u518d\u4e0b\u8f7d", ShadowToast.getTextOfLatestToast());
        // A log line ending in " -> 3" marks the third try, and after it no service has been
        // started.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.endsWith(" -> 3")));
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
    }
}
