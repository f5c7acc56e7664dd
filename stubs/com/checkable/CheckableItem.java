// Stands in for a library's checkable item (not served)
package com.checkable;

public interface CheckableItem {
    void setChecked(boolean checked);
}
