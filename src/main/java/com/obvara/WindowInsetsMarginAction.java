/*
 * Serves two roles: as a ListenerSet event it reports a size change to the AnalyticsListener (kind
 * 0) or the app's PlayerAnalyticsListener (other kinds), and as an insets listener it offsets a
 * view's horizontal margins by the system window insets. params holds an event time in the first
 * role and MarginLayoutParams in the second.
 */
package com.obvara;

import android.view.View;
import android.view.ViewGroup;

import com.analytics.PlayerAnalyticsListener;
import com.analytics.PlayerEventTime;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.listeners.ListenerEvent;

public final class WindowInsetsMarginAction implements ListenerSet.Event, OnApplyWindowInsetsListener, ListenerEvent {
    public final int kind;
    public final Object params;
    public final int leftInset;
    public final int rightInset;

    public WindowInsetsMarginAction(int leftInset, int rightInset, int kind, Object params) {
        this.kind = kind;
        this.params = params;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                // In this role leftInset and rightInset carry the width and the height.
                analyticsListener.onSurfaceSizeChanged((AnalyticsListener.EventTime) this.params, this.leftInset, this.rightInset);
                return;
            default:
                ((PlayerAnalyticsListener) listener).onSizeChanged((PlayerEventTime) this.params, this.leftInset, this.rightInset);
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ((ViewGroup.MarginLayoutParams) this.params).leftMargin = insets.getSystemWindowInsetLeft() + this.leftInset;
        ((ViewGroup.MarginLayoutParams) this.params).rightMargin = insets.getSystemWindowInsetRight() + this.rightInset;
        return insets;
    }
}
