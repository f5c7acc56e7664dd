package com.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;

/** Views of the line picker (layout dialog_line): the list of lines. */
public final class DialogLineBinding {
    public final RecyclerView lineList;

    /**
     * Only the list is kept; line_list missing from the layout leaves it null.
     */
    private DialogLineBinding(View root) {
        this.lineList = root.findViewById(R.id.line_list);
    }

    public static DialogLineBinding bind(View root) {
        return new DialogLineBinding(root);
    }
}
