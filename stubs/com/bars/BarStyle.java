// Stands in for a system-bar style helper's fluent interface (status-bar icons, navigation-bar colour).
package com.bars;

public interface BarStyle {
    BarStyle setLightStatusBar(boolean light);

    BarStyle applyNavigationBarColor(int color);
}
