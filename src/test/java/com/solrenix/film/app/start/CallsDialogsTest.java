package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.await;
import static com.solrenix.film.app.start.AppStart.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.appserver.AppServer;
import com.appserver.Lists;
import com.player.app.R;
import com.sb.SbPage;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.sb.ui.PlayActivity;
import com.user.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Issue 19: the API calls, logs, ad clicks and dialogs, each reached from the start by taps. */
@RunWith(RobolectricTestRunner.class)
public class CallsDialogsTest extends WithServer {
    @After
    public void signOut() {
        UserManager.setToken("");
    }

    static Dialog dialog() throws Exception {
        await(AppStart::dialogShowing);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theStartOffersANewerBuild() throws Exception {
        server.releases.add(new AppServer.Release("official", "android", "9.1", "修复播放问题", server.baseUrl() + "files/app.apk", false));
        try {
            Activity main = main();
            Dialog update = dialog();
            assertEquals("修复播放问题", ((TextView) update.findViewById(R.id.txt_message)).getText().toString());
            update.findViewById(R.id.btn_confirm).performClick();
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
        server.config.put("gameTipContent", "新手任务：进入游戏大厅领奖励");
        server.config.put("gameTipTask", "newbie");
        try {
            MainTabsTest.tab((MainActivity) main(), "sb");
            Dialog tip = dialog();
            assertEquals("新手任务：进入游戏大厅领奖励", ((TextView) tip.findViewById(R.id.txt_message)).getText().toString());
            tip.findViewById(R.id.btn_confirm).performClick();
            await(() -> server.users.get(token).rewarded.contains("newbie"));
        } finally {
            server.config.remove("gameTipContent");
        }
    }

    @Test
    public void gameExitButtonIsOpaqueWhileTouched() throws Exception {
        server.lists.addOpen("game/list", Lists.row("g1", "斗地主", "", "", server.baseUrl() + "files/g1.html"));
        SbPage games = (SbPage) MainTabsTest.tab((MainActivity) main(), "sb");
        PlayActivity play = (PlayActivity) MainTabsTest.tapFirst(MainTabsTest.listOf(games));
        View exit = play.findViewById(com.solrenix.film.sb.R.id.fl_exit);
        assertEquals(0.6f, exit.getAlpha(), 0.001f);
        long now = SystemClock.uptimeMillis();
        exit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(1f, exit.getAlpha(), 0.001f);
        exit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(0.6f, exit.getAlpha(), 0.001f);
    }
}
