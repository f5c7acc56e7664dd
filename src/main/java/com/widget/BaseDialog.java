package com.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solrenix.film.video.R;

/**
 * Base of the app's own dialogs: a title-less dialog whose subclasses set a layout and look its
 * views up with findView. The int of the constructor picks the look: 0 the platform's dialog
 * theme, STYLE_PANEL (6) a borderless panel on a clear background, any other value a theme
 * resource.
 */
public abstract class BaseDialog extends Dialog {
    /** The borderless panel look of the app's sheets and TV-link dialogs. */
    public static final int STYLE_PANEL = 6;

    /** The content view set by setContentView (null before). */
    public View rootView;

    public BaseDialog(Context context, int themeResId) {
        // themeFor is static because it runs before the instance exists.
        super(context, themeFor(themeResId));
        // A window feature must be requested before content is set, which is why this is in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private static int themeFor(int style) {
        // Any other value is passed through unchanged, 0 included, and Dialog treats 0 as its
        // default theme.
        return style == STYLE_PANEL ? R.style.G_Dialog_Panel : style;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ViewGroup content = findViewById(android.R.id.content);
        // An inflated layout's root is the first child of the content frame.
        this.rootView = content == null ? null : content.getChildAt(0);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.rootView = view;
    }

    /** Dims what lies behind the dialog by amount (0 = none, 1 = black). */
    public final void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(amount);
        }
    }

    /** The view with id in the content set by setContentView (null when there is none). */
    public final View findView(int id) {
        return findViewById(id);
    }
}
