package com.solrenix.film.callback;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.log.Logger;
import com.solrenix.film.user.ui.BindPhoneActivity;

/**
 * On a list item click, stores the chosen zone text and logs it. kind 0 targets BindPhoneActivity;
 * any other kind targets ZonePicker.
 */
public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemSelectListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 0: {
                BindPhoneActivity activity = (BindPhoneActivity) target;
                // The assignment is inside the log string, so removing the log line would also
                // stop selectedZone from being updated. The item at position is stored as a
                // string.
                Logger.debug("po " + position + " | "
                        + (activity.selectedZone = String.valueOf(((ArrayAdapter) activity.getZoneAdapter()).getItem(position))));
                return;
            }
            default: {
                // The target must be a ZonePicker, since the cast is not checked.
                ZonePicker picker = (ZonePicker) target;
                Logger.debug("po " + position + " | "
                        + (picker.selectedZone = String.valueOf(((ArrayAdapter) picker.zoneAdapter.getValue()).getItem(position))));
                return;
            }
        }
    }
}
