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

import com.appserver.AppServer;
import com.player.app.R;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.main.ui.SplashActivity;
import com.tags.WebPageTagHandler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: splash, the agreement on the first run only, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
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

    @Test
    public void agreementOnFirstRunThenMainScreen() throws Exception {
        Activity first = AppStart.launch();
        assertTrue(first instanceof SplashActivity);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());
        assertEquals("欢迎使用Film", ((TextView) agreement.findViewById(R.id.txt_title)).getText().toString());
        Spanned message = (Spanned) ((TextView) agreement.findViewById(R.id.txt_message)).getText();
        assertEquals(3, message.getSpans(0, message.length(), WebPageTagHandler.WebPageSpan.class).length);

        agreement.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(agreement.isShowing());
        Activity main = AppStart.follow(first);
        assertTrue(main instanceof MainActivity);

        ShadowDialog.reset();
        Activity again = AppStart.launch();
        assertTrue(again instanceof MainActivity);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
