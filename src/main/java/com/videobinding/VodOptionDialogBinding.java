/*
 * Finds the option dialog's title and list in an inflated root once and keeps them in final
 * fields. bind is the only way to build one, and a field is null when the root lacks that id.
 */
package com.videobinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;

/** Views of the player option dialog (layout dialog_vod_option): its title and the options. */
public final class VodOptionDialogBinding {
    public final View root;
    public final TextView titleView;
    public final RecyclerView optionList;

    private VodOptionDialogBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.option_title);
        this.optionList = root.findViewById(R.id.option_list);
    }

    public static VodOptionDialogBinding bind(View root) {
        return new VodOptionDialogBinding(root);
    }
}
