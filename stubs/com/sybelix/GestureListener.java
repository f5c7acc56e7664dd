// Stands in for DanmakuFlameMaster's DanmakuTouchHelper gesture listener.
package com.sybelix;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MultiTypeHolder helper;
    public final int kind;

    public GestureListener(MultiTypeHolder helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return ((android.view.View) helper.secondary).isClickable();
    }
}
