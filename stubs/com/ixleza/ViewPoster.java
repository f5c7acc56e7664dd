// Stands in for androidx.recyclerview-selection's EventBridge runnable poster (not served).
package com.ixleza;

public class ViewPoster {
    public ViewPoster(Object view, int kind) { }
}
