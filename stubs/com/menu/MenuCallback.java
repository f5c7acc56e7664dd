// Stands in for appcompat's MenuBuilder.Callback (restricted) under this name.
package com.menu;

public interface MenuCallback {
    void onMenuChanged(MenuModel menu);

    boolean onToolbarMenuItem(MenuModel menu, android.view.MenuItem item);
}
