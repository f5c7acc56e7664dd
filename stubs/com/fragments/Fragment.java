// Stands in for an AndroidX Fragment as its FragmentStore sees it: the package-private fields it reads
// (mWho, mRetainInstance, mAdded, the child manager's store), which app code can't reach on the real class.
package com.fragments;

public class Fragment {
    public String mWho;
    public boolean mRetainInstance;
    public boolean mAdded;
    public Manager mChildFragmentManager;

    public static final class Manager {
        public Store mFragmentStore;
    }

    /** The child manager's FragmentStore. */
    public interface Store {
        Fragment findFragmentByWho(String who);
    }
}
