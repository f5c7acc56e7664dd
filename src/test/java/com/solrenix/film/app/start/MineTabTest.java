/*
 * Drives the main screen's mine tab under Robolectric against the in-memory server from
 * WithServer. It checks the header, the rows the server sends, the toast and login screen shown
 * for rows that need a user, and the screens the rows open. Every screen is reached by taps, with
 * AppStart.follow picking up the activity each tap starts. The static helpers (mine, tapRow,
 * securityConfirm, page, list, tapItem) are shared with other test classes; VideoScreensTest calls
 * mine and tapRow. The UserManager token is global state: signOut clears it before each test, and
 * tests that need a user register one on the server and set its token only after the tab is open.
 */
package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.appserver.Lists;
import com.brilaria.TradeListFragment;
import com.brilaria.TradeRecordsFragment;
import com.brilaria.TradeWaysFragment;
import com.solrenix.film.main.ui.AboutActivity;
import com.solrenix.film.main.ui.FeedbackActivity;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.sb.ui.KeFuActivity;
import com.solrenix.film.sb.ui.TradeActivity;
import com.solrenix.film.sb.ui.TradeDetailActivity;
import com.solrenix.film.sb.ui.TradeWayDetailActivity;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import org.robolectric.shadows.ShadowDialog;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.c.data.Tab;
import com.google.android.material.tabs.TabLayout;
import com.solrenix.film.callback.MinePage;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.BindPhoneActivity;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.user.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 16: the mine tab, its header and the server's rows, the login gate, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends WithServer {
    /** The main screen with its "mine" tab tapped. */
    static MainActivity mine() throws Exception {
        // AppStart.main starts the app and returns its main screen; every tab whose Tab tag is
        // named "mine" is clicked, and a tab whose tag is not a Tab throws ClassCastException.
        MainActivity main = (MainActivity) AppStart.main();
        TabLayout tabs = main.getTabLayout();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("mine".equals(((Tab) tabs.getTabAt(i).getTag()).getName())) {
                // The click goes through the tab view itself, so the TabLayout's own click
                // handling selects the tab.
                tabs.getTabAt(i).view.performClick();
            }
        }
        return main;
    }

    /** Taps the mine row titled title (once the rows came) and returns the screen it opened (main when none). */
    static Activity tapRow(Activity main, String title) throws Exception {
        RecyclerView menu = main.findViewById(R.id.mine_menu);
        // The rows arrive from the server after the tab opens, so the adapter is empty at first
        // and the scan below would find nothing without this wait.
        await(() -> menu.getAdapter().getItemCount() > 0);
        // Measures the list 1080 px wide and up to 4000 px high and lays it out, so its rows exist
        // as child views; a row below that height is not bound and ends in the AssertionError.
        VideoScreensTest.layout(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            // Titles must match exactly, and each row must hold a mine_menu_title TextView; with
            // duplicate titles only the first row is tapped.
            if (title.equals(((TextView) row.findViewById(R.id.mine_menu_title)).getText().toString())) {
                row.performClick();
                return AppStart.follow(main);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * The wallet's security code by taps, for the signed-in user userId: the mine row, the phone check (its code
     * as the server sent it), the code typed; returns the confirmation screen.
     */
    static Activity securityConfirm(Activity main, String userId, String code) throws Exception {
        // The row opens a phone check, whose send button makes the server store a code in
        // lists.phoneCodes under the user's id.
        Activity phone = tapRow(main, "钱包安全码");
        phone.findViewById(R.id.f_phone_send_code).performClick();
        // Typing before the server has stored the code would set null text, so the wait on the key
        // comes first.
        await(() -> server.lists.phoneCodes.containsKey(userId));
        ((EditText) phone.findViewById(R.id.f_phone_code_input)).setText(server.lists.phoneCodes.get(userId));
        phone.findViewById(R.id.f_phone_confirm).performClick();
        // Confirming the phone check opens the code-setting screen, where the chosen code is typed
        // and btn_next leads on.
        Activity setting = AppStart.follow(phone);
        ((EditText) setting.findViewById(R.id.code_input)).setText(code);
        setting.findViewById(R.id.btn_next).performClick();
        return AppStart.follow(setting);
    }

    /** The fragment of class type that activity shows. */
    static <T> T page(FragmentActivity activity, Class<T> type) {
        // Only fragments added directly to this activity's support FragmentManager are searched,
        // not child fragments; the first whose class is type or a subclass is returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Runs before each test; with the token empty the header shows "点击登录" and the gated rows send
     * the user to LoginActivity, as the first tests assert.
     */
    @Before
    public void signOut() {
        UserManager.setToken("");
    }

    /**
     * Throws ClassCastException when id is not a TextView and NullPointerException when the screen
     * has no such view.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void headerAndRowsAndTheLoginGate() throws Exception {
        MainActivity main = mine();
        // The tab click must have swapped the pager host's fragment to the mine page.
        assertTrue(main.pagerHost.fragment instanceof MinePage);
        RecyclerView menu = main.findViewById(R.id.mine_menu);
        // Waits for every row the server lists, not just the first, so the count matches
        // server.mine.menu.
        await(() -> menu.getAdapter().getItemCount() == server.mine.menu.size());
        assertEquals("点击登录", text(main, R.id.mine_nickname));
        // Signed out, the copy button stays hidden; after login it copies the user id.
        assertEquals(View.GONE, main.findViewById(R.id.mine_copy).getVisibility());
        // signed out, a row that needs a user toasts and opens the login screen; one open to all opens its screen
        assertTrue(tapRow(main, "我的收藏") instanceof LoginActivity);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(tapRow(main, "观看历史") instanceof HistoryActivity);
    }

    @Test
    public void phoneCodeLoginThenTheRowOpensItsScreen() throws Exception {
        MainActivity main = mine();
        // Signed out, the gated "绑定手机" row leads to LoginActivity; after login the same row opens
        // BindPhoneActivity.
        LoginActivity login = (LoginActivity) tapRow(main, "绑定手机");
        TabLayout tabs = login.findViewById(R.id.tabs);
        assertEquals("手机验证码", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        tabs.getTabAt(1).view.performClick();
        // Runs the work the tab switch posted, so the phone-code form's views are in place before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        AutoCompleteTextView zone = login.findViewById(R.id.zone_input);
        assertEquals("+86", zone.getText().toString());
        // The zone list is loaded from the server and has four entries; picking position 1 must
        // select the zone "+852", because the code is later looked up under "+852 13800001234".
        await(() -> zone.getAdapter().getCount() == 4);
        // The item listener is called directly; the null parent and view are fine because only the
        // position and id are passed on.
        zone.getOnItemClickListener().onItemClick(null, null, 1, 1);
        ((EditText) login.findViewById(R.id.phone_input)).setText("13800001234");
        TextView send = login.findViewById(R.id.send_button);
        send.performClick();
        // The toast appears once the server has accepted the request; then the button is disabled
        // and counts down from "60s".
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isEnabled());
        assertEquals("60s", send.getText().toString());
        // Advancing the clock 61 s runs past the 60 s countdown, so the button is enabled again
        // and shows its normal label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(send.isEnabled());
        assertEquals(login.getString(R.string.user_btn_send), send.getText().toString());

        ((EditText) login.findViewById(R.id.code_input)).setText("000000");
        login.findViewById(R.id.confirm_button).performClick();
        // Waiting also for confirm_button to be enabled again ensures the second click below is
        // not dropped.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) && login.findViewById(R.id.confirm_button).isEnabled());
        ((EditText) login.findViewById(R.id.code_input)).setText(server.mine.smsCodes.get("+852 13800001234"));
        login.findViewById(R.id.confirm_button).performClick();
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        // The new user's nickname ends with the number's last four digits: 13800001234 gives
        // "用户1234".
        assertEquals("用户1234", text(main, R.id.mine_nickname));
        String id = UserManager.getCurrentUser().id;
        // The copy button puts the current user's id on the system clipboard as the first item of
        // the primary clip.
        main.findViewById(R.id.mine_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(tapRow(main, "绑定手机") instanceof BindPhoneActivity);
    }

    @Test
    public void rowsOpenToAllOpenTheirScreens() throws Exception {
        MainActivity main = mine();
        Activity setting = tapRow(main, "设置");
        assertTrue(setting instanceof SettingActivity);
        setting.findViewById(R.id.f_setting_about).performClick();
        // The about entry sits on the settings screen itself, so it is followed from setting, not
        // from main.
        assertTrue(AppStart.follow(setting) instanceof AboutActivity);
        assertTrue(tapRow(main, "意见反馈") instanceof FeedbackActivity);
        assertTrue(tapRow(main, "我的下载") instanceof DownloadActivity);
        // the customer service's load state (UiFunction0 kind 21): no address, empty
        KeFuActivity kefu = (KeFuActivity) tapRow(main, "客服");
        // texts collects only visible TextViews, so the empty-state string must actually be shown.
        assertTrue(VideoScreensTest.texts(kefu.getWindow().getDecorView()).contains(kefu.getString(R.string.f_state_empty)));
    }

    @Test
    public void feedbackIsSentAndItsPageCloses() throws Exception {
        FeedbackActivity feedback = (FeedbackActivity) tapRow(mine(), "意见反馈");
        // the form: the types 播放/内容/其他, 手机号, 姓名, 邮箱, QQ, the content and the 确定 button
        ViewGroup form = (ViewGroup) FeedCinemaThreadTest.find(feedback.getWindow().getDecorView(), android.widget.CheckBox.class).getParent();
        View send = form.getChildAt(8);
        // The type is checked before the content: an empty form gives "请选择反馈类型", and once a type
        // is picked the empty content gives "请输入反馈内容".
        send.performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        // Child 1 is the second type box, which is sent as "内容".
        form.getChildAt(1).performClick();
        send.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.getChildAt(5)).setText("ann@example.com");
        ((EditText) form.getChildAt(7)).setText("片源太少");
        send.performClick();
        await(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The server stores each submission as a field map; the type goes under "types" as the
        // chosen box's label.
        Map<String, String> sent = server.feedback.get(0);
        assertEquals("内容", sent.get("types"));
        assertEquals("ann@example.com", sent.get("email"));
        assertEquals("片源太少", sent.get("content"));
    }

    @Test
    public void withdrawPagesOrderShareAndPayoutAccountEdit() throws Exception {
        // The user, their one order, security code, payout account and payout row are all set up
        // on the server before any screen loads them.
        String token = server.addUser("payer");
        String userId = server.users.get(token).id;
        server.lists.addFor(userId, "sb/trade/orders", Lists.row("o1", "提现", "", "100", ""));
        server.wallet.securityCodes.put(userId, "654321");
        // Map.of is immutable, so it is copied into a ConcurrentHashMap; the server changes its
        // cardNum to "T2" when the edit below is saved.
        server.wallet.accounts.put("acc1", new ConcurrentHashMap<>(Map.of("id", "acc1", "owner", userId, "type", "4", "cardNum", "T1")));
        // The row's last field is the route its detail screen opens: the USDT form in edit mode
        // for account acc1.
        server.lists.addFor(userId, "sb/trade/ways", Lists.row("acc1", "USDT/TRX", "T1", "", "sb/trade_usdt?op=edit&tradeAccountId=acc1"));
        MainActivity main = mine();
        // The token is set after the tab opens but before the tap, so the gated "提现" row lets the
        // user through.
        UserManager.setToken(token);
        TradeActivity trade = (TradeActivity) tapRow(main, "提现");
        // "全部" with nothing to withdraw (CallbackDispatcher kind 6)
        trade.findViewById(R.id.trade_all).performClick();
        assertEquals("可提现金额不足！", ShadowToast.getTextOfLatestToast());
        // orders: an order's detail shares its id (kind 7)
        TabLayout tabs = trade.findViewById(R.id.trade_tabs);
        TradeListFragment orders = page(trade, TradeListFragment.class);
        // Both the adapter data and a child view of the list are awaited, since the tap below
        // clicks a bound row.
        await(() -> orders.adapter.getItemCount() > 0 && list(orders.getView()).getChildCount() > 0);
        tapItem(orders.getView(), 0);
        Activity order = AppStart.follow(trade);
        assertTrue(order instanceof TradeDetailActivity);
        order.findViewById(R.id.f_detail_action).performClick();
        // The share starts a chooser intent, and the send intent inside its EXTRA_INTENT carries
        // the order id "o1" as its text.
        Intent share = shadowOf(order).getNextStartedActivity();
        assertEquals("o1", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // no recharge records: their own empty text (UiCallback kind 5)
        tabs.getTabAt(1).view.performClick();
        // Runs the work the tab switch posted, so the records fragment has been added before page
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        TradeRecordsFragment records = page(trade, TradeRecordsFragment.class);
        await(() -> VideoScreensTest.texts(records.getView()).contains("暂无充值记录"));
        // a payout account's detail edits it in the USDT form's edit mode
        tabs.getTabAt(2).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TradeWaysFragment ways = page(trade, TradeWaysFragment.class);
        await(() -> ways.adapter.getItemCount() > 0 && list(ways.getView()).getChildCount() > 0);
        tapItem(ways.getView(), 0);
        Activity way = AppStart.follow(trade);
        assertTrue(way instanceof TradeWayDetailActivity);
        way.findViewById(R.id.f_detail_action).performClick();
        Activity usdt = AppStart.follow(way);
        EditText card = usdt.findViewById(R.id.et_card_num);
        // The edit form fills its card number from the server's account acc1, so "T1" shows that
        // the account was loaded.
        await(() -> "T1".equals(card.getText().toString()));
        card.setText("T2");
        usdt.findViewById(R.id.btn_submit).performClick();
        // Submitting opens a security-code dialog; its content view's first child holds the code
        // EditText at 0 and the confirm view at 1.
        ViewGroup code = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) code.getChildAt(0)).setText("654321");
        code.getChildAt(1).performClick();
        await(usdt::isFinishing);
        assertEquals("T2", server.wallet.accounts.get("acc1").get("cardNum"));
    }

    /** The first RecyclerView under view. */
    static RecyclerView list(View view) {
        // Searches depth first and returns the first RecyclerView in child order, or null when
        // there is none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row at position of the list under page. */
    static void tapItem(View page, int position) {
        // When page holds no RecyclerView, list returns null and VideoScreensTest.click fails with
        // a NullPointerException.
        VideoScreensTest.click(list(page), position);
    }
}
