/*
 * Robolectric tests that drive the film detail screen, the TV link, danmaku, short-video comments
 * and a line picker through real taps against the in-process test server from WithServer. Each
 * test opens a screen, taps views, then checks the UI or what the server recorded: its request
 * log, stored plays, favourites or comments. Server replies arrive asynchronously, so checks go
 * through waitFor, which hands AppStart.await a 30 s limit, a step that drains the main looper,
 * and the condition. The fragment and row helpers are also used by VodDetailPartsTest.
 */
package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.main;
import static com.solrenix.film.app.start.AppStart.open;
import static com.solrenix.film.app.start.AppStart.vodDetailFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.LineDialog;
import com.appserver.ShortVideos;
import com.appserver.VideoComments;
import com.c.data.LineItem;
import com.databinding.FragmentVodDetailBinding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.player.app.R;
import com.prinolix.detail.VodDetailFragment;
import com.solrenix.film.video.ui.detail.ScanPlayActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.ui.VideoCommentDialog;
import com.user.UserManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Issue #7: the VOD detail tab, the TV link, danmaku and video comments, and the app's other dialogs. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailDialogsTest extends WithServer {
    /** The server's data (the server is started by WithServer.startServer, which runs first). */
    @BeforeClass
    public static void serverData() {
        // The tvLink test expects the TV row to be visible with this switch set to 1.
        server.config.put("tvSwitch", "1");
        // Film m1 gets one review and source s1 with two episodes; the next line adds s2 with one
        // episode, which gives the counts asserted in vodDetailTab.
        server.vods.add("m1", "Film One", "A film").review("Ann", "Good", 90)
                .source("s1", "Line A", false, false).episode(1, "EP1", "/v/1.mp4").episode(2, "EP2", "/v/2.mp4");
        server.vods.vods.get("m1").source("s2", "Line B", false, false).episode(1, "EP1", "/v/b1.mp4");
    }

    @Before
    public void playerMedia() {
        // Every data source the player opens reports a 60 000 ms duration and a preparation delay
        // of 0, so playback can start without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @Test
    public void vodDetailTab() throws Exception {
        VodDetailActivity activity = (VodDetailActivity) vodDetailFromHome("m1");
        FragmentVodDetailBinding b = fragment(activity).getBinding();
        // Both lists fill from the same detail load; the two source rows are s1 and s2 seeded
        // above.
        waitFor(() -> b.reviewList.getAdapter().getItemCount() == 1 && b.sourceList.getAdapter().getItemCount() == 2);
        // Two episodes, because the selected first source s1 holds EP1 and EP2.
        assertEquals(2, b.episodeList.getAdapter().getItemCount());
        // Tapping the second source row switches to s2; the toast and the view model's site id
        // both confirm it.
        row(b.sourceList, 1).performClick();
        assertEquals("已切换到播放源：Line B", ShadowToast.getTextOfLatestToast());
        assertEquals("s2", activity.getViewModel().getSiteId());

        // Notification permission is not granted yet, so this first tap only shows the permission
        // request dialog.
        b.btnSubscribe.performClick();
        TextView ask = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("为了给您更好的使用体验，请开启通知权限", ask.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Advances the main-looper clock 2 s so the second tap does not come at the same instant
        // as the first.
        idleFor(2);
        b.btnSubscribe.performClick();
        // Entries in the request log end with a space and the path, so the match is on that
        // suffix.
        waitFor(() -> server.requests.stream().anyMatch(r -> r.endsWith(" vod/subscribe")));
    }

    @Test
    public void filmFavouredOnItsDetailInTheFavourites() throws Exception {
        String token = server.addUser("Fay");
        // Signs in before the screen opens so the server can record this user's id on the favour.
        UserManager.INSTANCE.setToken(token);
        VodDetailActivity activity = (VodDetailActivity) vodDetailFromHome("m1");
        waitFor(() -> activity.getViewModel().getDetailLoaded().getValue() != null);
        fragment(activity).getBinding().txtFavor.performClick();
        waitFor(() -> server.vods.vods.get("m1").favoredBy.contains(server.users.get(token).id));
        // The favourites list is reached from the Mine tab and must show the film's title before
        // its first row is tapped.
        Activity favor = MineTabTest.tapRow(MineTabTest.mine(), "我的收藏");
        waitFor(() -> VideoScreensTest.texts(favor.getWindow().getDecorView()).contains("Film One"));
        MineTabTest.tapItem(favor.getWindow().getDecorView(), 0);
        // The tap is checked by the intent it started: it must target the detail screen with extra
        // id set to m1.
        Intent next = shadowOf(favor).getNextStartedActivity();
        assertEquals(VodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("id"));
    }

    @Test
    public void tvLink() throws Exception {
        VodDetailActivity activity = (VodDetailActivity) vodDetailFromHome("m1");
        FragmentVodDetailBinding b = fragment(activity).getBinding();
        waitFor(() -> activity.getViewModel().getDetailLoaded().getValue() != null);
        assertEquals(View.VISIBLE, b.lytTv.getVisibility());
        b.txtTv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick(); // the first use's TvTipDialog
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_code).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        // Confirming with an empty field only toasts; tvPlays later holds exactly one entry, so
        // this sent no play.
        code.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入TV联播码", ShadowToast.getTextOfLatestToast());
        ((EditText) code.findViewById(R.id.code_input)).setText(" TV42 ");
        idleFor(2);
        code.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> server.vods.tvPlays.size() == 1);
        // The code was typed with spaces around it and arrives as TV42, so the input is trimmed
        // before sending; the play also carries the film id.
        assertEquals("TV42", server.vods.tvPlays.get(0).get("content"));
        assertEquals("m1", server.vods.tvPlays.get(0).get("movieId"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        idleFor(2);
        b.txtTv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_scan).performClick();
        // The scanner is started for a result, so its intent comes from the started-for-result
        // record and is later paired with the result.
        Intent scanIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The scanner sees a QR code whose text carries the code SCAN7 and must then finish with
        // RESULT_OK.
        ScanPlayActivity scan = scan(scanIntent, "film://tv?code=SCAN7");
        waitFor(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The scanner's result intent is handed to the detail screen by hand, as its
        // onActivityResult would receive it.
        shadowOf(activity).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        idleFor(2);
        // Confirming the scanned code sends a second play whose content is SCAN7.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> server.vods.tvPlays.size() == 2);
        assertEquals("SCAN7", server.vods.tvPlays.get(1).get("content"));
    }

    @Test
    public void danmakuAndVideoComments() throws Exception {
        VodDetailActivity activity = (VodDetailActivity) vodDetailFromHome("m1");
        waitFor(() -> activity.getViewModel().getDetailLoaded().getValue() != null);
        activity.findViewById(R.id.barrage_input).performClick();
        Dialog danmaku = ShadowDialog.getLatestDialog();
        ((EditText) danmaku.findViewById(R.id.input_view)).setText("hello");
        danmaku.findViewById(R.id.send_icon).performClick();
        waitFor(() -> server.requests.stream().anyMatch(r -> r.endsWith(" vod/danmaku/send")));
        // The danmaku dialog must close once its message is sent.
        assertFalse(danmaku.isShowing());

        server.shortVideos.add(new ShortVideos.Video("v1", "Clip", "", "/c.mp4", "", "clip", 0, 10));
        // Video v1 and one comment on it are seeded before the video screen opens, so the sheet
        // has one row to like.
        VideoComments.Comment first = server.videoComments.add("v1", "99", "Bob", "first", "");
        VideoDetailActivity videos = MainTabsTest.videoDetail("clip");
        // Sign-in comes after the video screen opens but before the sheet shows v1, so the like
        // and posts are made as this user.
        UserManager.INSTANCE.setToken(server.addUser("Tess"));
        VideoCommentDialog comments = (VideoCommentDialog) videos.getMBottomDialog();
        comments.showVideo("v1");
        RecyclerView list = comments.getBinding().rvComment;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.tv_comment_like).performClick();
        // The like is checked on the server's comment object kept from when it was added.
        waitFor(() -> first.likedBy.size() == 1);
        comments.getBinding().etComment.setText("nice");
        comments.getBinding().btnCommentSubmit.performClick();
        waitFor(() -> server.videoComments.comments.stream().anyMatch(c -> c.content.equals("nice")));
        waitFor(() -> comments.getBinding().etComment.getText().length() == 0); // the sheet took the posted comment
        // Tapping reply on the first row makes the next submit a reply, which the server logs
        // under the reply path.
        row(list, 0).findViewById(R.id.tv_comment_reply).performClick();
        idleFor(6);
        comments.getBinding().etComment.setText("re");
        comments.getBinding().btnCommentSubmit.performClick();
        waitFor(() -> server.requests.stream().anyMatch(r -> r.endsWith(" video/comment/reply")));
        // The posted comment's server id is kept so its deletion can be checked by id.
        String mine = server.videoComments.comments.stream().filter(c -> c.content.equals("nice")).findFirst().get().id;
        // Reloads the list so the posted comment appears as a row next to the seeded one.
        comments.loadComments(true);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        // one's own comment's delete asks first (ClickHandler kind 11)
        FeedCinemaThreadTest.rowWith(list, "nice").findViewById(R.id.tv_comment_delete).performClick();
        // Accepts the confirmation the delete tap opened; the comment is then removed on the
        // server.
        FeedCinemaThreadTest.confirm();
        waitFor(() -> server.videoComments.comments.stream().noneMatch(c -> c.id.equals(mine)));
    }

    @Test
    public void lineDialog() throws Exception {
        Activity main = main();
        LineItem a = new LineItem();
        LineItem b = new LineItem();
        b.name = "Line 2";
        // A one-element array lets the lambda store the picked item, since a local captured by a
        // lambda must be effectively final; the lambda returns null because its callback type
        // needs a return value.
        LineItem[] chosen = new LineItem[1];
        LineDialog lines = new LineDialog(main, Arrays.asList(a, b), item -> { chosen[0] = item; return null; });
        lines.show();
        RecyclerView list = lines.findViewById(R.id.line_list);
        // The row view itself is the TextView showing the line's name.
        assertEquals("Line 2", ((TextView) row(list, 1)).getText().toString());
        row(list, 1).performClick();
        assertEquals(b, chosen[0]);
        // Picking a line calls back with that same item and closes the dialog.
        assertFalse(lines.isShowing());
    }

    static VodDetailFragment fragment(VodDetailActivity activity) {
        // The cast fails if the detail_content container holds some other fragment.
        return (VodDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.detail_content);
    }

    /** Row position of list, laid out. */
    static View row(RecyclerView list, int position) {
        // Measuring and laying the list out at an exact 1080 by 1920 makes RecyclerView bind the
        // holders that fit; without a layout pass findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails when the position is beyond the adapter or outside the laid-out area.
        assertNotNull(holder);
        return holder.itemView;
    }

    static void idleFor(int seconds) {
        // Runs the main looper's tasks due within the given seconds, moving its clock forward by
        // that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** AppStart.await with up to 30 s. */
    static void waitFor(BooleanSupplier condition) throws Exception {
        AppStart.await(30_000, () -> shadowOf(Looper.getMainLooper()).idle(), condition);
    }

    /** The scanner that scanIntent started, shown text as a QR code by its camera. */
    static ScanPlayActivity scan(Intent scanIntent, String text) throws Exception {
        // Builds the scanner on the very intent that was started, through create, start and
        // resume, so it reads the same extras.
        ScanPlayActivity scan = Robolectric.buildActivity(ScanPlayActivity.class, scanIntent).setup().get();
        scan.surfaceCreated(((SurfaceView) scan.findViewById(R.id.scan_preview)).getHolder());
        // The camera field is private, so it is read by reflection to reach its Robolectric
        // shadow.
        Field field = ScanPlayActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scan);
        Camera.Parameters parameters = camera.getParameters();
        // 200 by 200 matches the frame built by frameOf, so the scanner reads the bytes with the
        // right width and height.
        parameters.setPreviewSize(200, 200);
        camera.setParameters(parameters);
        // Delivers the built frame to the preview callback as if the camera had captured it.
        shadowOf(camera).invokePreviewCallback(frameOf(text, 200));
        return scan;
    }

    /** A camera frame (NV21, size x size) showing text as a QR code. */
    static byte[] frameOf(String text, int size) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // NV21 holds a full-size luma plane followed by interleaved chroma at half width and half
        // height: for size 200 that is 40 000 luma bytes plus 20 000 chroma bytes, 60 000 in all.
        byte[] frame = new byte[size * size * 3 / 2];
        // 128 is neutral chroma, so the frame is grey-scale; the luma bytes are overwritten below.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // A set module becomes black luma 0 and an unset one white 255; row-major indexing
                // puts module (3, 1) at size 200 at byte 203.
                frame[y * size + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }
}
