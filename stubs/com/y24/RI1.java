// Stands in for media3's DefaultDrmSessionManager (not served)
package com.y24;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public abstract class RI1 {
    public final Set<Pzr> jIq = new HashSet<>();
    public int jxg;
    public Looper XC4;

    public abstract Object kMR(Looper looper, Object eventDispatcher, androidx.media3.common.Format format, boolean placeholder);
}
