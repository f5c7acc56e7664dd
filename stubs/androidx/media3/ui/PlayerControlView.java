// Stands in for media3's PlayerControlView (androidx.media3.ui, not served), with the members its own
// click and runnable lambdas use.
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
        public final String[] subTexts;

        public SettingsAdapter(String[] subTexts) {
            this.subTexts = subTexts;
        }
    }

    /** Receives the full-screen button's new state. */
    public interface OnFullScreenModeChangedListener {
        void onFullScreenModeChanged(boolean isFullScreen);
    }

    public PlayerApi player;
    public boolean isFullscreen;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter(new String[]{"", ""});
    public final RecyclerView settingsView;
    public final PopupWindow settingsWindow;
    public RecyclerView.Adapter<?> playbackSpeedAdapter;
    public RecyclerView.Adapter<?> audioTrackSelectionAdapter;
    public View settingsButton;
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
        settingsWindow = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        settingsButton = new View(context);
    }

    /** Sets the full-screen state and tells the listener. */
    public void updateIsFullscreen(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        if (fullScreenListener != null) {
            fullScreenListener.onFullScreenModeChanged(isFullscreen);
        }
    }

    /** Shows adapter's list in the settings window under anchor. */
    public void displaySettingsWindow(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        if (anchor.getWindowToken() != null) {
            settingsWindow.showAsDropDown(anchor);
        }
    }

    /** Refreshes the shown position. */
    public void updateProgress() {
        // Unlike media3's view, nothing is read from the player here; only progressListener runs.
        if (progressListener != null) {
            progressListener.run();
        }
    }
}
