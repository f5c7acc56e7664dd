// Stands in for a library state holder updated from a posted runnable.
package com.state;

public interface StateHolder {
    void update(boolean animate);
}
