// Stands in for an unknown library listener interface that the merged class implements; no member is called.
package com.support;

public interface Listener {
}
