/*
 * Checks three pieces of client plumbing against the WithServer server: pasting from the clipboard
 * into the security confirm screen's code box, the game OkHttp client held by ServiceLocator, and
 * resuming a file download with an HTTP Range request. Each test stands alone. The server's Files
 * part records each request it saw, which lets a test check the query and headers that were sent.
 */
package com.solrenix.film.app.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.net.AppOkHttpClient;
import com.appserver.Files;
import com.common.AppUtils;
import com.download.DownloadException;
import com.download.DownloadTask;
import com.locator.ServiceLocator;
import com.netconfig.NetworkConfig;
import com.player.app.R;
import com.solrenix.film.sb.ui.SecurityConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedInputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.Proxy;

import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** #10: paste into the code box, the game HTTP client's interceptors and DNS, the resumable download. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest extends WithServer {
    @Test
    public void longPressPastesIntoTheCodeBox() throws Exception {
        String token = server.addUser("paster");
        server.users.get(token).phone = "13800001234";
        Activity main = MineTabTest.mine();
        com.user.UserManager.setToken(token);
        Activity confirm = MineTabTest.securityConfirm(main, server.users.get(token).id, "123456");
        assertTrue(confirm instanceof SecurityConfirmActivity);
        ClipboardManager clipboard = (ClipboardManager) confirm.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before the long press, so the popup's paste has a code to put
        // in.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "654321"));
        EditText codeBox = confirm.findViewById(R.id.f_confirm_code_input);
        assertTrue(codeBox.performLongClick());
        // The long press shows a popup; a click on its content view pastes the clipboard text and
        // closes the popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().performClick();
        assertEquals("654321", codeBox.getText().toString());
        assertTrue(!popup.isShowing());
    }

    @Test
    public void gameClientSendsItsParametersAndHeaders() throws Exception {
        // The app is launched first so that ServiceLocator holds the gameHttp client.
        AppStart.launch();
        OkHttpClient client = ServiceLocator.get(OkHttpClient.class, "gameHttp");
        assertTrue(client instanceof AppOkHttpClient);
        // The client resolves names with the app's NetworkConfig and bypasses any proxy.
        assertSame(NetworkConfig.config, client.dns());
        assertEquals(Proxy.NO_PROXY, client.proxy());
        try (Response response = client.newCall(new Request.Builder().url(server.baseUrl() + "game/tip").build()).execute()) {
            assertEquals(200, response.code());
        }
        // The last request the server saw is this call.
        Files.Seen seen = server.files.seen.get(server.files.seen.size() - 1);
        assertEquals("game/tip", seen.path);
        // Uri.parse only reads query parameters of a hierarchical URI, so the raw query is placed
        // behind a dummy x:/ scheme.
        Uri query = Uri.parse("x:/?" + seen.query);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), query.getQueryParameter("appId"));
        // These four values travel in the query and are never sent as headers.
        for (String name : new String[] {"deviceCreatedAt", "deviceId", "opId", "userId"}) {
            assertTrue(name, query.getQueryParameterNames().contains(name));
            assertEquals(null, seen.headers.getFirst(name));
        }
        assertTrue(!query.getQueryParameter("deviceId").isEmpty());
        assertEquals("android", seen.headers.getFirst("platform"));
        assertEquals("application/json", seen.headers.getFirst("Accept"));
        // Each request also carries a request id header and a timestamp header; only their
        // presence is checked.
        assertTrue(seen.headers.containsKey("X-Request-Id") && seen.headers.containsKey("X-Timestamp"));
    }

    @Test
    public void downloadResumesWith206AndRefusesOtherCodes() throws Exception {
        // 300,000 bytes from a Random seeded with 1, so the content is the same on every run.
        byte[] apk = new byte[300_000];
        new java.util.Random(1).nextBytes(apk);
        server.files.files.put("app.apk", apk);
        File target = File.createTempFile("app", ".apk");
        // The target already holds the first 100,000 bytes. The Range header therefore asks for
        // bytes=100000-, and the server answers 206 Partial Content with the other 200,000 bytes.
        java.nio.file.Files.write(target.toPath(), java.util.Arrays.copyOf(apk, 100_000));
        HttpURLConnection connection = AppUtils.openHttpConnection(server.baseUrl() + "files/app.apk",
                Collections.singletonMap("Range", "bytes=" + target.length() + "-"));
        assertEquals(206, connection.getResponseCode());
        // downloadToFile adds the rest to the partial file, so the whole file must then equal the
        // source bytes.
        AppUtils.downloadToFile(new BufferedInputStream(connection.getInputStream()), new DownloadTask(target.getPath()));
        assertArrayEquals(apk, java.nio.file.Files.readAllBytes(target.toPath()));
        try {
            // A missing file answers 404. openHttpConnection turns that into a DownloadException
            // with code 3008 and the status at the end of the message.
            AppUtils.openHttpConnection(server.baseUrl() + "files/none.apk", Collections.emptyMap());
            fail();
        } catch (DownloadException e) {
            assertEquals(3008, e.getCode());
            assertTrue(e.getMessage().endsWith("404"));
        }
    }
}
