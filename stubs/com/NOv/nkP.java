// Stands in for a library's checkable item (not served)
package com.NOv;

public interface nkP {
    void Ucu(boolean checked);
}
