// Stands in for the fragment a fragment-library record names (toString only).
package com.fragments;

public interface ScreenFragment {
}
