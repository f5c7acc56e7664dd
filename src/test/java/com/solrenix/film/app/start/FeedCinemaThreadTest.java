/*
 * End-to-end checks of the short-video feed and its comments, the live cinema screen and the
 * thread screens, each reached from the main tabs against the shared WithServer server. serverData
 * seeds two tags with three videos, one cinema with two sources served from the server's files,
 * and three threads that route to a video list, an article and a comment list. Static helpers do
 * the shared steps: signing in by token or through the mine tab's e-mail code, tapping, finding
 * rows by their text, following started activities, and scrolling back to top. Tests add their own
 * comments on the server. signOut clears the token after each test so no user carries over.
 */
package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.await;
import static com.solrenix.film.app.start.AppStart.follow;
import static com.solrenix.film.app.start.AppStart.main;
import static com.solrenix.film.app.start.AppStart.open;
import static com.solrenix.film.app.start.MainTabsTest.listOf;
import static com.solrenix.film.app.start.MainTabsTest.page;
import static com.solrenix.film.app.start.MainTabsTest.tab;
import static com.solrenix.film.app.start.VideoScreensTest.layout;
import static com.solrenix.film.app.start.VodDetailDialogsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appserver.AppServer;
import com.appserver.Discussions;
import com.appserver.Lists;
import com.appserver.MainTabs;
import com.appserver.ShortVideos;
import com.appserver.VideoComments;
import com.c.data.Tab;
import com.cinema.CinemaListFragment;
import com.comment.CommentDialog;
import com.comment.ReplyDialog;
import com.live.LivePage;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity;
import com.solrenix.film.video.ui.thread.ThreadCommentsActivity;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.solrenix.film.video.widget.component.XuLiveCompleteView;
import com.solrenix.film.video.widget.component.XuLiveControlView;
import com.tag.TagFragment;
import com.thread.ThreadPage;
import com.ui.VideoCommentDialog;
import com.user.UserManager;
import com.video.VideoPage;
import com.zalvovel.VideoFeedFragment;
import com.zalvovel.VideoHistoryDialog;
import com.zalvovel.VideoItemHolder;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Map;

/** Issue 18: the short-video feed and comments, the live cinema and the thread screens, from the tabs. */
@RunWith(RobolectricTestRunner.class)
public class FeedCinemaThreadTest extends WithServer {
    @BeforeClass
    public static void serverData() {
        // Two tags; all three videos carry the second tag, so its tab lists all three.
        server.mainTabs.videoTags.add(MainTabs.tag("", "推荐"));
        server.mainTabs.videoTags.add(MainTabs.tag("fun", "搞笑"));
        for (String id : new String[]{"f1", "f2", "f3"}) {
            server.shortVideos.add(new ShortVideos.Video(id, "视频" + id, "", "", "", "fun", 1, 10));
        }
        server.mainTabs.liveTabs.add(MainTabs.liveTab("影院", "cinema"));
        server.lists.addOpen("cinema/list", Lists.row("k1", "午夜影院", "", "", "live/cinema?id=k1"));
        // Both sources point at the test server's files; each test that plays them registers with
        // the shadow player how they play.
        server.mainTabs.cinemaSources.put("k1", java.util.Arrays.asList(server.baseUrl() + "files/k1-a.m3u8", server.baseUrl() + "files/k1-b.m3u8"));
        // Each thread is a title plus the route its row opens.
        server.mainTabs.addThread("片段", "thread/video?id=th3");
        server.lists.addOpen("thread/video/th3", Map.of("id", "tv3", "title", "片段三"));
        server.mainTabs.addThread("长文", "thread/article?id=a1");
        server.discussions.addArticle("a1", "长文", "<p>正文</p>");
        server.mainTabs.addThread("讨论", "thread/comments?id=th4");
    }

    @After
    public void signOut() {
        // Clears the session after each test, so a signed-in user does not carry into the next
        // test.
        UserManager.setToken("");
    }

    /** Signs a new user named nickname in; the user. */
    static AppServer.User signIn(String nickname) {
        // Creates the user on the server and signs the app in with its token, without going
        // through any screen.
        String token = server.addUser(nickname);
        UserManager.setToken(token);
        return server.users.get(token);
    }

