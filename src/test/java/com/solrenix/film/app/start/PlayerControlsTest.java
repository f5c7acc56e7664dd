/*
 * Tests the player's control components inside the screens that hold them: the TikTok-style
 * control on the short-video pager, and the control bar and prepare view on the VOD detail screen.
 * It also sends two analytics events through an ExoPlayer ListenerSet, and checks that a
 * VodTabPager2View builds its tabs and selects one. serverData runs once for the class, after
 * WithServer has started the server, and adds the VOD and short video that the first two tests
 * open. Views are driven by direct clicks, touch events and controller state changes, and the main
 * looper is idled wherever the code under test posts its work.
 */
package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.await;
import static com.solrenix.film.app.start.AppStart.open;
import static com.solrenix.film.app.start.AppStart.vodDetailFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.appserver.ShortVideos;
import com.c.data.VodTabPageData;
import com.c.ui.block.VodTabPager2View;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;
import com.obvara.BooleanTimeEventAction;
import com.obvara.PlaybackErrorEventAction;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.solrenix.film.video.widget.component.VideoTikTokView;
import com.solrenix.film.video.widget.component.XuVodPrepareView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/** Issue #6: the player's control components in the screens that hold them. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest extends WithServer {
    /** The server's data (the server is started by WithServer.startServer, which runs first). */
    @BeforeClass
    public static void serverData() {
        // "vp1" is the id the control-bar test opens with vodDetailFromHome; the short video
        // carries the same "wide" string that MainTabsTest.videoDetail is given below.
        server.vods.add("vp1", "Pause", "a VOD");
        server.shortVideos.add(new ShortVideos.Video("sv1", "Wide", "", "", "", "wide", 0, 60));
    }

    static void idle() {
        // Runs only the main-looper tasks already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T find(ViewGroup group, Class<T> type) {
        // Looks only at group's direct children, not deeper, and returns the first instance of
        // type (a subclass counts).
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void tikTokControlShowsProgressGrowsItsSeekBarAndReplays() throws Exception {
        VideoDetailActivity screen = MainTabsTest.videoDetail("wide");
        await(() -> screen.mViewPagerImpl.getChildCount() > 0);
        VideoTikTokView tikTok = null;
        // Each page's tag is a VideoItemHolder; the loop stops at the first holder whose
        // tikTokView is set, so tikTok stays null if no page has one.
        for (int i = 0; i < screen.mViewPagerImpl.getChildCount() && tikTok == null; i++) {
            tikTok = ((com.zalvovel.VideoItemHolder) screen.mViewPagerImpl.getChildAt(i).getTag()).tikTokView;
        }
        // Adding the view as a control component lets the setPlayState calls below reach it.
        screen.mController.addControlComponent(tikTok, true);
        // a tap whose finger moves a pixel or two between down and up is still a tap
        View.OnClickListener togglePlay = shadowOf(tikTok).getOnClickListener();
        int[] taps = {0};
        tikTok.setOnClickListener(v -> { taps[0]++; togglePlay.onClick(v); });
        // Down at (10, 10) and up at (12, 11) 80 ms later: the finger moves 2 px and 1 px, and the
        // view must still treat this as one click.
        tikTok.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        tikTok.onTouchEvent(android.view.MotionEvent.obtain(0, 80, android.view.MotionEvent.ACTION_UP, 12, 11, 0));
        assertEquals(1, taps[0]);

        // The shown time proves the first argument is the duration and the second the position:
        // 30000 of 120000 ms is a quarter, so the bar sits at max / 4 and reads "00:30 / 02:00".
        tikTok.setProgress(120000, 30000);
        SeekBar seekBar = tikTok.findViewById(R.id.seekBar);
        assertEquals(seekBar.getMax() / 4, seekBar.getProgress());
        assertEquals("00:30 / 02:00", ((TextView) tikTok.findViewById(R.id.play_time)).getText().toString());
        tikTok.setSeekBarExpanded(true);
        float dp = screen.getResources().getDisplayMetrics().density;
        // The expanded bar is 14 dp high, rounded to whole pixels; at a density of 2 it is 28 px.
        assertEquals(Math.round(14 * dp), seekBar.getLayoutParams().height);

        screen.mController.setPlayState(VideoView.STATE_PLAYBACK_COMPLETED);
        assertEquals(View.VISIBLE, tikTok.findViewById(R.id.iv_replay).getVisibility());
        // The error state shows the error layout and hides the replay icon that the completed
        // state had shown.
        screen.mController.setPlayState(VideoView.STATE_ERROR);
        assertEquals(View.VISIBLE, tikTok.findViewById(R.id.lyt_error).getVisibility());
        assertEquals(View.GONE, tikTok.findViewById(R.id.iv_replay).getVisibility());
    }

    @Test
    public void controlViewClicksToggleBarrageOpenListsAndAllowMobilePlay() throws Exception {
        VodDetailActivity detail = (VodDetailActivity) vodDetailFromHome("vp1");
        View toggle = detail.controlBar.barrageButton;
        // The test reads the starting state, so it holds whether the barrage starts on or off.
        boolean wasOn = toggle.isSelected();
        toggle.performClick();
        assertEquals(!wasOn, toggle.isSelected());
        // The control-bar button and the screen's own barrage toggle must show the same state
        // after one click.
        assertEquals(!wasOn, detail.barrageViews().getToggle().isSelected());
        // The barrage view's visibility is only checked after the clock moves 400 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertEquals(wasOn ? View.GONE : View.VISIBLE, detail.barrageViews().getBarrageView().getVisibility());

        // Clears the recorded dialogs, so getLatestDialog only returns dialogs opened from here
        // on.
        ShadowDialog.reset();
        detail.controlBar.episodeButton.performClick();
        idle();
        assertTrue(AppStart.dialogShowing());
        android.app.Dialog episodes = ShadowDialog.getLatestDialog();
        detail.controlBar.speedButton.performClick();
        idle();
        // The speed button must open a dialog of its own, not leave the episodes dialog as the
        // latest one.
        assertTrue(AppStart.dialogShowing() && ShadowDialog.getLatestDialog() != episodes);

        // The control bar's parent is the video controller, and the prepare view is a direct child
        // of that controller.
        BaseVideoController controller = (BaseVideoController) detail.controlBar.getParent();
        XuVodPrepareView prepare = find(controller, XuVodPrepareView.class);
        // The warning is made visible by hand; its status button must hide it and set
        // VideoViewManager's global flag that allows play on a mobile network.
        prepare.netWarning.setVisibility(View.VISIBLE);
        prepare.findViewById(R.id.status_btn).performClick();
        assertEquals(View.GONE, prepare.netWarning.getVisibility());
        assertTrue(VideoViewManager.instance().playOnMobileNetwork());
    }

    @Test
    public void analyticsEventsReachListenersAndTabPagerShowsPages() throws Exception {
        List<String> heard = new ArrayList<>();
        AnalyticsListener listener = new AnalyticsListener() {
            @Override
            public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
                heard.add("playing " + isPlaying);
            }

            @Override
            public void onPlayerError(EventTime eventTime, PlaybackException error) {
                heard.add("error " + error.errorCode);
            }
        };
        // The third argument is the callback for when a batch of events is done, which does
        // nothing here; the set sends its events on the main looper.
        ListenerSet<AnalyticsListener> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (l, flags) -> { });
        listeners.add(listener);
        // A minimal event time: empty timelines, no media period ids and all times zero.
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime(0, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
        listeners.sendEvent(AnalyticsListener.EVENT_IS_PLAYING_CHANGED, new BooleanTimeEventAction(time, 1, true));
        listeners.sendEvent(AnalyticsListener.EVENT_PLAYER_ERROR,
                new PlaybackErrorEventAction(time, new PlaybackException("x", null, PlaybackException.ERROR_CODE_TIMEOUT), 0));
        // Both events must reach the listener, in the order sent, without the looper being idled.
        assertEquals(List.of("playing true", "error " + PlaybackException.ERROR_CODE_TIMEOUT), heard);

        Activity main = open("none");
        VodTabPager2View pager = new VodTabPager2View(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(pager);
        // The second page is flagged true, and the assertion below expects it, "最新", to end up as
        // the selected tab.
        pager.setPageData(0, List.of(new VodTabPageData("热门", false), new VodTabPageData("最新", true)));
        // Lets the pager run its posted work, so its tabs and pages exist.
        idle();
        assertEquals(2, pager.tabLayout.getTabCount());
        assertEquals("最新", pager.tabLayout.getTabAt(pager.tabLayout.getSelectedTabPosition()).getText().toString());
        assertFalse(pager.pages.isEmpty());
    }
}
