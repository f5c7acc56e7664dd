/*
 * Builds the two lazy values used by CinemaSourcePopup: index 0 binds the popup's current content
 * view, and any other index gives the source list adapter. Its bind step puts each
 * CinemaPlayUrlItem into binding variable 4 and sends row clicks to ItemClickAction with the popup
 * and index 17.
 */
package com.cinema;

import com.action.ItemClickAction;
import com.adapter.ItemTypeAdapter;
import com.binding.PopCinemaSourceBinding;
import com.rvtype.ItemType;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;

public final class PopupLazyInit implements kotlin.jvm.functions.Function0 {
    public final int index;

    public final CinemaSourcePopup popup;

    public PopupLazyInit(CinemaSourcePopup popup, int index) {
        this.index = index;
        this.popup = popup;
    }


    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Binds whatever getContentView returns at first access, which is why the popup
                // sets its content view before reading this.
                return PopCinemaSourceBinding.bind(popup.getContentView());
            default:
                Class<CinemaPlayUrlItem> dataClass = CinemaPlayUrlItem.class;
                int itemLayout = R.layout.item_cinema_source_popup;
                CinemaSourcePopup p = popup;
                ItemClickAction onClick = new ItemClickAction(p, 17);
                ItemBindAction onBind = new ItemBindAction(onClick, 4);

                ItemType itemType = new ItemType(
                        dataClass,
                        itemLayout,
                        onBind);
                return new ItemTypeAdapter(itemType);
        }
    }
}
