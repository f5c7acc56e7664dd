// Stands in for androidx.recyclerview-selection's SelectionTracker.Builder lambdas (not served).
package com.bridge;

public class BuilderCallback {
    public BuilderCallback(Object builder, int kind) { }
}
