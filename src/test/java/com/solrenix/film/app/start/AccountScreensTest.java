/*
 * Robolectric tests drive the account screens through the running app. They open routes or rows of
 * the mine tab, type into views and click them, then check toasts, view state and what the server
 * from WithServer recorded in its requests, users and codes. Sign-in lives in the static
 * UserManager token shared by all tests, so several tests clear it with setToken("") at their
 * start or end, and others first assert that no one is signed in. Replies to requests are waited
 * for with AppStart.await, and timers move on by idling the main looper for a Duration.
 */
package com.solrenix.film.app.start;

import static com.solrenix.film.app.start.AppStart.await;
import static com.solrenix.film.app.start.AppStart.main;
import static com.solrenix.film.app.start.AppStart.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.RouteTarget;
import com.c.data.Me;
import com.google.android.material.tabs.TabLayout;
import com.router.Router;
import com.solrenix.film.callback.LoginFragment;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.*;
import com.user.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Issue #4, the account screens, each reached from the running app with the server stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends WithServer {
    @Test
    public void loginScreenHasThreeTabsAndTheTabValuePicksTheFirst() throws Exception {
        // The route's tab=phone value selects tab 1 of the three tabs.
        TabLayout tabs = open("user/login?tab=phone").findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("邮箱验证码", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
        // With no token, the 我的收藏 row leads to the login screen, which then starts on tab 0,
        // instead of its own screen.
        com.user.UserManager.setToken("");
        Activity login = MineTabTest.tapRow(MineTabTest.mine(), "我的收藏");
        assertEquals(0, ((TabLayout) login.findViewById(R.id.tabs)).getSelectedTabPosition());
    }

    @Test
    public void emailCodeLoginThenTheRowOpensItsScreen() throws Exception {
        com.user.UserManager.setToken("");
        Activity main = MineTabTest.mine();
        FragmentActivity login = (FragmentActivity) MineTabTest.tapRow(main, "我的收藏");
        ((TabLayout) login.findViewById(R.id.tabs)).getTabAt(2).view.performClick();
        idle();
        LoginFragment page = null;
        // If several LoginFragments are present, the last one listed is used.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginFragment) page = (LoginFragment) f;
        }
        LoginFragment.Binding views = page.getBinding();
        // A malformed address is refused on the device: a toast appears and no sendCode request
        // reaches the server.
        views.emailInput.setText("not-an-email");
        views.countdownText.performClick();
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests.contains("POST user/sendCode"));

        views.emailInput.setText("ann@example.com");
        views.countdownText.performClick();
        // A valid address gets the sent toast, a disabled countdown at 60s, and 59s after one
        // second on the main looper.
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(views.countdownText.isEnabled());
        assertEquals("60s", views.countdownText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", views.countdownText.getText().toString());

        // A wrong code gives an error toast, and the button is enabled again once the request
        // ends; the screen stays open.
        views.codeInput.setText("wrong");
        views.loginButton.performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) && views.loginButton.isEnabled());
        assertFalse(login.isFinishing());

        // The code the server recorded for that address signs in, finishes the screen, and from
        // then on the row opens FavorActivity.
        views.codeInput.setText(server.accounts.codes.get("ann@example.com"));
        views.loginButton.performClick();
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserManager.isLoggedIn());
        assertEquals("ann@example.com", UserManager.getCurrentUser().email);
        assertTrue(MineTabTest.tapRow(main, "我的收藏") instanceof com.solrenix.film.video.ui.shelf.FavorActivity);
    }

    /** The login screen (by the 我的收藏 row) with account and password typed on its first tab, 账号密码. */
    static Activity passwordTab(Activity main, String account, String password) throws Exception {
        // Callers must be signed out; otherwise this row opens its own screen instead of the login
        // screen.
        Activity login = MineTabTest.tapRow(main, "我的收藏");
        ((EditText) login.findViewById(R.id.account_input)).setText(account);
        ((EditText) login.findViewById(R.id.password_input)).setText(password);
        // Nothing is clicked, so callers can test the button's checks themselves.
        return login;
    }

    @Test
    public void passwordLoginRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        assertFalse(UserManager.isLoggedIn()); // whatever an earlier test signed in
        // The login below must match the account and password set on this server record.
        String token = server.addUser("carol");
        server.users.get(token).account = "carol";
        server.users.get(token).password = "secret1";
        Activity main = MineTabTest.mine();
        // Empty fields are checked on the device, account first and then password, each with its
        // own toast.
        Activity login = passwordTab(main, "", "");
        View button = login.findViewById(R.id.login_button);
        button.performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.account_input)).setText("carol");
        button.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.password_input)).setText("wrong");
        button.performClick();
        // The wrong password is refused by the server; the button is enabled again and the screen
        // stays.
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()) && button.isEnabled());
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.password_input)).setText("secret1");
        button.performClick();
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The main screen's nickname view already shows the signed-in name, without being
        // reopened.
        assertEquals("carol", MineTabTest.text(main, R.id.mine_nickname));
    }

    @Test
    public void theSessionLastsASecondStart() throws Exception {
        assertFalse(UserManager.isLoggedIn()); // whatever an earlier test signed in
        String token = server.addUser("dave");
        server.users.get(token).account = "dave";
        server.users.get(token).password = "secret2";
        Activity login = passwordTab(MineTabTest.mine(), "dave", "secret2");
        login.findViewById(R.id.login_button).performClick();
        await(login::isFinishing);
        // the app starts again: its start-up tasks ("mmkv", then "user" reading the session back), the launcher
        org.robolectric.RuntimeEnvironment.getApplication().onCreate();
        Activity main = MineTabTest.mine();
        // After the restart, the session read back shows the name, and the row opens
        // FavorActivity, so the sign-in survived.
        assertEquals("dave", MineTabTest.text(main, R.id.mine_nickname));
        assertTrue(MineTabTest.tapRow(main, "我的收藏") instanceof com.solrenix.film.video.ui.shelf.FavorActivity);
    }

    @Test
    public void codeLoginBindAndPasswordPages() throws Exception {
        String token = server.addUser("bob");
        server.users.get(token).password = "secret0";
        server.users.get(token).email = "bob@example.com";
        server.users.get(token).phone = "13800001234";
        Activity main = MineTabTest.mine();
        // Signs in directly by token and profile, skipping the login screen; the email and phone
        // match the server record.
        UserManager.setToken(token);
        Me me = new Me();
        me.email = "bob@example.com";
        me.phone = "13800001234";
        UserManager.updateUser(me);
        Activity codeLogin = MineTabTest.tapRow(main, "登录码");
        // For a signed-in user, the 登录码 screen hides da_login.
        assertEquals(View.GONE, codeLogin.findViewById(R.id.da_login).getVisibility());
        ((Toolbar) codeLogin.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        assertTrue(codeLogin.isFinishing());

        Activity bindEmail = MineTabTest.tapRow(main, "绑定邮箱");
        // Sending a code disables the button.
        bindEmail.findViewById(R.id.send_code_button).performClick();
        assertFalse(bindEmail.findViewById(R.id.send_code_button).isEnabled());
        bindEmail.findViewById(R.id.action_button).performClick();
        // The screen started by the action button shows a tip that includes the bound email;
        // submit then finishes the bind screen.
        Activity byEmail = AppStart.follow(bindEmail);
        assertTrue(((TextView) byEmail.findViewById(R.id.tip_text)).getText().toString().contains("bob@example.com"));
        bindEmail.findViewById(R.id.submit_button).performClick();
        assertTrue(bindEmail.isFinishing());

        // the zones come from the server; a pick is kept (ItemSelectListener kind 0)
        BindPhoneActivity bindPhone = (BindPhoneActivity) MineTabTest.tapRow(main, "绑定手机");
        // The zone shows +86 before the server's list of four zones arrives.
        AutoCompleteTextView zone = bindPhone.findViewById(R.id.zone_input);
        assertEquals("+86", zone.getText().toString());
        await(() -> zone.getAdapter().getCount() == 4);
        assertTrue(server.requests.contains("GET user/zoneCodes"));
        // Picking position 2 keeps +853 as the selected zone.
        zone.getOnItemClickListener().onItemClick(null, null, 2, 2);
        assertEquals("+853", bindPhone.selectedZone);
        bindPhone.findViewById(R.id.action_button).performClick();
        Activity byPhone = AppStart.follow(bindPhone);
        // The test only checks that the tip contains 1234, the end of the phone number.
        assertTrue(((TextView) byPhone.findViewById(R.id.tip_text)).getText().toString().contains("1234"));

        // the change is sent with the old password; the request's end enables submit again (UiFunction0 kind 3)
        Activity modPwd = MineTabTest.tapRow(main, "修改密码");
        // Submit starts disabled until the fields are filled in.
        assertFalse(modPwd.findViewById(R.id.submit_button).isEnabled());
        // All three fields get the same value, so the confirmation matches but the old password is
        // wrong.
        for (int id : new int[] {R.id.old_password_input, R.id.new_password_input, R.id.confirm_password_input}) {
            ((EditText) modPwd.findViewById(id)).setText("secret1");
        }
        modPwd.findViewById(R.id.submit_button).performClick();
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()) && modPwd.findViewById(R.id.submit_button).isEnabled());
        ((EditText) modPwd.findViewById(R.id.old_password_input)).setText("secret0");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        modPwd.findViewById(R.id.submit_button).performClick();
        await(modPwd::isFinishing);
        // The server now stores the new password, which shows the change was sent with the right
        // old one.
        assertEquals("secret1", server.users.get(token).password);
        // Signs out so that later tests which assert signed-out start clean.
        com.user.UserManager.setToken("");
    }

    @Test
    public void forgetRegisterAndAccountName() throws Exception {
        com.user.UserManager.setToken("");
        Activity main = MineTabTest.mine();
        // Signed out, this row opens the login screen.
        Activity login = MineTabTest.tapRow(main, "设置账号");
        // forgetting the password: the sent code's countdown on the timer view, then both usable again (ForgetResetTask 0, 1)
        login.findViewById(R.id.login_forget).performClick();
        ForgetActivity forget = (ForgetActivity) AppStart.follow(login);
        TextView send = forget.findViewById(R.id.send_code_button);
        TextView timer = forget.findViewById(R.id.timer_view);
        send.performClick();
        idle();
        // Once a code is sent, both views stay disabled through the 60-second countdown; 61
        // seconds later both are enabled, and send shows its original label again.
        assertFalse(send.isEnabled() || timer.isEnabled());
        assertEquals("60s", timer.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(send.isEnabled() && timer.isEnabled());
        assertEquals(forget.getString(R.string.user_btn_send), send.getText().toString());

        login.findViewById(R.id.login_reg).performClick();
        Activity reg = AppStart.follow(login);
        ((EditText) reg.findViewById(R.id.account_input)).setText("carol");
        ((EditText) reg.findViewById(R.id.password_input)).setText("secret9");
        ((EditText) reg.findViewById(R.id.confirm_password_input)).setText("secret9");
        reg.findViewById(R.id.register_button).performClick();
        // the request's end (UiFunction0 kind 4) enables register again after the reply finished the screen
        await(() -> reg.isFinishing() && reg.findViewById(R.id.register_button).isEnabled());
        // Registering signs the new user in.
        assertTrue(UserManager.isLoggedIn());

        // Now signed in, the same row opens the account-name screen.
        Activity account = MineTabTest.tapRow(main, "设置账号");
        ((EditText) account.findViewById(R.id.account_input)).setText("carol2");
        account.findViewById(R.id.submit_button).performClick();
        await(account::isFinishing);
        // The server holds a user with the new account name and the registered password, so
        // renaming keeps the password.
        assertTrue(server.users.values().stream().anyMatch(u -> u.account.equals("carol2") && u.password.equals("secret9")));
        com.user.UserManager.setToken("");
    }

    @Test
    public void avatarNicknameAndInvite() throws Exception {
        String token = server.addUser("tom");
        // The share config is set before the invite screen opens; its copy button later puts
        // shareText on the clipboard.
        server.config.put("shareUrl", "https://film.example/invite/tom");
        server.config.put("shareText", "Join me: https://film.example/invite/tom");
        Activity main = MineTabTest.mine();
        UserManager.setToken(token);
        Me tom = new Me();
        tom.nickname = "tom";
        UserManager.updateUser(tom);

        main.findViewById(R.id.mine_avatar).performClick();
        AvatarActivity avatar = (AvatarActivity) AppStart.follow(main);
        // The server supplies four avatars; submitting with none picked only shows a toast.
        await(() -> avatar.getAdapter().getItemCount() == 4);
        avatar.findViewById(R.id.submit_button).performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
        RecyclerView list = avatar.findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        avatar.findViewById(R.id.submit_button).performClick();
        await(avatar::isFinishing);
        // Picking position 2 stores its path on the server and its group in
        // com.account.UserManager, a different class from com.user.UserManager.
        assertEquals("avatar/a3.png", server.users.get(token).avatarPath);
        assertEquals("girl", com.account.UserManager.getUser().getAvatarGroup());

        main.findViewById(R.id.mine_nickname).performClick();
        NicknameActivity nickname = (NicknameActivity) AppStart.follow(main);
        EditText edit = nickname.findViewById(R.id.edit_nickname);
        assertEquals("tom", edit.getText().toString());
        // " tom " keeps submit disabled, while "jerry " enables it and is saved without the
        // trailing space, so the check and the save both use trimmed text.
        edit.setText(" tom ");
        assertFalse(nickname.findViewById(R.id.submit_button).isEnabled());
        edit.setText("jerry ");
        assertTrue(nickname.findViewById(R.id.submit_button).isEnabled());
        nickname.findViewById(R.id.submit_button).performClick();
        await(nickname::isFinishing);
        assertEquals("jerry", server.users.get(token).nickname);
        assertEquals("jerry", com.account.UserManager.getUser().getNickname());

        TgActivity invite = (TgActivity) MineTabTest.tapRow(main, "邀请好友");
        // The save needs the share file to exist and the write permission granted; the saved copy
        // must match the file's length.
        await(() -> invite.getShareFile() != null);
        shadowOf(invite.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        invite.findViewById(R.id.save_button).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "hkan_invite.jpeg");
        assertEquals(invite.getShareFile().length(), saved.length());
        invite.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Join me: https://film.example/invite/tom", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        invite.findViewById(R.id.share_button).performClick();
        Intent share = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Share starts ACTION_SEND with a content-scheme stream Uri.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void eventAndMailRoutes() throws Exception {
        Activity main = main();
        // The mail route with a mail value starts ACTION_SENDTO with a mailto Uri; without it,
        // only a toast is shown.
        Router.navigate(main, Uri.parse("user/mail?mail=help@example.com"), new Bundle(), null, null);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
        Router.navigate(main, Uri.parse("user/mail"), new Bundle(), null, null);
        assertEquals("Failed to get mailbox", ShadowToast.getTextOfLatestToast());

        String[] opened = new String[1];
        // This RouteTarget wraps the main screen, so the event route calls openEvent on it with
        // the event value; the array lets the local class report that value.
        class Target extends ContextWrapper implements RouteTarget {
            Target() {
                super(main);
            }

            @Override
            public void openEvent(String event) {
                opened[0] = event;
            }
        }
        Router.navigate(new Target(), Uri.parse("user/event?event=signIn"), new Bundle(), null, null);
        assertEquals("signIn", opened[0]);
    }

    static void idle() {
        // Runs the main-looper tasks that are due now without moving the clock, unlike idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
