// Stands in for appcompat's CascadingMenuPopup.CascadingMenuInfo (restricted): one shown menu and its window.
package com.menu;

public class MenuEntry {
    public final MenuWindow window;

    public MenuEntry(MenuWindow window) {
        this.window = window;
    }
}
