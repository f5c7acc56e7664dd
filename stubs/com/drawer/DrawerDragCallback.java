// Stands in for DrawerLayout's private ViewDragCallback (one per edge): its drag helper, the edge's
// gravity (3 left, 5 right) and the layout; TaskRunnable kind 2 is its peek runnable.
package com.drawer;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerDragCallback {
    public final int gravity;
    public final DrawerLayout drawerLayout;
    public ViewDragHelper dragHelper;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity) {
        this.drawerLayout = drawerLayout;
        this.gravity = gravity;
    }
}
