// Stands in for appcompat CascadingMenuPopup's hover Runnable: closes the next shown submenu, opens the hovered item.
package com.runnables;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.menu.ShownMenu;

public final class IndexedRunnable implements Runnable {
    private final ShownMenu next;
    private final MenuItem item;
    private final MenuBuilder menu;

    public IndexedRunnable(Object owner, ShownMenu next, MenuItem item, MenuBuilder menu, int kind) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            // Unlike appcompat, no close-immediately flag is set around this close.
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
