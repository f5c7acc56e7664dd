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
        MainActivity main = (MainActivity) AppStart.main();
        TabLayout tabs = main.getTabLayout();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("mine".equals(((Tab) tabs.getTabAt(i).getTag()).getName())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        return main;
    }

    /** Taps the mine row titled title (once the rows came) and returns the screen it opened (main when none). */
    static Activity tapRow(Activity main, String title) throws Exception {
        RecyclerView menu = main.findViewById(R.id.mine_menu);
        await(() -> menu.getAdapter().getItemCount() > 0);
        VideoScreensTest.layout(menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.mine_menu_title)).getText().toString())) {
                row.performClick();
                return AppStart.follow(main);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Before
    public void signOut() {
        UserManager.setToken("");
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void headerAndRowsAndTheLoginGate() throws Exception {
        MainActivity main = mine();
        assertTrue(main.pagerHost.fragment instanceof MinePage);
        RecyclerView menu = main.findViewById(R.id.mine_menu);
        await(() -> menu.getAdapter().getItemCount() == server.mine.menu.size());
        assertEquals("点击登录", text(main, R.id.mine_nickname));
        assertEquals(View.GONE, main.findViewById(R.id.mine_copy).getVisibility());
        // signed out, a row that needs a user toasts and opens the login screen; one open to all opens its screen
        assertTrue(tapRow(main, "我的收藏") instanceof LoginActivity);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(tapRow(main, "观看历史") instanceof HistoryActivity);
    }

    @Test
    public void phoneCodeLoginThenTheRowOpensItsScreen() throws Exception {
        MainActivity main = mine();
        LoginActivity login = (LoginActivity) tapRow(main, "绑定手机");
        TabLayout tabs = login.findViewById(R.id.tabs);
        assertEquals("手机验证码", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        tabs.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AutoCompleteTextView zone = login.findViewById(R.id.zone_input);
        assertEquals("+86", zone.getText().toString());
        await(() -> zone.getAdapter().getCount() == 4);
        zone.getOnItemClickListener().onItemClick(null, null, 1, 1);
        ((EditText) login.findViewById(R.id.phone_input)).setText("13800001234");
        TextView send = login.findViewById(R.id.send_button);
        send.performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isEnabled());
        assertEquals("60s", send.getText().toString());

        ((EditText) login.findViewById(R.id.code_input)).setText("000000");
        login.findViewById(R.id.confirm_button).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) && login.findViewById(R.id.confirm_button).isEnabled());
        ((EditText) login.findViewById(R.id.code_input)).setText(server.mine.smsCodes.get("+852 13800001234"));
        login.findViewById(R.id.confirm_button).performClick();
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        assertEquals("用户1234", text(main, R.id.mine_nickname));
        String id = UserManager.getCurrentUser().id;
        main.findViewById(R.id.mine_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(tapRow(main, "绑定手机") instanceof BindPhoneActivity);
    }
}
