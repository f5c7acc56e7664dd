// Stands in for BottomSheetBehavior's StateSettlingTracker (private in Material).
package com.settle;

public abstract class SettlingTracker {
    public Object behavior;
    public int targetState;
    public boolean runnablePosted;

    public abstract void continueSettlingToState(int state);
}
