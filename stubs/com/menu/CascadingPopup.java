// Stands in for appcompat's CascadingMenuPopup (package-private): its hover handler and shown menus.
package com.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingPopup {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList shownMenus = new ArrayList();
}
