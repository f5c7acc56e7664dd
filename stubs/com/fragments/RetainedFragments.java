// Stands in for AndroidX FragmentManagerViewModel.removeRetainedFragment (hidden).
package com.fragments;

public interface RetainedFragments {
    void removeRetained(Fragment fragment);
}
