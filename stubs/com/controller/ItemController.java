// Stands in for an unidentified list library's controller: its updater refreshes one row.
package com.controller;

import com.model.ListItem;

public final class ItemController {
    public interface Updater {
        void update(ListItem item, int position, boolean animate);
    }

    public final Updater updater;

    public ItemController(Updater updater) {
        this.updater = updater;
    }
}
