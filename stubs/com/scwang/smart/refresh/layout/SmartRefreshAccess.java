// Reaches SmartRefreshLayout's protected refresh listener (mRefreshListener), which the layout's own
// deferred refresh (TaskRunnable kind 8) reads; in the layout's package for that reason.
package com.scwang.smart.refresh.layout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SmartRefreshAccess {
    private SmartRefreshAccess() {
    }

    public static OnRefreshListener refreshListener(SmartRefreshLayout layout) {
        return layout.mRefreshListener;
    }
}
