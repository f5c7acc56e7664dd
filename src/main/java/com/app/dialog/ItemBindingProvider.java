/*
 * Supplies one of two objects for a LineDialog, chosen by the action index. Action 0 gives the
 * DialogLineBinding for the dialog's root view. Any other action gives an ItemAdapter for LineItem
 * rows, which inflates item_domain_line for each row. Each row is bound by an ItemBinder using
 * variable id 4 and a LineClickHandler built from the dialog.
 */
package com.app.dialog;

import android.view.View;

import com.adapter.ItemAdapter;
import com.c.data.LineItem;
import com.databinding.DialogLineBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.itembinding.TypedItemBinding;
import com.lines.LineClickHandler;
import com.player.app.R;

public final class ItemBindingProvider implements Function0 {
    public final int action;
    public final LineDialog dialog;

    public ItemBindingProvider(LineDialog lineDialog, int i) {
        this.action = i;
        this.dialog = lineDialog;
    }

    // 0 binds the dialog view, anything else builds the line list adapter
    @Override
    public final Object invoke() {
        int i = this.action;
        switch (i) {
            case 0:
                View view = this.dialog.rootView;
                // rootView must already be set, otherwise this check throws before bind.
                Intrinsics.checkNotNull(view);
                return DialogLineBinding.bind(view);
            default:
                LineDialog lineDialog = this.dialog;
                return new ItemAdapter(new TypedItemBinding(LineItem.class, R.layout.item_domain_line, new ItemBinder(new LineClickHandler(lineDialog, 15), 4)));
        }
    }
}
