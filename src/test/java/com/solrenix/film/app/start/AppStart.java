package com.solrenix.film.app.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.channel.ChannelFragment;
import com.player.app.R;
import com.router.Router;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.main.ui.SplashActivity;
import com.solrenix.film.video.data.VodBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The program's start, under Robolectric: the server stand-in runs on 127.0.0.1 and app.baseUrl
 * points at it; Robolectric creates the App from the manifest, then the launcher activity; on the
 * first run the agreement dialog is agreed to; the screen reached is printed (its view tree's texts)
 * and drawn to app/target/app-start.png, the dialog to app-start-agreement.png (native graphics).
 * Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * The other test classes reach their screens and wait for replies through its static helpers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends WithServer {
    @Test
    public void start() throws Exception {
        // Loads the server's sample data before the app asks for it.
        server.sample();
        Activity screen = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== " + screen.getClass().getSimpleName() + ", dialog:");
            printTexts(dialog.getWindow().getDecorView(), "  ");
            File agreementPng = new File("target/app-start-agreement.png");
            draw(dialog.getWindow().getDecorView(), agreementPng);
            System.out.println("== drawn to " + agreementPng.getAbsolutePath());
            // The splash starts the next screen only after the agreement is accepted, so the
            // screen is followed again.
            dialog.findViewById(R.id.btn_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            screen = follow(screen);
        }
        System.out.println("== " + screen.getClass().getSimpleName() + ":");
        printTexts(screen.getWindow().getDecorView(), "  ");
        File png = new File("target/app-start.png");
        draw(screen.getWindow().getDecorView(), png);
        System.out.println("== drawn to " + png.getAbsolutePath());
        System.out.println("== start-up log:");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only the start-up tags are printed.
            if ("App".equals(item.tag) || "Startup".equals(item.tag) || item.tag.startsWith("OoO")) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
        }
        System.out.println("== server requests: " + server.requests);
    }

    /** The launcher activity of the manifest, created and shown, and the screen it leads to. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest, so a change of launcher activity needs no change
        // here.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume and makes it visible. The idle
        // then runs what those steps posted.
        Activity splash = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return follow(splash);
    }

    /**
     * The activity that activity started (created and shown), or activity itself if it started
     * none. The splash goes on only after the app's settings came from the server, so while it
     * shows no dialog it is given up to 10 s to start the next screen.
     */
    static Activity follow(Activity activity) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only a splash with no dialog is waited on. Any other activity is checked once.
        while (next == null && activity instanceof SplashActivity && !dialogShowing()
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        if (next == null) {
            return activity;
        }
        Class<? extends Activity> cls =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(cls, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Follows a chain of screens until one starts no other.
        return follow(started);
    }

    /** The main screen, reached from the start (the agreement agreed to on a first run). */
    static Activity main() throws Exception {
        Activity screen = launch();
        if (dialogShowing()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            screen = follow(screen);
        }
        return screen;
    }

    /**
     * The detail screen of VOD vodId, reached from the start by taps: the home tab, then the row of
     * that VOD on the first home channel's page (added to the server's home data first).
     */
    static Activity vodDetailFromHome(String vodId) throws Exception {
        // Makes sure the home tab has a first channel to add the row to.
        if (server.home.tabs.getOrDefault("home", Collections.emptyList()).isEmpty()) {
            server.home.addTab("home", "推荐", "", 1);
        }
        String page = "channel/" + server.home.tabs.get("home").get(0).get("channelId");
        server.home.addVod(page, vodId, vodId);
        MainActivity main = (MainActivity) main();
        // The home tab is at position 0.
        main.getTabLayout().getTabAt(0).view.performClick();
        tapRow(page(main.getSupportFragmentManager().findFragmentByTag("home"), 0), "vod/detail?id=" + vodId);
        return follow(main);
    }

    /** The page at position of host's tab strip, once it shows blocks from the server. */
    static ChannelFragment page(Fragment host, int position) throws Exception {
        Fragment[] page = new Fragment[1];
        // Pages are tagged "f" plus their position, and a page counts only once its adapter has
        // items.
        await(() -> (page[0] = host.getChildFragmentManager().findFragmentByTag("f" + position)) instanceof ChannelFragment
                && ((ChannelFragment) page[0]).getAdapter().getItemCount() > 0);
        return (ChannelFragment) page[0];
    }

    /** Taps the first row of page whose block opens url. */
    static void tapRow(ChannelFragment page, String url) {
        RecyclerView rows = (RecyclerView) page.requireView();
        // Raw ints as measure specs have mode UNSPECIFIED. After this layout, only rows inside
        // 1080×1920 have view holders, and a row further down gives null.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        List<Object> blocks = page.getAdapter().getCurrentItems();
        for (int i = 0; i < blocks.size(); i++) {
            // Every item is cast to VodBlock, so any other item type throws.
            if (url.equals(((VodBlock) blocks.get(i)).getUrl())) {
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row opens " + url);
    }

    /** The screen that route opens from the main screen. */
    static Activity open(String route) throws Exception {
        return open(main(), route);
    }

    /** The screen that route opens from screen. */
    static Activity open(Activity screen, String route) throws Exception {
        Router.navigate(screen, Uri.parse(route), new Bundle(), null, null);
        return follow(screen);
    }

    /** Runs the main looper until done holds (replies come from the server's threads), up to 10 s. */
    static void await(BooleanSupplier done) throws Exception {
        await(10_000, () -> shadowOf(Looper.getMainLooper()).idle(), done);
    }

    /**
     * Runs step (the main looper) every 20 ms until done holds, up to limitMillis; on timing out fails
     * naming the server's requests and the latest toast.
     */
    static void await(long limitMillis, Runnable step, BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + limitMillis;
        // done is checked before the first step, so a condition that already holds returns without
        // idling.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            step.run();
        }
        // Checked once more, so a condition met by the last step still passes.
        assertTrue("timed out; requests " + server.requests + ", toast " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    static boolean dialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** Draws view (laid out in its window) into a PNG file. */
    static void draw(View view, File file) throws Exception {
        // createBitmap throws for a width or height of 0, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Prints the texts of the shown TextViews under view, depth first. */
    static void printTexts(View view, String indent) {
        // Hidden and invisible subtrees are skipped. The indent stays the same at every depth.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
