// Stands in for a fragment-library callback interface merged into CallbackDispatcher.
package com.fragments;

public interface FragmentCallback {
}