    /** The main screen, signed in from its mine tab with the e-mail code sent to email. */
    static MainActivity signInFromMine(String email) throws Exception {
        MainActivity main = MineTabTest.mine();
        // While signed out, the nickname on the mine tab opens the login screen.
        main.findViewById(com.solrenix.film.user.R.id.mine_nickname).performClick();
        androidx.fragment.app.FragmentActivity login = (androidx.fragment.app.FragmentActivity) follow(main);
        ((com.google.android.material.tabs.TabLayout) login.findViewById(com.solrenix.film.user.R.id.tabs)).getTabAt(2).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.solrenix.film.callback.LoginFragment.Binding views = MineTabTest.page(login, com.solrenix.film.callback.LoginFragment.class).getBinding();
        views.emailInput.setText(email);
        // The countdown text sends the code; the server records it under the address, and the test
        // types it back.
        views.countdownText.performClick();
        await(() -> server.accounts.codes.containsKey(email));
        views.codeInput.setText(server.accounts.codes.get(email));
        views.loginButton.performClick();
        await(login::isFinishing);
        return main;
    }

    /** Two taps in a row on view, as a finger gives them. */
    static void doubleTap(View view) {
        // Two down/up pairs at (10, 10), 100 ms apart with 20 ms presses. That stays inside the
        // platform's 300 ms double-tap timeout.
        long t = SystemClock.uptimeMillis();
        for (long at : new long[]{t, t + 100}) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10, 10, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_UP, 10, 10, 0));
        }
    }

    /** Confirms the dialog shown last. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the work the button posted runs before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root of type cls, or null. */
    static <T extends View> T find(View root, Class<T> cls) {
        // Depth-first: the root is checked first, then its children in index order, and the first
        // match wins.
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of list that shows text (as it or one of its texts). */
    static View rowWith(RecyclerView list, String text) {
        // The list is laid out first so its rows exist as child views. Only laid-out rows are
        // searched, and the text must equal one whole text of the row.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (VideoScreensTest.texts(list.getChildAt(i)).stream().anyMatch(text::equals)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the thread tab's row titled title; the screen it opened. */
    static Activity thread(String title) throws Exception {
        return thread((MainActivity) main(), title);
    }

    /** Taps main's thread tab's row titled title; the screen it opened. */
    static Activity thread(MainActivity main, String title) throws Exception {
        // The thread tab's view is the list itself; rows appear once its load is done.
        RecyclerView rows = (RecyclerView) tab(main, "thread").getView();
        await(() -> rows.getChildCount() > 0);
        rowWith(rows, title).performClick();
        // The list's context is the main activity, which is the one that started the thread
        // screen.
        return follow((Activity) rows.getContext());
    }

    /** Taps the navigation (back) button of toolbar. */
    static void back(androidx.appcompat.widget.Toolbar toolbar) {
        // The navigation button is taken to be the first ImageButton found under the toolbar.
        find(toolbar, android.widget.ImageButton.class).performClick();
    }

    /** The screen from started last, checked to be cls; its intent. */
    static Intent started(Activity from, Class<? extends Activity> cls) {
        // Takes the next started activity off the shadow's queue, so a second call sees the one
        // started after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void feedLikesOnDoubleTapAndItsGroupButtonListsTheVideosWatched() throws Exception {
        MainActivity main = (MainActivity) main();
        // Signed in before the feed opens, so the double-tap like is recorded for this user.
        AppServer.User fan = signIn("fan");
        VideoFeedFragment feed = page(tab(main, "video"), VideoFeedFragment.class);
        await(() -> feed.items.size() == 3);
        // a double tap on the page in view likes its video (LambdaAction kind 7)
        doubleTap(feed.getBinding().likeView);
        String first = feed.items.get(0).getId();
        await(() -> server.shortVideos.videos.stream().anyMatch(v -> v.id.equals(first) && v.likedBy.contains(fan.id)));
        await(() -> feed.items.get(0).isLike());
        // on the second page, the group button lists the two videos watched; picking the first goes back to it
        feed.getBinding().viewPager.setCurrentItem(1, false);
        // The second page's holder is awaited before its group button is tapped.
        await(() -> feed.getMViewPagerImpl().findViewHolderForAdapterPosition(1) != null);
        VideoItemHolder second = (VideoItemHolder) feed.getMViewPagerImpl().findViewHolderForAdapterPosition(1);
        second.groupView.performClick();
        VideoHistoryDialog history = feed.historyDialog.getValue();
        assertTrue(history.isShowing());
        RecyclerView watched = history.getBinding().recyclerView;
        // The history holds the two pages seen so far; row 0 is the first page.
        assertEquals(2, watched.getAdapter().getItemCount());
        row(watched, 0).performClick();
        assertEquals(0, feed.getBinding().viewPager.getCurrentItem());
        assertFalse(history.isShowing());
    }

    @Test
    public void aCommentOpensItsPageWhereOnesReplyIsDeletedAndTheVideoLinked() throws Exception {
        // Bob's comment and Cat's reply to it exist before sign-in. Ann's reply is added with her
        // id so the app treats it as her own.
        VideoComments.Comment bob = server.videoComments.add("f2", "99", "Bob", "好看", "");
        server.videoComments.add("f2", "98", "Cat", "同意", bob.id);
        MainActivity main = (MainActivity) main();
        AppServer.User ann = signIn("ann");
        VideoComments.Comment mine = server.videoComments.add("f2", ann.id, "ann", "我也觉得", bob.id);
        VideoPage video = (VideoPage) tab(main, "video");
        // Two tabs for the two tags; tab 1 is the fun tag with the three videos.
        await(() -> video.tabLayout.getTabCount() == 2);
        video.tabLayout.getTabAt(1).view.performClick();
        TagFragment fun = page(video, TagFragment.class);
        await(() -> fun.adapter.items.size() == 3);
        rowWith(listOf(fun), "视频f2").performClick();
        VideoDetailActivity detail = (VideoDetailActivity) follow(main);
        await(() -> !detail.videoList.isEmpty());
        // The inner RecyclerView of the ViewPager2; each page view's tag holds its
        // VideoItemHolder.
        RecyclerView pages = (RecyclerView) detail.getMBinding().viewPager.getChildAt(0);
        layout(pages);
        VideoItemHolder videoPage = (VideoItemHolder) pages.getChildAt(0).getTag();
        videoPage.commentView.performClick();
        RecyclerView sheet = ((VideoCommentDialog) detail.getMBottomDialog()).getBinding().rvComment;
        await(() -> sheet.getAdapter().getItemCount() == 3);
        // a tap on Bob's comment opens its page: the comment and its two replies
        rowWith(sheet, "好看").findViewById(com.solrenix.film.video.R.id.tv_comment_content).performClick();
        VideoCommentDetailActivity comment = (VideoCommentDetailActivity) follow(detail);
        await(() -> comment.getDetail() != null);
        assertEquals(2, comment.replies.getAdapter().getItemCount());
        // one's own reply: a tap asks first, then deletes it
        View myReply = rowWith(comment.replies, "ann → Bob: 我也觉得");
        myReply.performClick();
        confirm();
        await(() -> !server.videoComments.comments.contains(mine));
        View gone = myReply;
        await(() -> gone.getVisibility() == View.GONE);
        // the link opens the video; back closes the page
        comment.link.performClick();
        // The link starts the video's detail screen with its id in the videoId extra.
        assertEquals("f2", started(comment, VideoDetailActivity.class).getStringExtra("videoId"));
        back(comment.toolbar);
        assertTrue(comment.isFinishing());
    }

    @Test
    public void theFeedsCommentSheetShowsEachCommentPostedAndThePageCountsIt() throws Exception {
        // One comment exists before the sheet opens, so the sheet shows one item at first.
        server.videoComments.add("f1", "99", "Bob", "先看", "");
        MainActivity main = signInFromMine("eve@example.com");
        VideoFeedFragment feed = page(tab(main, "video"), VideoFeedFragment.class);
        await(() -> feed.items.size() == 3 && feed.getMViewPagerImpl().findViewHolderForAdapterPosition(0) != null);
        // The count on the first page's comment button before sending; it grows by one for each
        // comment sent.
        int before = feed.items.get(0).getCommentCount();
        VideoItemHolder first = (VideoItemHolder) feed.getMViewPagerImpl().findViewHolderForAdapterPosition(0);
        first.commentView.performClick();
        VideoCommentDialog sheet = feed.commentDialog.getValue();
        await(() -> sheet.getBinding().rvComment.getAdapter().getItemCount() == 1);
        // each comment sent (CommentApi, RequestCallback kind 3) is stored, toasted, shown first, and the input empties
        for (String text : new String[]{"第一条", "第二条"}) {
            sheet.getBinding().etComment.setText(text);
            sheet.getBinding().btnCommentSubmit.performClick();
            await(() -> sheet.getBinding().etComment.getText().length() == 0);
            assertTrue(server.videoComments.comments.stream().anyMatch(c -> c.content.equals(text) && c.videoId.equals("f1")));
            assertEquals("评论成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(VideoScreensTest.texts(row(sheet.getBinding().rvComment, 0)).contains(text));
            // Six seconds of main-looper time pass so that delayed work from this send runs before
            // the next one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        }
        // After two sends the button shows before + 2.
        assertEquals(String.valueOf(before + 2), first.commentView.getText().toString());
    }

    @Test
    public void aThreadCommentsReplyShowsUnderItAndItsPageDeletesIt() throws Exception {
        // Discussions.subject builds the key under which the server files comments on thread th4.
        VideoComments.Comment bob = server.videoComments.add(Discussions.subject("thread", "th4"), "99", "Bob", "求片", "");
        MainActivity main = signInFromMine("dan@example.com");
        // The reply shows as the user's nickname, a full-width colon and the text.
        String mine = UserManager.getCurrentUser().nickname + "：已发";
        ThreadCommentsActivity comments = (ThreadCommentsActivity) thread(main, "讨论");
        RecyclerView list = comments.findViewById(com.solrenix.film.video.R.id.rv_comment);
        await(() -> comments.getAdapter().items.size() == 1);
        // 回复 on Bob's row answers it (ClickHandler kind 24 hands on the dialog's reply target); the reply shows under it
        rowWith(list, "求片").findViewById(com.solrenix.film.video.R.id.tv_comment_reply).performClick();
        com.dialog.CommentInputDialog input = (com.dialog.CommentInputDialog) ShadowDialog.getLatestDialog();
        input.getSubmitData().getInput().setText("已发");
        input.findViewById(com.solrenix.film.video.R.id.btn_comment_submit).performClick();
        // The reply shows inside Bob's row rather than as a new row, so the list still has one
        // item.
        await(() -> VideoScreensTest.texts(rowWith(list, "求片")).contains(mine));
        VideoComments.Comment reply = server.videoComments.comments.stream().filter(c -> c.content.equals("已发")).findFirst().get();
        assertEquals(bob.id, reply.replyId);
        assertEquals(1, comments.getAdapter().items.size());
        // on Bob's page a long press on one's reply asks, then deletes it (ClickHandler kind 21)
        rowWith(list, "求片").performClick();
        ThreadCommentDetailActivity detail = (ThreadCommentDetailActivity) follow(comments);
        await(() -> detail.getDetail() != null);
        View row = rowWith(detail.replies, mine);
        row.performLongClick();
        confirm();
        await(() -> !server.videoComments.comments.contains(reply) && row.getVisibility() == View.GONE);
    }

    /** The cinema of the live tab's cinema list, opened by a tap. */
    static CinemaActivity cinema() throws Exception {
        // The live tab's first cinema row is k1, the only valid cinema seeded here.
        LivePage live = (LivePage) tab((MainActivity) main(), "live");
        CinemaListFragment cinemas = page(live, CinemaListFragment.class);
        return (CinemaActivity) MainTabsTest.tapFirst(listOf(cinemas));
    }

    @Test
    public void cinemaPlaysWithTheLiveViewsSwitchesSourceAndTakesComments() throws Exception {
        // 21 comments, one more than a page, so all of them show only after the second page loads.
        for (int i = 1; i <= 21; i++) {
            server.videoComments.add(Discussions.subject("cinema", "k1"), "99", "Bob", "弹幕" + i, "");
        }
        // the second source fails to play
        java.util.List<String> sources = server.mainTabs.cinemaSources.get("k1");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sources.get(0)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The second source fails with an unknown media error and an I/O extra, 100 ms into
        // playback.
        ShadowMediaPlayer.MediaInfo failing = new ShadowMediaPlayer.MediaInfo(1000, 0);
        failing.scheduleErrorAtOffset(100, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, android.media.MediaPlayer.MEDIA_ERROR_IO);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sources.get(1)), failing);
        CinemaActivity cinema = cinema();
        AppServer.User ann = signIn("ann");
        // the live player views (CinemaActivityLambda kinds 11-14) and the control bar, whose switch plays the next source
        await(() -> cinema.getSourceSelector().getItems().size() == 2 && cinema.getSourceSelector().getItems().get(0).getSelected());
        assertNotNull(find(cinema.mVideoView, XuLiveCompleteView.class));
        find(cinema.mVideoView, XuLiveControlView.class).switchButton.performClick();
        assertTrue(cinema.getSourceSelector().getItems().get(1).getSelected());
        // it fails: the notice shows; once the source is back, its button plays it again (CinemaClickListener kind 0)
        com.notice.NoticePopup notice = cinema.noticePopupLazy.getValue();
        // Advances main-looper time in 100 ms steps, for up to 10 seconds, until the error notice
        // shows.
        AppStart.await(10_000, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)), notice::isShowing);
        // Clears all registered media info, then registers the second source as playable so the
        // retry succeeds.
        ShadowMediaPlayer.resetStaticState();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sources.get(1)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        notice.button.performClick();
        assertFalse(notice.isShowing());
        await(() -> cinema.mVideoView.getCurrentPlayState() != xyz.doikki.videoplayer.player.VideoView.STATE_ERROR);
        // the comments: the first page, then the next as the list's end comes into view in the page (kind 1)
        RecyclerView comments = cinema.getBinding().commentList;
        // All 21 seeded comments, the second page included.
        await(() -> cinema.commentAdapter.items.size() == 21);
        // a comment written in the comment dialog (kind 0), then a reply to Bob's first one (kind 2)
        cinema.getBinding().commentBar.performClick();
        CommentDialog write = (CommentDialog) ShadowDialog.getLatestDialog();
        write.binding.commentInput.setText("开演了");
        write.findViewById(com.solrenix.film.video.R.id.btn_comment_submit).performClick();
        await(() -> server.videoComments.comments.stream().anyMatch(c -> c.content.equals("开演了") && c.userId.equals(ann.id)));
        // The dialog closes and the new comment joins the list, making 22.
        await(() -> !write.isShowing() && cinema.commentAdapter.items.size() == 22);
        // The server comment behind Bob's row, kept for the replyId check.
        VideoComments.Comment first = server.videoComments.comments.stream().filter(c -> c.content.equals("弹幕21")).findFirst().get();
        // Cinema comments read as "author：text".
        rowWith(comments, "Bob：弹幕21").performClick();
        ReplyDialog reply = (ReplyDialog) ShadowDialog.getLatestDialog();
        reply.binding.replyInput.setText("同感");
        reply.findViewById(com.solrenix.film.video.R.id.btn_comment_submit).performClick();
        await(() -> server.videoComments.comments.stream().anyMatch(c -> c.content.equals("同感") && c.replyId.equals(first.id)));
        // back closes the screen
        back(cinema.getBinding().toolbar);
        assertTrue(cinema.isFinishing());
    }

    @Test
    public void aFailedPullToRefreshOfTheCinemasEnds() throws Exception {
        // A row whose title is a map instead of text, so decoding the list fails and the page ends
        // in its error state.
        Map<String, Object> broken = Lists.row("k2", "坏数据", "", "", "");
        broken.put("title", Map.of("no", "text"));
        server.lists.open.get("cinema/list").add(broken);
        try {
            LivePage live = (LivePage) tab((MainActivity) main(), "live");
            CinemaListFragment cinemas = page(live, CinemaListFragment.class);
            await(() -> cinemas.getLoadState().getState() == com.loadstate.LoadState.STATE_ERROR);
            com.scwang.smart.refresh.layout.SmartRefreshLayout pull = cinemas.getBinding().refreshLayout;
            // Counts the list GETs so far, so the await can tell when the pull's own request has
            // been made.
            long lists = server.requests.stream().filter("GET cinema/list"::equals).count();
            pull.autoRefresh();
            // Time is advanced in 100 ms steps for up to 10 seconds, first until one more GET
            // arrives, then until the pull layout is back to None. This shows that a failed
            // refresh still ends.
            AppStart.await(10_000, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)),
                    () -> server.requests.stream().filter("GET cinema/list"::equals).count() == lists + 1);
            AppStart.await(10_000, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)),
                    () -> pull.getState() == RefreshState.None);
        } finally {
            // Removes the bad row even when the test fails, because the class's other tests share
            // the server.
            server.lists.open.get("cinema/list").remove(broken);
        }
    }

    @Test
    public void threadCommentsFromAThreadsVideosTakeACommentAndAReplyIsLiked() throws Exception {
        String thread = Discussions.subject("thread", "th3");
        // Bob's comment and Cat's reply on thread th3 exist before the screen opens.
        VideoComments.Comment bob = server.videoComments.add(thread, "99", "Bob", "楼主好", "");
        VideoComments.Comment cat = server.videoComments.add(thread, "98", "Cat", "顶", bob.id);
        ThreadVideoActivity videos = (ThreadVideoActivity) thread("片段");
        AppServer.User ann = signIn("ann");
        // the toolbar's comments open the thread's comments
        videos.getBinding().toolbar.getMenu().performIdentifierAction(videos.getBinding().toolbar.getMenu().getItem(0).getItemId(), 0);
        ThreadCommentsActivity comments = (ThreadCommentsActivity) follow(videos);
        await(() -> comments.getAdapter().items.size() == 1);
        // the input bar's dialog posts a comment (CommentsClickListener kind 2, ClickHandler kind 24); the list shows it
        comments.findViewById(com.solrenix.film.video.R.id.tv_comment_write).performClick();
        com.dialog.CommentInputDialog input = (com.dialog.CommentInputDialog) ShadowDialog.getLatestDialog();
        input.getSubmitData().getInput().setText("沙发");
        input.findViewById(com.solrenix.film.video.R.id.btn_comment_submit).performClick();
        await(() -> comments.getAdapter().items.size() == 2);
        assertTrue(server.videoComments.comments.stream().anyMatch(c -> c.content.equals("沙发") && c.userId.equals(ann.id)));
        // Bob's comment opens its page; a tap on Cat's reply likes it (CommentReplyCallback kind 0)
        RecyclerView list = (RecyclerView) comments.findViewById(com.solrenix.film.video.R.id.rv_comment);
        rowWith(list, "楼主好").performClick();
        ThreadCommentDetailActivity detail = (ThreadCommentDetailActivity) follow(comments);
        await(() -> detail.getDetail() != null);
        // A reply row is one TextView reading "author：text"; once liked, it gets "  ♥" and the
        // count appended.
        TextView catRow = (TextView) rowWith(detail.replies, "Cat：顶");
        catRow.performClick();
        await(() -> cat.likedBy.contains(ann.id));
        await(() -> catRow.getText().toString().equals("Cat：顶  ♥1"));
        // the link goes to the thread's comments (ClickHandler kind 23); back closes the page
        detail.link.performClick();
        // The link starts the thread's comments screen with th3 in the id extra.
        assertEquals("th3", started(detail, ThreadCommentsActivity.class).getStringExtra("id"));
        back(detail.toolbar);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void threadArticleShowsUnderItsToolbarAndACommentsPageDeletesOnesReply() throws Exception {
        String article = Discussions.subject("article", "a1");
        VideoComments.Comment bob = server.videoComments.add(article, "99", "Bob", "写得好", "");
        AppServer.User ann = signIn("ann");
        // Two of ann's replies to Bob: one is deleted under Bob's row on the article, the other on
        // the comment's own page.
        VideoComments.Comment mine = server.videoComments.add(article, ann.id, "ann", "赞同", bob.id);
        VideoComments.Comment under = server.videoComments.add(article, ann.id, "ann", "再顶", bob.id);
        ThreadArticleActivity page = (ThreadArticleActivity) thread("长文");
        // the article in the page template with the bundled style (LazyProvider kinds 15-17)
        await(() -> page.getHtml().contains("<p>正文</p>"));
        assertTrue(page.getHtml().contains("file:///android_asset/www/css-art.css"));
        assertTrue(page.getHtml().contains("<h2>长文</h2>"));
        // the page's top space is as high as the toolbar over it (DispatchRunnable kind 0)
        View toolbar = page.findViewById(com.solrenix.film.video.R.id.toolbar);
        View space = page.findViewById(com.solrenix.film.video.R.id.content_view);
        // Once laid out, the content view's top space is sized to the toolbar's height.
        await(() -> toolbar.getHeight() > 0 && space.getLayoutParams().height == toolbar.getHeight());
        // Bob's comment opens its page; one's own reply is deleted after a long press asks
        await(() -> page.getComments().items.size() == 1);
        // under Bob's comment its replies; a long press on one's own asks, then deletes it (CallbackDispatcher kind 14)
        View bobRow = rowWith((RecyclerView) page.findViewById(com.solrenix.film.video.R.id.rv_comment), "写得好");
        View underRow = rowWith(bobRow.findViewById(com.solrenix.film.video.R.id.rv_comment_replies), "ann：再顶");
        underRow.performLongClick();
        confirm();
        await(() -> !server.videoComments.comments.contains(under) && underRow.getVisibility() == View.GONE);
        bobRow.performClick();
        ArticleCommentDetailActivity detail = (ArticleCommentDetailActivity) follow(page);
        await(() -> detail.getDetail() != null);
        View myReply = rowWith(detail.replies, "ann：赞同");
        myReply.performLongClick();
        confirm();
        await(() -> !server.videoComments.comments.contains(mine) && myReply.getVisibility() == View.GONE);
        // the link goes back to the article (CallbackDispatcher kind 12)
        detail.link.performClick();
        assertEquals("a1", started(detail, ThreadArticleActivity.class).getStringExtra("id"));
    }

    /** Scrolls page a few screens down, where screen's back-to-top button shows; taps it: the page is back at its top. */
    static void backToTop(Activity screen, androidx.core.widget.NestedScrollView page) throws Exception {
        // Waits until the page's content is over three screens tall, so a scroll of two screens
        // fits.
        View top = screen.findViewById(com.solrenix.film.video.R.id.btn_top);
        AppStart.await(10_000, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)),
                () -> page.getHeight() > 0 && page.getChildAt(0).getHeight() > 3 * page.getHeight());
        assertEquals(View.GONE, top.getVisibility());
        // Two screens down is far enough for the button to show.
        page.scrollTo(0, 2 * page.getHeight());
        assertEquals(View.VISIBLE, top.getVisibility());
        top.performClick();
        // (the frames of the scroll: Robolectric draws none)
        AppStart.await(10_000, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each computeScroll advances the smooth scroll by the time just idled.
            page.computeScroll();
        }, () -> page.getScrollY() == 0);
        assertEquals(View.GONE, top.getVisibility());
    }

    @Test
    public void aLongArticleAndACinemaPageGoBackToTheirTop() throws Exception {
        // Every source plays, so the cinema screen opens without setup for each URL.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        java.util.List<VideoComments.Comment> added = new java.util.ArrayList<>();
        // 40 comments each on the article and on the cinema make both pages long enough to scroll.
        for (int i = 1; i <= 40; i++) {
            added.add(server.videoComments.add(Discussions.subject("article", "a1"), "99", "Bob", "第" + i + "楼", ""));
            added.add(server.videoComments.add(Discussions.subject("cinema", "k1"), "99", "Bob", "第" + i + "楼", ""));
        }
        try {
            ThreadArticleActivity article = (ThreadArticleActivity) thread("长文");
            backToTop(article, article.findViewById(com.solrenix.film.video.R.id.scroll_view));
            CinemaActivity cinema = cinema();
            backToTop(cinema, cinema.findViewById(com.solrenix.film.video.R.id.scroll_container));
        } finally {
            // Removes the added comments so that other tests find the shared server as seeded.
            server.videoComments.comments.removeAll(added);
        }
    }

    @Test
    public void phoneCheckConfirmsOnlyAWholeCode() throws Exception {
        // reached from the wallet's security settings (the mine tab's wallet chain); opened here by its route
        com.solrenix.film.sb.ui.SecurityPhoneActivity phone = (com.solrenix.film.sb.ui.SecurityPhoneActivity) open("sb/security_phone");
        // The button is enabled only at six digits: 5 or 4 digits leave it off, 6 turn it on.
        phone.getBinding().inputView.setText("12345");
        assertFalse(phone.getBinding().confirmButton.isEnabled());
        phone.getBinding().inputView.setText("123456");
        assertTrue(phone.getBinding().confirmButton.isEnabled());
        phone.getBinding().inputView.setText("1234");
        assertFalse(phone.getBinding().confirmButton.isEnabled());
    }
}
