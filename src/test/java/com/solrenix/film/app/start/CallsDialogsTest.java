/*
 * Drives single features from the launched app to their server calls and dialogs. Each test seeds
 * the test server (users, config, releases, lists, VODs, files) and reaches its screen by taps
 * through AppStart's and other test classes' helpers. It then checks the dialog shown, the intent
 * started, or the state the server recorded. Replies come from the server's threads, so checks on
 * server state go through AppStart.await, which idles the main looper until the condition holds or
 * 10 s pass.
 */
package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.await;
import static com.solrenix.film.app.start.AppStart.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appserver.AppServer;
import com.appserver.Lists;
import com.c.download.ExDownloadService;
import com.channel.ChannelFragment;
import com.cynoza.CompatUtils;
import com.databinding.FragmentVodDetailBinding;
import com.player.PlayerSettings;
import com.player.app.R;
import com.sb.SbPage;
import com.shelf.ShelfDownloadFragment;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.video.ui.detail.ScanPlayActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.shelf.DownloadListActivity;
import com.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Issue 19: the API calls, logs, ad clicks and dialogs, each reached from the start by taps. */
@RunWith(RobolectricTestRunner.class)
public class CallsDialogsTest extends WithServer {
    @Before
    public void playerMedia() {
        // MediaInfo(60_000, 0) gives every media source a 60,000 ms duration and a 0 ms
        // preparation delay in Robolectric's media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void signOut() {
        // Runs after each test, whether or not it signed in, setting an empty token.
        UserManager.setToken("");
    }

