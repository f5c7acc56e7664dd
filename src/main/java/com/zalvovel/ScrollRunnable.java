/*
 * Scrolls the history dialog's RecyclerView to target.element, jumping for index 0 and animating
 * for any other index. The IntRef is read when run executes, so a value changed after posting is
 * the one used.
 */
package com.zalvovel;

import kotlin.jvm.internal.Ref.IntRef;

public final class ScrollRunnable implements Runnable {
    public final int index;

    public final VideoHistoryDialog holder;

    public final IntRef target;

    public ScrollRunnable(VideoHistoryDialog holder, IntRef target, int index) {
        this.index = index;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (index) {
            case 0:
                holder.getBinding().recyclerView.scrollToPosition(target.element);
                break;
            case 1:
            default:
                holder.getBinding().recyclerView.smoothScrollToPosition(target.element);
        }
    }
}
