// Stands in for AndroidX's package-private FragmentStateManager: the fragment it manages.
package com.fragments;

public final class FragmentStateManager {
    public Fragment mFragment;
}
