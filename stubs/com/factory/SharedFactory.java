// Stands in for the skeleton library's default config and ExoPlayer's audio listener (not served).
package com.factory;

public class SharedFactory {
    public SharedFactory(int kind) { }
    public static Object defaultConfig(android.content.Context context) { return new SharedFactory(0); }
}
