// Stands in for appcompat's CascadingMenuPopup.CascadingMenuInfo (package-private): a shown menu.
package com.menu;

import androidx.appcompat.view.menu.MenuBuilder;

public final class ShownMenu {
    public final MenuBuilder menu;

    public ShownMenu(MenuBuilder menu) {
        this.menu = menu;
    }
}
