/*
 * Robolectric tests of MediaHelper: picking a VOD's finished downloads out of the download store,
 * saving a poster bitmap as a JPEG of at most 300 KiB under the files folder, and sharing it to
 * one package through a content URI. The download test writes straight into the map that
 * CompatUtils.getDownloadStore exposes, while the poster test reaches the invite screen through
 * MineTabTest's helpers with a signed-in user, clearing the token at the end.
 */
package com.solrenix.film.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.app.media.MediaHelper;
import com.c.data.VodDownloadItem;
import com.c.ui.arch.XuArchActivity;
import com.cynoza.CompatUtils;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.json.JsonAdapters;
import com.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/** #9 jobs 3 (a VOD's finished downloads) and 4 (poster saved as a JPEG under 300 KiB, then shared). */
@RunWith(RobolectricTestRunner.class)
public class MediaHelperTest extends WithServer {
    /**
     * Builds a Download whose request id is the VodDownloadItem as JSON, and whose URI is unique
     * per vod and episode, so it can key the store's map.
     */
    static Download download(String vodId, String episode, int state) {
        Uri uri = Uri.parse("http://localhost/" + vodId + "/" + episode + ".m3u8");
        String id = JsonAdapters.adapter(VodDownloadItem.class).toJson(new VodDownloadItem(vodId, "t", episode, episode, "", 0, 0, false, false));
        DownloadRequest request = new DownloadRequest.Builder(id, uri).setData(("t_" + episode).getBytes()).build();
        // ExoPlayer's arguments: state as given, zero start and update times, content length 100,
        // and zero stop and failure reasons.
        return new Download(request, state, 0, 0, 100, 0, 0);
    }

    @Test
    public void listsOnlyTheVodsFinishedDownloads() throws Exception {
        Activity main = AppStart.main();
        HashMap<Uri, Download> downloads = CompatUtils.getDownloadStore(main).downloads;
        // Only v1/e1 is both from v1 and completed; v1/e2 is left out by its state and v2/e1 by
        // its vod, so one item is expected.
        for (Download d : new Download[]{download("v1", "e1", Download.STATE_COMPLETED),
                download("v1", "e2", Download.STATE_DOWNLOADING), download("v2", "e1", Download.STATE_COMPLETED)}) {
            downloads.put(d.request.uri, d);
        }
        List<?> items = MediaHelper.getVodDownloads(main, "v1");
        assertEquals(1, items.size());
        VodDownloadItem item = (VodDownloadItem) items.get(0);
        assertEquals("e1", item.getEpisodeId());
        assertEquals("http://localhost/v1/e1.m3u8", item.getUrl());
        assertEquals(Download.STATE_COMPLETED, item.getTaskState());
    }

    @Test
    public void posterIsSavedAsSmallJpegAndShared() throws Exception {
        Activity main = MineTabTest.mine();
        // A fresh user's token is set so the invite row opens; it is cleared to "" at the end.
        com.user.UserManager.setToken(server.addUser("poster"));
        XuArchActivity invite = (XuArchActivity) MineTabTest.tapRow(main, "邀请好友");
        // Random opaque pixels compress poorly, so a 1080 by 1920 poster tests the size limit, and
        // seed 9 gives the same pixels on each run.
        int[] noise = new int[1080 * 1920];
        Random random = new Random(9);
        for (int i = 0; i < noise.length; i++) noise[i] = 0xFF000000 | random.nextInt();
        Bitmap poster = Bitmap.createBitmap(noise, 1080, 1920, Bitmap.Config.ARGB_8888);

        File file = MediaHelper.saveBitmapToFile(invite, poster, "poster.jpg");
        assertEquals(new File(invite.getFilesDir(), "images/poster.jpg"), file);
        assertTrue(file.length() + " bytes", file.length() > 0 && file.length() <= 300 * 1024);
        try (FileInputStream in = new FileInputStream(file)) {
            // 0xFF followed by 0xD8 is the JPEG start-of-image marker, proving the file is a JPEG
            // whatever its name.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // a poster still over 300 KiB at the lowest quality is saved at that quality, not emptied
        int[] detail = new int[2000 * 2000];
        // At 2000 by 2000, that is 4,000,000 noise pixels against the poster's 2,073,600, the
        // image cannot get under the limit.
        for (int i = 0; i < detail.length; i++) detail[i] = 0xFF000000 | random.nextInt();
        File large = MediaHelper.saveBitmapToFile(invite, Bitmap.createBitmap(detail, 2000, 2000, Bitmap.Config.ARGB_8888), "large.jpg");
        assertTrue(large.length() + " bytes", large.length() > 300 * 1024);

        // FileProvider keeps each authority's roots for the process; this test's app has new data folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        MediaHelper.shareImageToPackage(invite, file, "org.telegram.messenger");
        Intent sent = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("org.telegram.messenger", sent.getPackage());
        assertEquals("image/jpeg", sent.getType());
        // The URI's "images/poster.jpg" path mirrors where the file lies under the files folder.
        assertEquals("content://com.hkanC300000V250826.T120704.files/images/poster.jpg",
                sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        com.user.UserManager.setToken("");
    }
}
