/*
 * Robolectric tests of the film detail screen's player popups, start and pause ads, reviews and
 * replies, and the cast, share and player screens it opens, run against the WithServer test
 * server. serverData seeds three films, reviews and two ad placements once, and the static fields
 * keep a token and two server-side review records so tests can check what the server holds after a
 * tap. Before each test that token is signed in, the ad placements are awaited and the media
 * player is set to report a 1280 by 720 video; afterwards the token and placements are cleared.
 * Helpers find buttons by label, pick dialog options, send dialogs and skip the start ad.
 */
package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.await;
import static com.solrenix.film.app.start.AppStart.follow;
import static com.solrenix.film.app.start.VodDetailDialogsTest.fragment;
import static com.solrenix.film.app.start.VodDetailDialogsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.databinding.FragmentVodDetailBinding;
import com.databinding.PopVodSourceBinding;
import com.marketing.MarketingStore;
import com.player.PlayerSettings;
import com.prinolix.detail.SettingPopup;
import com.prinolix.detail.SourcePopup;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.solrenix.film.video.widget.component.XuAdPauseView;
import com.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xyz.doikki.videoplayer.player.VideoView;

/** Issue #17: the VOD detail screen's player popups, ads, reviews, and the cast, share and player screens. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailPartsTest extends WithServer {
    /**
     * Token signed in before each test; it is also the author of the review in mine and the reply
     * in myReply.
     */
    static String tess;
    /**
     * Server-side record of that token's review on d2, read back to check its likes and that
     * deleting removed it.
     */
    static Map<String, Object> mine;
    /**
     * Server-side record of that token's reply on the other d2 review, checked as gone after the
     * reply is deleted.
     */
    static Map<String, Object> myReply;

    /** The server's data (the server is started by WithServer.startServer, which runs first). */
    @BeforeClass
    public static void serverData() {
        tess = server.addUser("Tess");
        String ann = server.addUser("Ann");
        // d1 has two sources, the first with two episodes and the second with one, for the
        // source-switch and playback tests.
        server.vods.add("d1", "Film One", "A film").source("s1", "Line A", false, false)
                .episode(1, "EP1", "/v/1.mp4").episode(2, "EP2", "/v/2.mp4");
        server.vods.vods.get("d1").source("s2", "Line B", false, false).episode(1, "EP1", "/v/b1.mp4");
        server.vods.add("d2", "Film Two", "Reviewed").source("s1", "Line A", false, false).episode(1, "EP1", "/v/1.mp4");
        // The signed-in token's review goes in first, so it is row 0 of the list; the other review
        // then gets this token's reply followed by its own author's, two replies in that order.
        mine = server.vodReviews.review("d2", tess, "Mine", 80);
        Map<String, Object> theirs = server.vodReviews.review("d2", ann, "Theirs", 60);
        myReply = server.vodReviews.reply(theirs, tess, "I agree");
        server.vodReviews.reply(theirs, ann, "Thanks");
        // d3 has no reviews, so the reviews written by the test start the list at row 0.
        server.vods.add("d3", "Film Three", "Unreviewed").source("s1", "Line A", false, false).episode(1, "EP1", "/v/1.mp4");
        // A pause placement and a start placement, each with a link and an image address; tapping
        // an ad is expected to open its link.
        server.marketing.add("vodPause", "p1", "https://ads.example/p", false, "https://ads.example/p.png");
        server.marketing.add("vodStart", "s1", "https://ads.example/s", false, "https://ads.example/s.png");
    }

    /** Tess is signed in, which loads the ad placements; the media played is a landscape video of 60 s (its size known 1 ms into play). */
    @Before
    public void signInAndLandscapeMedia() throws Exception {
        UserManager.INSTANCE.setToken(tess);
        // Waits until the start placement is in the store, so the detail screen has a start ad to
        // show.
        await(() -> MarketingStore.placements.containsKey("vodStart"));
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60_000, 0);
        // One millisecond into play, sets the shadow's video size fields and calls the player's
        // own size listener, so the player sees a 1280 by 720 landscape video; fullScreen asserts
        // this width.
        info.scheduleEventAtOffset(1, (player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", 1280);
            ReflectionHelpers.setField(shadow, "videoHeight", 720);
            MediaPlayer.OnVideoSizeChangedListener sizes = ReflectionHelpers.getField(player, "mOnVideoSizeChangedListener");
            sizes.onVideoSizeChanged(player, 1280, 720);
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> info);
    }

    @After
    public void signOut() {
        // Clearing both keeps the next test's await from passing on placements left over from this
        // one.
        UserManager.INSTANCE.setToken("");
        MarketingStore.placements.clear();
    }

    /** The VOD's detail screen, reached from the home tab (the VODs are seeded in serverData). */
    static VodDetailActivity vodDetail(String vodId) throws Exception {
        return (VodDetailActivity) AppStart.vodDetailFromHome(vodId);
    }

    @Test
    public void settingsPopupInLandscapeFullScreen() throws Exception {
        VodDetailActivity detail = fullScreen(vodDetail("d1"));
        // More opens the settings popup held in settingPopupLazy.
        tap(detail.controlBar, "更多");
        SettingPopup settings = detail.settingPopupLazy.getValue();
        assertTrue(settings.isShowing());
        // The third child of the option group becomes option index 2 in the player settings.
        settings.getBinding().optionGroup.getChildAt(2).performClick();
        assertEquals(2, PlayerSettings.INSTANCE.getOptionIndex());
    }

    @Test
    public void sourcesPopupInLandscapeFullScreen() throws Exception {
        VodDetailActivity detail = fullScreen(vodDetail("d1"));
        // In full screen the normal source button is hidden and the full-screen source button is
        // used instead.
        assertEquals(View.GONE, detail.controlBar.sourceButton.getVisibility());
        detail.controlBar.fullSourceButton.performClick();
        SourcePopup sources = detail.sourcePopupLazy.getValue();
        assertTrue(sources.isShowing());
        // Picking the second row switches to s2 and closes the popup.
        row(((PopVodSourceBinding) sources.binding.getValue()).sourceList, 1).performClick();
        assertFalse(sources.isShowing());
        assertEquals("已切换到播放源：Line B", ShadowToast.getTextOfLatestToast());
        assertEquals("s2", detail.getViewModel().getSiteId());
    }

    @Test
    public void startAdBeforePlay() throws Exception {
        VodDetailActivity detail = vodDetail("d1");
        await(() -> detail.adStartView.getVisibility() == View.VISIBLE);
        // The start ad counts down from its starting value while the episode stays idle.
        assertEquals("5秒", detail.adStartView.countdownView.getText().toString());
        assertEquals(VideoView.STATE_IDLE, detail.videoView.getCurrentPlayState());
        // Tapping the ad's first child opens the start placement's link.
        detail.adStartView.getChildAt(0).performClick();
        assertEquals("https://ads.example/s", shadowOf(detail).getNextStartedActivity().getDataString());
        // After 6 s the countdown has run out, the ad hides and the episode plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, detail.adStartView.getVisibility());
        await(detail.videoView::isPlaying);
    }

    @Test
    public void pauseAdOnPause() throws Exception {
        VodDetailActivity detail = vodDetail("d1");
        skipStartAd(detail);
        // The pause ad view sits in the controller that holds the control bar, so it is searched
        // from that parent.
        ViewGroup controller = (ViewGroup) detail.controlBar.getParent();
        XuAdPauseView pause = PlayerControlsTest.find(controller, XuAdPauseView.class);
        // Pausing shows the pause ad; the second play tap at the end resumes and hides it.
        detail.controlBar.findViewById(R.id.iv_play).performClick();
        assertEquals(View.VISIBLE, pause.getVisibility());
        float dp = detail.getResources().getDisplayMetrics().density;
        // The ad box is 250 dp wide converted with the display density: at density 2 that is 500
        // px.
        assertEquals(Math.round(250 * dp), pause.findViewById(R.id.lyt_pause).getLayoutParams().width);
        // Tapping the ad image opens the pause placement's link as a view intent.
        pause.findViewById(R.id.pause_img).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://ads.example/p", opened.getDataString());
        detail.controlBar.findViewById(R.id.iv_play).performClick();
        assertEquals(View.GONE, pause.getVisibility());
    }

    @Test
    public void likeAndDeleteOwnReview() throws Exception {
        FragmentVodDetailBinding b = fragment(vodDetail("d2")).getBinding();
        await(() -> b.reviewList.getAdapter().getItemCount() == 2);
        // Row 0 is the signed-in token's own review; the other row's delete button is gone.
        View own = row(b.reviewList, 0);
        assertEquals(View.GONE, row(b.reviewList, 1).findViewById(R.id.comment_delete).getVisibility());
        own.findViewById(R.id.comment_like).performClick();
        // A like activates the row, and the server records one like on the review.
        await(own::isActivated);
        assertTrue(((Set<?>) mine.get("likedBy")).size() == 1);
        // Delete asks for confirmation; after the positive button the row hides and the server's
        // review list no longer holds the review.
        own.findViewById(R.id.comment_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> own.getVisibility() == View.GONE);
        assertFalse(server.vods.vods.get("d2").reviews.contains(mine));
    }

    @Test
    public void reviewReplies() throws Exception {
        VodDetailActivity detail = vodDetail("d2");
        FragmentVodDetailBinding b = fragment(detail).getBinding();
        await(() -> b.reviewList.getAdapter().getItemCount() == 2);
        View theirs = row(b.reviewList, 1);
        // The other review shows its two replies inline.
        assertEquals(2, ((RecyclerView) theirs.findViewById(R.id.comment_replies)).getAdapter().getItemCount());
        // Tapping the reply count opens the review's detail screen, taken with follow.
        theirs.findViewById(R.id.comment_reply_count).performClick();
        VodCommentDetailActivity replies = (VodCommentDetailActivity) follow(detail);
        RecyclerView list = replies.findViewById(R.id.review_replies);
        await(() -> list.getAdapter().getItemCount() == 2);
        View reply = row(list, 0);
        // A long press on the own reply in row 0 asks to delete it; the positive button removes it
        // and the row hides.
        reply.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> reply.getVisibility() == View.GONE);
        View other = row(list, 1);
        // A long press on another writer's reply activates it instead of asking.
        other.performLongClick();
        await(other::isActivated);
        // The film link on the review screen opens the film's detail screen.
        replies.findViewById(R.id.review_vod).performClick();
        assertEquals(VodDetailActivity.class.getName(), shadowOf(replies).getNextStartedActivity().getComponent().getClassName());
        // reviews.get(1) is the other review, whose replies must no longer hold myReply.
        assertFalse(((java.util.List<?>) server.vods.vods.get("d2").reviews.get(1).get("replies")).contains(myReply));
    }

    @Test
    public void writeReviewsAndAReply() throws Exception {
        UserManager.INSTANCE.setToken(""); // Tess is signed in by @Before
        // Signs in through the Mine tab, so the reviews below are written by that account.
        FeedCinemaThreadTest.signInFromMine("rita@example.com");
        VodDetailActivity detail = vodDetail("d3");
        FragmentVodDetailBinding b = fragment(detail).getBinding();
        b.reviewWrite.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.comment_input);
        input.setText("Great");
        // Text without a rating only toasts; the list stays empty.
        send(dialog);
        assertEquals("请先评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(4);
        // A rating with blank text toasts the empty-content message instead.
        input.setText(" ");
        send(dialog);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        input.setText("Great");
        send(dialog);
        // A valid review closes the dialog and becomes the list's only row.
        await(() -> !dialog.isShowing() && b.reviewList.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        b.reviewWrite.performClick();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(2);
        input.setText("So so");
        send(dialog);
        await(() -> b.reviewList.getAdapter().getItemCount() == 2);
        b.reviewList.measure(1080, 1920);
        b.reviewList.layout(0, 0, 1080, 1920);
        assertTrue(labelled(row(b.reviewList, 1), "So so") != null);
        List<Map<String, Object>> kept = server.vods.vods.get("d3").reviews;
        // Stored scores are stars times 20: 4 stars become 80 and 2 become 40.
        assertEquals(List.of("Great", 80, "So so", 40),
                List.of(kept.get(0).get("content"), kept.get(0).get("score"), kept.get(1).get("content"), kept.get(1).get("score")));

        row(b.reviewList, 0).findViewById(R.id.comment_reply_count).performClick();
        VodCommentDetailActivity review = (VodCommentDetailActivity) follow(detail);
        TextView text = review.findViewById(R.id.review_text);
        await(() -> text.getText().length() > 0);
        // Tapping the review text opens the reply dialog aimed at the review itself.
        text.performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.reply_input)).setText("Agreed");
        send(reply);
        RecyclerView replies = review.findViewById(R.id.review_replies);
        await(() -> replies.getAdapter().getItemCount() == 1);
        // A reply to the review shows as the writer's name, a colon and the text.
        assertEquals("rita: Agreed", ((TextView) row(replies, 0)).getText().toString());
        // Tapping a reply aims the next reply at it; that row then shows writer, an arrow, the
        // replied-to writer and the text.
        row(replies, 0).performClick();
        ((EditText) reply.findViewById(R.id.reply_input)).setText("Me too");
        send(reply);
        await(() -> replies.getAdapter().getItemCount() == 2);
        assertEquals("rita → rita: Me too", ((TextView) row(replies, 1)).getText().toString());
        // The server keeps both replies on the review in posting order.
        List<?> keptReplies = (List<?>) kept.get(0).get("replies");
        assertEquals("Agreed", ((Map<?, ?>) keptReplies.get(0)).get("content"));
        assertEquals("Me too", ((Map<?, ?>) keptReplies.get(1)).get("content"));
    }

    /** Taps the send button of a comment or reply dialog (a second later than any tap before). */
    static void send(Dialog dialog) {
        // The 1 s advance sets this tap apart in time from the tap before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.btn_comment_submit).performClick();
    }

    @Test
    public void castShareAndPlayerScreens() throws Exception {
        VodDetailActivity detail = vodDetail("d1");
        skipStartAd(detail);
        tap(detail.controlBar, "更多");
        option(2);
        // Option 2 of the More dialog opens the cast screen.
        VodCastActivity cast = (VodCastActivity) follow(detail);
        // Every image button of the toolbar is tapped; afterwards the cast screen must be
        // finishing.
        for (int i = 0; i < cast.getViewBinding().toolbar.getChildCount(); i++) {
            View child = cast.getViewBinding().toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
        assertTrue(cast.isFinishing());

        fragment(detail).getBinding().txtShare.performClick();
        // The share sheet's third row opens the share screen, which must show the film title.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.sheet_list), 2).performClick();
        VodShareActivity share = (VodShareActivity) follow(detail);
        await(() -> "Film One".contentEquals(((TextView) share.findViewById(R.id.share_title)).getText()));

        tap(detail.controlBar, "更多");
        // Option 3 opens the separate player screen, which must start playing.
        option(3);
        VodPlayerActivity player = (VodPlayerActivity) follow(detail);
        await(() -> player.getPlayer().isPlaying());
        tap(player.controlView, "倍速");
        // Option 4 of the speed dialog sets a speed of 1.5.
        option(4);
        assertEquals(1.5f, player.controlView.getPlaySpeed(), 0f);
    }

    /** Taps the start ad's countdown, which ends it: the episode plays. */
    static void skipStartAd(VodDetailActivity detail) throws Exception {
        await(() -> detail.adStartView.getVisibility() == View.VISIBLE);
        // Tapping the countdown ends the start ad early.
        detail.adStartView.countdownView.performClick();
        await(detail.videoView::isPlaying);
    }

    /** Taps the full-screen button once the landscape video plays. */
    static VodDetailActivity fullScreen(VodDetailActivity detail) throws Exception {
        skipStartAd(detail);
        // Advances 10 ms so the size event at 1 ms has run before full screen is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(1280, detail.videoView.getVideoSize()[0]);
        detail.controlBar.findViewById(R.id.fullscreen).performClick();
        // Both the full-screen and the landscape flags of the control bar must be set.
        assertTrue(detail.controlBar.fullScreen && detail.controlBar.landscape);
        return detail;
    }

    /** Taps the shown button of group labelled label. */
    static void tap(ViewGroup group, String label) {
        View button = labelled(group, label);
        assertTrue("no button " + label, button != null);
        button.performClick();
        // Runs work the tap posted, such as showing a popup, before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View labelled(View view, String label) {
        // A view matches only if it is a visible TextView whose text equals label exactly; its
        // parents' visibility is not checked.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched depth first in order, so the first match in tree order wins; a
        // view that is not a group skips the loop, and null comes back when nothing matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = labelled(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks option position of the option dialog shown. */
    static void option(int position) {
        // row lays the option list out so the holder at position exists before it is tapped.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.option_list), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
