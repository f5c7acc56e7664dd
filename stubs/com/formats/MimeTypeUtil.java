// Stands in for media3's MimeTypes.normalizeMimeType: ExoPlayer 2's.
package com.formats;

public final class MimeTypeUtil {
    public static String normalize(String mimeType) {
        return com.google.android.exoplayer2.util.MimeTypes.normalizeMimeType(mimeType);
    }
}
