// Stands in for a library's value callback: told each new value.
package com.callback;

public interface ValueListener {
    void onValue(Object value);
}