    /**
     * Waits up to 10 s for a dialog to show, failing with the server's requests otherwise. It
     * returns the latest dialog, which may be an earlier one that is still showing.
     */
    static Dialog dialog() throws Exception {
        await(AppStart::dialogShowing);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theStartOffersANewerBuild() throws Exception {
        // A release makes the main screen offer it in a dialog that shows the release notes. The
        // finally clears the release list even when an assertion fails.
        server.releases.add(new AppServer.Release("official", "android", "9.1", "修复播放问题", server.baseUrl() + "files/app.apk", false));
        try {
            Activity main = main();
            Dialog update = dialog();
            assertEquals("修复播放问题", ((TextView) update.findViewById(R.id.txt_message)).getText().toString());
            update.findViewById(R.id.btn_confirm).performClick();
            // Confirming starts an activity viewing the APK URL, and the server must also have
            // logged a GET app/download request.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(server.baseUrl() + "files/app.apk", opened.getDataString());
            assertTrue(server.requests.contains("GET app/download"));
        } finally {
            server.releases.clear();
        }
    }

    @Test
    public void gameTipClaimsTheTasksReward() throws Exception {
        String token = server.addUser("gamer");
        UserManager.setToken(token);
        // With these two config entries, opening the sb tab shows a tip. Confirming it claims the
        // named task's reward, which the server records in that user's rewarded set.
        server.config.put("gameTipContent", "新手任务：进入游戏大厅领奖励");
        server.config.put("gameTipTask", "newbie");
        try {
            MainTabsTest.tab((MainActivity) main(), "sb");
            Dialog tip = dialog();
            assertEquals("新手任务：进入游戏大厅领奖励", ((TextView) tip.findViewById(R.id.txt_message)).getText().toString());
            tip.findViewById(R.id.btn_confirm).performClick();
            await(() -> server.users.get(token).rewarded.contains("newbie"));
        } finally {
            // Only gameTipContent is removed here; gameTipTask stays in the server config.
            server.config.remove("gameTipContent");
        }
    }

    @Test
    public void gameExitButtonIsOpaqueWhileTouched() throws Exception {
        // A single open row in the game list; tapping it opens PlayActivity for that game's page.
        server.lists.addOpen("game/list", Lists.row("g1", "斗地主", "", "", server.baseUrl() + "files/g1.html"));
        SbPage games = (SbPage) MainTabsTest.tab((MainActivity) main(), "sb");
        PlayActivity play = (PlayActivity) MainTabsTest.tapFirst(MainTabsTest.listOf(games));
        View exit = play.findViewById(com.solrenix.film.sb.R.id.fl_exit);
        // The exit control rests at 0.6 alpha, turns opaque while pressed, and returns to 0.6 on
        // ACTION_UP. Both events use the same time and the point (5,5).
        assertEquals(0.6f, exit.getAlpha(), 0.001f);
        long now = SystemClock.uptimeMillis();
        exit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(1f, exit.getAlpha(), 0.001f);
        exit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(0.6f, exit.getAlpha(), 0.001f);
    }

    @Test
    public void teenModeSwitchInTheSettings() throws Exception {
        String token = server.addUser("teen");
        UserManager.setToken(token);
        Activity settings = MineTabTest.tapRow(MineTabTest.mine(), "设置");
        settings.findViewById(R.id.f_setting_teen).performClick();
        // The server's teenMode reaching 1 is awaited first, and only then is the switch's checked
        // state read.
        await(() -> server.users.get(token).teenMode == 1);
        assertTrue(((CompoundButton) settings.findViewById(R.id.f_setting_teen)).isChecked());
    }

    @Test
    public void contactAndOfficialSiteRows() throws Exception {
        server.config.put("email", "help@film.test");
        server.config.put("foreverUrl", "https://film.test/");
        Activity settings = MineTabTest.tapRow(MineTabTest.mine(), "设置");
        settings.findViewById(R.id.f_setting_contact).performClick();
        // With only an email configured, the contact dialog shows the address and hides the URL
        // row, and copying puts the address on the clipboard.
        Dialog contact = dialog();
        assertEquals("help@film.test", ((TextView) contact.findViewById(R.id.txt_email)).getText().toString());
        assertEquals(View.GONE, contact.findViewById(R.id.lyt_url).getVisibility());
        contact.findViewById(R.id.copy_email).performClick();
        ClipboardManager clip = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("help@film.test", clip.getPrimaryClip().getItemAt(0).getText().toString());
        settings.findViewById(R.id.f_setting_site).performClick();
        // The official-site row starts an activity whose data is the configured foreverUrl.
        assertEquals("https://film.test/", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void redeemCodeFromTheSettings() throws Exception {
        String token = server.addUser("vip");
        UserManager.setToken(token);
        // The code starts with an empty owner, and after redemption the server stores the user's
        // id under it. The input is padded with spaces, so it must be trimmed before it is sent
        // for this to match.
        server.redeem.codes.put("VIP30", "");
        Activity settings = MineTabTest.tapRow(MineTabTest.mine(), "设置");
        settings.findViewById(R.id.f_setting_redeem).performClick();
        // The redeem row first shows a dialog; confirming it starts the redeem screen, which
        // follow then builds.
        dialog().findViewById(R.id.btn_confirm).performClick();
        Activity redeem = AppStart.follow(settings);
        ((EditText) redeem.findViewById(R.id.f_redeem_input)).setText(" VIP30 ");
        redeem.findViewById(R.id.f_redeem_submit).performClick();
        // The redeem screen finishes itself once the redemption has gone through.
        await(redeem::isFinishing);
        assertEquals(server.users.get(token).id, server.redeem.codes.get("VIP30"));
    }

    /** The VOD detail of a VOD with a TV row, reached from the start; its TV row tapped and the first use's tip confirmed. */
    static VodDetailActivity tvChoice() throws Exception {
        // tvSwitch "1" makes the detail show a TV row. lytTv is awaited because the detail fills
        // in from the server's reply.
        server.config.put("tvSwitch", "1");
        server.vods.add("tv1", "Film", "");
        VodDetailActivity detail = (VodDetailActivity) AppStart.vodDetailFromHome("tv1");
        FragmentVodDetailBinding b = VodDetailDialogsTest.fragment(detail).getBinding();
        await(() -> b.lytTv.getVisibility() == View.VISIBLE);
        b.txtTv.performClick();
        Dialog tip = dialog();
        assertTrue(((TextView) tip.findViewById(R.id.txt_message)).getText().toString().startsWith("“电视联播”"));
        tip.findViewById(R.id.btn_confirm).performClick();
        return detail;
    }

    @Test
    public void scannedTvLoginCodeIsPosted() throws Exception {
        String token = server.addUser("tv");
        UserManager.setToken(token);
        // With the camera granted up front, the scan button starts the scan screen for a result
        // instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        VodDetailActivity detail = tvChoice();
        dialog().findViewById(R.id.btn_scan).performClick();
        // The scan screen is built from the intent started for result and fed the code. The code
        // is then posted as a TV login for the signed-in user, after which the scan screen
        // finishes.
        ScanPlayActivity scan = VodDetailDialogsTest.scan(shadowOf(detail).getNextStartedActivityForResult().intent, "film://tv/login?id=TV9");
        await(() -> server.users.get(token).tvLogins.contains("film://tv/login?id=TV9"));
        await(scan::isFinishing);
    }

    @Test
    public void refusedCameraTipLeadsToTheAppsSettings() throws Exception {
        VodDetailActivity detail = tvChoice();
        dialog().findViewById(R.id.btn_scan).performClick();
        // Without the grant, the scan button requests the permission. The denial is delivered by
        // calling onRequestPermissionsResult with the recorded request code and permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog tip = dialog();
        // The tip's cancel button opens the app's details settings page, addressed by a package:
        // URI.
        tip.findViewById(R.id.btn_cancel).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + detail.getPackageName(), opened.getDataString());
    }

    @Test
    public void homeAdClicksOpenTheAdAndAreCounted() throws Exception {
        server.home.addTab("home", "推荐", "", 1);
        // Both ads sit on channel/1, the page of the home tab added just above. Tapping each row
        // starts a view of its URL, and the server counts each click under its marker.
        server.home.addAd("channel/1", "ad_home", "mk-home", "https://ads.test/home");
        server.home.addAd("channel/1", "ad_topic", "mk-topic", "https://ads.test/topic");
        MainActivity main = (MainActivity) main();
        main.getTabLayout().getTabAt(0).view.performClick();
        ChannelFragment page = AppStart.page(main.getSupportFragmentManager().findFragmentByTag("home"), 0);
        AppStart.tapRow(page, "https://ads.test/home");
        assertEquals("https://ads.test/home", shadowOf(main).getNextStartedActivity().getDataString());
        AppStart.tapRow(page, "https://ads.test/topic");
        assertEquals("https://ads.test/topic", shadowOf(main).getNextStartedActivity().getDataString());
        await(() -> server.clickCounts.containsKey("mk-home") && server.clickCounts.containsKey("mk-topic"));
    }

    @Test
    public void episodeDownloadIsLoggedAndListedOnTheShelf() throws Exception {
        // A 64 KiB file served as files/ep1.mp4, the only episode of source s1.
        server.files.files.put("ep1.mp4", new byte[64 * 1024]);
        server.vods.add("dl1", "下载片", "").source("s1", "线路一", false, false).episode(1, "第1集", server.baseUrl() + "files/ep1.mp4");
        VodDetailActivity detail = (VodDetailActivity) AppStart.vodDetailFromHome("dl1");
        // The download button is tapped only after the detail's data has loaded.
        await(() -> detail.getViewModel().getDetailLoaded().getValue() != null);
        // A validated network (Robolectric's is not, and downloads wait for one); the download
        // components are the process's, which each test's new app would share
        ConnectivityManager network = detail.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
        CompatUtils.downloadManager = null;
        CompatUtils.downloadStore = null;
        ShadowApplication app = shadowOf(detail.getApplication());
        while (app.getNextStartedService() != null) ;
        VodDetailDialogsTest.fragment(detail).getBinding().txtDown.performClick();
        // Row 0 of the sheet picks the first episode.
        VodDetailDialogsTest.row(dialog().findViewById(R.id.sheet_list), 0).performClick();
        await(() -> app.peekNextStartedService() != null);
        // Robolectric does not run started services itself, so the download service is built from
        // the recorded intent. It is given one start command with flags 0 and start id 1.
        Robolectric.buildService(ExDownloadService.class, app.getNextStartedService()).create().startCommand(0, 1);
        await(() -> !server.downloadLogs.isEmpty());
        // The first download log must name vodId dl1 in its JSON.
        assertTrue(server.downloadLogs.get(0).toString().contains("\"vodId\":\"dl1\""));

        Activity shelf = MineTabTest.tapRow(MineTabTest.mine(), "我的下载");
        // The shelf's download page lists the VOD; tapping it opens its episode list, whose first
        // row shows the episode title.
        RecyclerView vods = MainTabsTest.listOf(MineTabTest.page((FragmentActivity) shelf, ShelfDownloadFragment.class));
        await(() -> vods.getChildCount() > 0);
        vods.getChildAt(0).performClick();
        DownloadListActivity episodes = (DownloadListActivity) AppStart.follow(shelf);
        assertEquals("第1集", ((TextView) episodes.getViewBinding().recyclerView.getChildAt(0)).getText().toString());
    }

    @Test
    public void vodPlayIsLoggedAndItsSpeedKept() throws Exception {
        server.vods.add("pl1", "播放片", "").source("s1", "线路一", false, false).episode(1, "第1集", "/v/pl1.mp4");
        VodDetailActivity detail = (VodDetailActivity) AppStart.vodDetailFromHome("pl1");
        // Opening the detail alone leads to a play log for episode 1 of pl1, with no tap needed.
        await(() -> server.playLogs.stream().anyMatch(log -> "pl1".equals(log.get("vodId")) && "1".equals(log.get("episode"))));
        detail.controlBar.speedButton.performClick();
        // Row 4 of the speed list must set 1.5, and the choice is kept in PlayerSettings.INSTANCE.
        VodDetailDialogsTest.row(dialog().findViewById(R.id.option_list), 4).performClick();
        assertEquals(1.5f, PlayerSettings.INSTANCE.getSpeed(), 0f);
    }
}
