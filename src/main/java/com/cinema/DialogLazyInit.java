/*
 * Builds the two lazy values used by SourceDialog: index 0 gives the data binding of the dialog's
 * content view, and any other index gives the source list adapter. The adapter renders
 * CinemaPlayUrlItem rows with the dialog's row layout. Its bind step passes each item to binding
 * variable 4 and sends clicks to ItemClickAction with the dialog and index 18.
 */
package com.cinema;

import android.view.View;

import com.action.ItemClickAction;
import com.adapter.ItemTypeAdapter;
import com.binding.DialogCinemaSourceBinding;
import com.rvtype.ItemType;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;

public final class DialogLazyInit implements kotlin.jvm.functions.Function0 {
    public final int index;

    public final SourceDialog dialog;

    public DialogLazyInit(SourceDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }


    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                View contentView = dialog.contentView;
                // The content view must already be set when the binding is first read; if it is
                // null this throws, and no binding is created.
                kotlin.jvm.internal.Intrinsics.checkNotNull(contentView);
                return DialogCinemaSourceBinding.bind(contentView);
            default:
                Class<CinemaPlayUrlItem> dataClass = CinemaPlayUrlItem.class;
                int itemLayout = R.layout.item_cinema_source_dialog;
                SourceDialog d = dialog;
                // Index 18 sets the dialog's click handling apart from the popup's, which uses 17
                // with the same data class.
                ItemClickAction onClick = new ItemClickAction(d, 18);
                ItemBindAction onBind = new ItemBindAction(onClick, 4);

                ItemType itemType = new ItemType(
                        dataClass,
                        itemLayout,
                        onBind);
                return new ItemTypeAdapter(itemType);
        }
    }
}
