// Stands in for media3's Util (media3 not served): SDK level, zlib inflate into a reader, foreground start.
package com.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class PlatformUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static ComponentName startForegroundService(Context context, Intent intent) {
        return com.google.android.exoplayer2.util.Util.startForegroundService(context, intent);
    }

    public static boolean maybeInflate(ByteReader input, ByteReader output, Inflater inflater) {
        if (input.bytesLeft() <= 0) return false;
        byte[] out = output.data.length < input.bytesLeft() * 2 ? new byte[input.bytesLeft() * 2] : output.data;
        inflater.reset();
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int size = 0;
            while (true) {
                size += inflater.inflate(out, size, out.length - size);
                if (inflater.finished()) {
                    output.reset(out, size);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) return false;
                if (size == out.length) out = Arrays.copyOf(out, out.length * 2);
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
