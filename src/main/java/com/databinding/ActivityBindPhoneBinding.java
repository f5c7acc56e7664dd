/*
 * Looks up the bind-phone layout's toolbar, action button, zone input, send-code button and submit
 * button by id once, when bind is called; the root itself is not kept.
 */
package com.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solrenix.film.user.R;

/** Views of the bind-phone layout (activity_bind_phone). */
public final class ActivityBindPhoneBinding {
    public final Toolbar toolbar;
    public final View actionButton;
    public final AutoCompleteTextView zoneInput;
    public final TextView sendCodeButton;
    public final View submitButton;

    private ActivityBindPhoneBinding(View root) {
        toolbar = root.findViewById(R.id.toolbar);
        actionButton = root.findViewById(R.id.action_button);
        // The zone_input view must be an AutoCompleteTextView in the layout, or this assignment
        // throws ClassCastException.
        zoneInput = root.findViewById(R.id.zone_input);
        sendCodeButton = root.findViewById(R.id.send_code_button);
        submitButton = root.findViewById(R.id.submit_button);
    }

    public static ActivityBindPhoneBinding bind(View root) {
        return new ActivityBindPhoneBinding(root);
    }
}
