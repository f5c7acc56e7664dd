// Stands in for a library view renderer that renders once its view is attached.
package com.render;

import android.view.View;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ViewRenderer {
    public static final Queue pendingQueue = new ConcurrentLinkedQueue();
    public static View.OnAttachStateChangeListener attachListener;
    public final View view;
    public boolean scheduled;

    protected ViewRenderer(View view) {
        this.view = view;
    }

    public abstract void render();
}
