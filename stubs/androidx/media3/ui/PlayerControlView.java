// Stands in for media3's PlayerControlView (androidx.media3.ui, not served), with the members its own
// click and runnable lambdas use under their obfuscated names: V6Q isFullscreen, JZD(b)
// updateIsFullscreen, iwz the player, gDT the settings adapter (nkP its sub-texts), Erh the settings
// window, QQj(adapter, anchor) displaySettingsWindow, QEl_2 the speed adapter, QiR the audio-track
// adapter, iOk the settings button, O2w() updateProgress.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.media.PlayerApi;

public class PlayerControlView extends FrameLayout {
    /** The settings list: one row per setting, with its current value as sub-text. */
    public static final class SettingsAdapter {
        public final String[] nkP;

        public SettingsAdapter(String[] subTexts) {
            this.nkP = subTexts;
        }
    }

    /** Receives the full-screen button's new state. */
    public interface OnFullScreenModeChangedListener {
        void onFullScreenModeChanged(boolean isFullScreen);
    }

    public PlayerApi iwz;
    public boolean V6Q;
    public final SettingsAdapter gDT = new SettingsAdapter(new String[]{"", ""});
    public final RecyclerView settingsView;
    public final PopupWindow Erh;
    public RecyclerView.Adapter<?> QEl_2;
    public RecyclerView.Adapter<?> QiR;
    public View iOk;
    public OnFullScreenModeChangedListener fullScreenListener;
    /** Called on each progress update (position refresh). */
    public Runnable progressListener;

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        Erh = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        iOk = new View(context);
    }

    /** Sets the full-screen state and tells the listener. */
    public void JZD(boolean isFullscreen) {
        V6Q = isFullscreen;
        if (fullScreenListener != null) {
            fullScreenListener.onFullScreenModeChanged(isFullscreen);
        }
    }

    /** Shows adapter's list in the settings window under anchor. */
    public void QQj(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        if (anchor.getWindowToken() != null) {
            Erh.showAsDropDown(anchor);
        }
    }

    /** Refreshes the shown position. */
    public void O2w() {
        if (progressListener != null) {
            progressListener.run();
        }
    }
}
