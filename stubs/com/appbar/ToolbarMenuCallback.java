// Stands in for appcompat's ToolbarActionBar menu listener (restricted): owner.delegate.windowCallback.
package com.appbar;

public class ToolbarMenuCallback implements com.widgets.ToolbarMenuListener {
    public static class Delegate {
        public android.view.Window.Callback windowCallback;
    }

    public static class Owner {
        public Delegate delegate;
    }

    public Owner owner;
}
