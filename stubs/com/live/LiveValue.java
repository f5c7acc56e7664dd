// Stands in for LiveData's posted-value state (package-private in androidx.lifecycle): a value posted under
// dataLock and set on the main thread.
package com.live;

public abstract class LiveValue {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;

    public abstract void setValue(Object value);
}
