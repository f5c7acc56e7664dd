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
import androidx.viewpager2.widget.ViewPager2;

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
        TabLayout tabs = open("user/login?tab=phone").findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("邮箱验证码", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(0, ((TabLayout) open("user/login").findViewById(R.id.tabs)).getSelectedTabPosition());
    }

    @Test
    public void emailCodeLogin() throws Exception {
        FragmentActivity login = (FragmentActivity) open("user/login?tab=email");
        ((ViewPager2) login.findViewById(R.id.pager)).setCurrentItem(2, false);
        idle();
        LoginFragment page = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginFragment) page = (LoginFragment) f;
        }
        LoginFragment.Binding views = page.getBinding();
        views.emailInput.setText("not-an-email");
        views.countdownText.performClick();
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests.contains("POST user/sendCode"));

        views.emailInput.setText("ann@example.com");
        views.countdownText.performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(views.countdownText.isEnabled());
        assertEquals("60s", views.countdownText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", views.countdownText.getText().toString());

        views.codeInput.setText("wrong");
        views.loginButton.performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) && views.loginButton.isEnabled());
        assertFalse(login.isFinishing());

        views.codeInput.setText(server.accounts.codes.get("ann@example.com"));
        views.loginButton.performClick();
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserManager.isLoggedIn());
        assertEquals("ann@example.com", UserManager.getCurrentUser().email);
    }

    @Test
    public void codeLoginBindAndPasswordPages() throws Exception {
        Activity codeLogin = open("user/login_code");
        assertEquals(View.GONE, codeLogin.findViewById(R.id.da_login).getVisibility());
        ((Toolbar) codeLogin.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        assertTrue(codeLogin.isFinishing());

        Activity bindEmail = Robolectric.buildActivity(BindEmailActivity.class).setup().get();
        bindEmail.findViewById(R.id.send_code_button).performClick();
        assertFalse(bindEmail.findViewById(R.id.send_code_button).isEnabled());
        bindEmail.findViewById(R.id.action_button).performClick();
        assertEquals(ModPwdEmailActivity.class.getName(), shadowOf(bindEmail).getNextStartedActivity().getComponent().getClassName());
        bindEmail.findViewById(R.id.submit_button).performClick();
        assertTrue(bindEmail.isFinishing());

        Activity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        forget.findViewById(R.id.send_code_button).performClick();
        assertFalse(forget.findViewById(R.id.send_code_button).isEnabled());

        BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        assertEquals("+86", ((AutoCompleteTextView) bindPhone.findViewById(R.id.zone_input)).getText().toString());
        await(() -> bindPhone.getZoneAdapter().getCount() == 4);
        assertTrue(server.requests.contains("GET user/zoneCodes"));

        Activity modPwd = Robolectric.buildActivity(ModPwdActivity.class).setup().get();
        assertFalse(modPwd.findViewById(R.id.submit_button).isEnabled());
        for (int id : new int[] {R.id.old_password_input, R.id.new_password_input, R.id.confirm_password_input}) {
            ((EditText) modPwd.findViewById(id)).setText("secret1");
        }
        assertTrue(modPwd.findViewById(R.id.submit_button).isEnabled());
        modPwd.findViewById(R.id.submit_button).performClick();
        assertTrue(modPwd.isFinishing());

        Me me = new Me();
        me.email = "bob@example.com";
        me.phone = "13800001234";
        UserManager.updateUser(me);
        Activity byEmail = Robolectric.buildActivity(ModPwdEmailActivity.class).setup().get();
        assertTrue(((TextView) byEmail.findViewById(R.id.tip_text)).getText().toString().contains("bob@example.com"));
        Activity byPhone = Robolectric.buildActivity(ModPwdPhoneActivity.class).setup().get();
        assertTrue(((TextView) byPhone.findViewById(R.id.tip_text)).getText().toString().contains("1234"));
    }

    @Test
    public void avatarNicknameAndInvite() throws Exception {
        String token = server.addUser("tom");
        server.config.put("shareUrl", "https://film.example/invite/tom");
        server.config.put("shareText", "Join me: https://film.example/invite/tom");
        Activity main = main();
        UserManager.setToken(token);
        Me tom = new Me();
        tom.nickname = "tom";
        UserManager.updateUser(tom);

        AvatarActivity avatar = (AvatarActivity) open(main, "user/avatar");
        await(() -> avatar.getAdapter().getItemCount() == 4);
        avatar.findViewById(R.id.submit_button).performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
        RecyclerView list = avatar.findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        avatar.findViewById(R.id.submit_button).performClick();
        await(avatar::isFinishing);
        assertEquals("avatar/a3.png", server.users.get(token).avatarPath);
        assertEquals("girl", com.account.UserManager.getUser().getAvatarGroup());

        NicknameActivity nickname = (NicknameActivity) open(main, "user/nickname");
        EditText edit = nickname.findViewById(R.id.edit_nickname);
        assertEquals("tom", edit.getText().toString());
        edit.setText(" tom ");
        assertFalse(nickname.findViewById(R.id.submit_button).isEnabled());
        edit.setText("jerry ");
        assertTrue(nickname.findViewById(R.id.submit_button).isEnabled());
        nickname.findViewById(R.id.submit_button).performClick();
        await(nickname::isFinishing);
        assertEquals("jerry", server.users.get(token).nickname);
        assertEquals("jerry", com.account.UserManager.getUser().getNickname());

        TgActivity invite = (TgActivity) open(main, "user/invite");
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
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void eventAndMailRoutes() throws Exception {
        Activity main = main();
        Router.navigate(main, Uri.parse("user/mail?mail=help@example.com"), new Bundle(), null, null);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
        Router.navigate(main, Uri.parse("user/mail"), new Bundle(), null, null);
        assertEquals("Failed to get mailbox", ShadowToast.getTextOfLatestToast());

        String[] opened = new String[1];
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
        shadowOf(Looper.getMainLooper()).idle();
    }
}
