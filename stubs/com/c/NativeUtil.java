// Stand-in for the app's JNI class com.c.NativeUtil, whose native library (.so) is not in the tree.
package com.c;

/** Without its native library nothing can be decoded: decode always throws. */
public final class NativeUtil {
    private NativeUtil() {
    }

    public static byte[] decode(byte[] data) {
        throw new IllegalStateException("native library absent");
    }
}
