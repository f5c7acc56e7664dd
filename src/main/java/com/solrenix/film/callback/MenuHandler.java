package com.solrenix.film.callback;

import com.solrenix.film.user.data.UserMenuItem;

/** A screen with the user menu, told which item was picked. */
public interface MenuHandler {
    void onMenuItem(UserMenuItem item);

    /** The bridge a reference to onMenuItem calls (MenuItemFunction). */
    static void onMenuItem(MenuHandler handler, UserMenuItem item) {
        handler.onMenuItem(item);
    }
}
