/*
 * Restores BindPhoneActivity's buttons or builds its zone list adapter, depending on kind. Kind 0
 * re-enables submit. Kind 1 resets the send-code button to enabled and fully opaque, with its send
 * label.
 */
package com.solrenix.film.callback;

import android.widget.ArrayAdapter;

import com.app.callbacks.ResourceUtils;
import kotlin.jvm.functions.Function0;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.BindPhoneActivity;
import kotlin.Unit;

public final class BindPhoneAction implements Function0 {
    public final int kind;
    public final BindPhoneActivity activity;

    public BindPhoneAction(BindPhoneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                this.activity.getViewBinding().submitButton.setEnabled(true);
                return unit;
            case 1:
                activity.getViewBinding().sendCodeButton.setEnabled(true);
                activity.getViewBinding().sendCodeButton.setAlpha(1f);
                activity.getViewBinding().sendCodeButton.setText(ResourceUtils.getString(activity, R.string.user_btn_send));
                return unit;
            default:
                // Every kind other than 0 and 1 lands here and returns an ArrayAdapter over the
                // activity's zoneCodes instead of Unit, so callers of those kinds get an adapter
                // back.
                return new ArrayAdapter<String>(this.activity, R.layout.item_select_zone, this.activity.zoneCodes);
        }
    }
}
