// Stands in for QBadgeView's (not served) BadgeAnimator: the animator that redraws the badge it holds
// weakly while the badge is dragged out.
package com.badge;

import android.animation.ValueAnimator;

import java.lang.ref.WeakReference;

import q.rorbin.badgeview.QBadgeView;

public class BadgeAnimator extends ValueAnimator {
    public final WeakReference<QBadgeView> badgeRef;

    public BadgeAnimator(QBadgeView badge) {
        this.badgeRef = new WeakReference<>(badge);
    }
}
