/*
 * Checks the start-up sequence against the test server. It first reads the log captured while
 * Robolectric created the application before the test body, checking the start-up tasks and their
 * order. It then launches the manifest's launcher through AppStart's helpers, agrees to the
 * first-run dialog, follows to the main screen, and checks its tabs and the settings fetched from
 * the server. A second launch must go straight to the main screen with no dialog.
 */
package com.solrenix.film.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import com.c.data.Tab;
import com.config.UrlCache;
import com.player.app.R;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.main.ui.SplashActivity;
import com.google.android.material.tabs.TabLayout;
import com.tags.WebPageTagHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The start: splash, the agreement on the first run only, the app's settings from the server, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends WithServer {
    @Test
    public void agreementOnFirstRunThenMainScreen() throws Exception {
        // Only the messages are kept, so a task line is matched by its text alone, whatever tag
        // logged it.
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            log.add(item.msg);
        }
        // contains needs the whole message to match exactly, unlike the startsWith matching used
        // for task lines.
        assertTrue(log.contains("hasOk device"));
        assertTrue(log.contains("hasOk network"));
        // all twelve start-up tasks ran; "ad" after the "http", "device" and "user" it waits for
        assertEquals(12, log.stream().filter(m -> m.startsWith("task ")).count());
        // Each position is the first "task NAME done" line for that name, so "ad" must come after
        // the first done line of each task it waits for.
        int ad = indexOfTask(log, "ad");
        assertTrue(ad > indexOfTask(log, "http") && ad > indexOfTask(log, "device") && ad > indexOfTask(log, "user"));

        // launch follows the splash only while no dialog shows, so on a first run it returns the
        // splash itself with the agreement up.
        Activity first = AppStart.launch();
        assertTrue(first instanceof SplashActivity);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());
        assertEquals("欢迎使用Film", ((TextView) agreement.findViewById(R.id.txt_title)).getText().toString());
        Spanned message = (Spanned) ((TextView) agreement.findViewById(R.id.txt_message)).getText();
        // The message is a Spanned built with WebPageTagHandler, and it must carry exactly three
        // WebPageSpan ranges.
        assertEquals(3, message.getSpans(0, message.length(), WebPageTagHandler.WebPageSpan.class).length);

        // Idling the main looper runs the dismissal and whatever the confirm posts before the
        // dialog's state is read.
        agreement.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(agreement.isShowing());
        // The splash moves on only after the settings reply, so follow polls for up to 10 s for
        // the next screen.
        Activity main = AppStart.follow(first);
        assertTrue(main instanceof MainActivity);
        TabLayout tabs = ((MainActivity) main).getTabLayout();
        assertEquals(7, tabs.getTabCount());
        // Each TabLayout tab carries its Tab as its tag, and the tab selected after start is named
        // home.
        assertEquals("home", ((Tab) tabs.getTabAt(tabs.getSelectedTabPosition()).getTag()).getName());
        tabs.getTabAt(1).select();
        // Selecting the second tab swaps the pager host's fragment, whose fragment tag is then
        // "discover".
        assertEquals("discover", ((MainActivity) main).pagerHost.fragment.getTag());
        assertTrue(server.requests.contains("GET v4/config/appInit.capi"));
        // UrlCache must hold cdnUrl equal to the server's base URL, which shows the appInit reply
        // was parsed and stored.
        assertEquals(server.baseUrl(), UrlCache.VALUES.get("cdnUrl"));

        // Resetting drops the recorded dialogs, so the null check below sees only dialogs from the
        // second launch.
        ShadowDialog.reset();
        Activity again = AppStart.launch();
        assertTrue(again instanceof MainActivity);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Where start-up task name's "task NAME done" line is in log, or -1. */
    static int indexOfTask(List<String> log, String name) {
        // The scan stops at the first message starting with "task " + name + " done", or returns
        // -1. For example, name "user" does not match "task user2 done", because " done" must
        // follow the name.
        for (int i = 0; i < log.size(); i++) {
            if (log.get(i).startsWith("task " + name + " done")) {
                return i;
            }
        }
        return -1;
    }
}
