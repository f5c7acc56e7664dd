// Stands in for androidx.core's ListViewAutoScrollHelper with AutoScrollHelper's private state.
package com.autoscroll;

import android.view.View;
import android.widget.ListView;

public class ListAutoScrollHelper {
    public final ClampedScroller scroller = new ClampedScroller();
    public final View target;
    public final ListView list;
    public boolean animating, needsReset, needsCancel;

    public ListAutoScrollHelper(ListView list) {
        this.target = list;
        this.list = list;
    }

    /** The list can still scroll in the direction the scroller is moving. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocity);
        return direction != 0 && list.canScrollList(direction);
    }
}
