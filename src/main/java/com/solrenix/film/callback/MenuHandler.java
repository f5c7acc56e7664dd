package com.solrenix.film.callback;

import com.b.rv.itemtype.ItemHolder;
import com.solrenix.film.user.data.UserMenuItem;

/** A screen with the user menu, told which item was picked and the row (holder) it was picked in. */
public interface MenuHandler {
    void onMenuItem(ItemHolder holder, UserMenuItem item);

    /** The bridge a reference to onMenuItem calls (MenuItemFunction). */
    static void onMenuItem(MenuHandler handler, ItemHolder holder, UserMenuItem item) {
        // A static bridge, so a plain function reference can dispatch to the handler's own
        // onMenuItem.
        handler.onMenuItem(holder, item);
    }
}
