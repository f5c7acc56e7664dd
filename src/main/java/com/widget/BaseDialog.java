package com.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Base of the app's own dialogs: a title-less dialog whose subclasses set a layout and look its
 * views up with findView.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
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
