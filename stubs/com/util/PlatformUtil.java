// Stands in for media3's Util (media3 not served): zlib inflate into a reader, foreground start.
package com.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.zip.Inflater;

public final class PlatformUtil {
    public static ComponentName startForegroundService(Context context, Intent intent) {
        return com.google.android.exoplayer2.util.Util.startForegroundService(context, intent);
    }

    /** Inflates input's bytes left into output (from position 0) through ExoPlayer 2's Util.inflate. */
    public static boolean maybeInflate(ByteReader input, ByteReader output, Inflater inflater) {
        ParsableByteArray in = new ParsableByteArray(input.data, input.limit);
        in.setPosition(input.position);
        ParsableByteArray out = new ParsableByteArray(output.data);
        // No zlib header check first, unlike media3's maybeInflate.
        if (!com.google.android.exoplayer2.util.Util.inflate(in, out, inflater)) return false;
        output.reset(out.getData(), out.limit());
        return true;
    }
}
