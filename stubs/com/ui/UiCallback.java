// Stands in for a library factory interface merged into CallbackDispatcher: makes an adapter.
package com.ui;

public interface UiCallback {
    Object createAdapter();
}
