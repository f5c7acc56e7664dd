// Stands in for the NavigationView state newer Material keeps and Material 1.2.1 keeps private or lacks:
// its presenter's header, menu view, top padding and behind-status-bar flag (read from the private
// fields), the top/bottom scrim switches (on, as in newer Material), and the left/right scrim flags
// (kept here: Material 1.2.1 draws no side scrims).
package com.navigation;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.navigation.NavigationView;
import com.reflect.PrivateFields;

import java.util.WeakHashMap;

public final class NavigationMenuController {
    private static final WeakHashMap<NavigationView, NavigationMenuController> CONTROLLERS = new WeakHashMap<>();
    public boolean atScreenTop;
    public LinearLayout headerLayout;
    public View menuView;
    public int topInset;
    public boolean topInsetScrimEnabled = true;
    public boolean bottomInsetScrimEnabled = true;
    public boolean drawLeftInset;
    public boolean drawRightInset;

    public static NavigationMenuController of(NavigationView view) {
        NavigationMenuController controller = CONTROLLERS.get(view);
        // Presenter values are read once and cached per view, not read live.
        if (controller == null) {
            Object presenter = PrivateFields.get(view, "presenter");
            controller = new NavigationMenuController();
            controller.headerLayout = (LinearLayout) PrivateFields.get(presenter, "headerLayout");
            controller.menuView = (View) PrivateFields.get(presenter, "menuView");
            controller.topInset = (Integer) PrivateFields.get(presenter, "paddingTopDefault");
            controller.atScreenTop = (Boolean) PrivateFields.get(presenter, "isBehindStatusBar");
            CONTROLLERS.put(view, controller);
        }
        return controller;
    }

    /** The view's reused location array. */
    public static int[] location(NavigationView view) {
        return (int[]) PrivateFields.get(view, "tmpLocation");
    }
}
