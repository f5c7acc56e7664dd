// Stands in for media3's MimeTypes.normalizeMimeType (null-safe there), handing on to ExoPlayer 2's.
package com.item;

import com.google.android.exoplayer2.util.MimeTypes;

public final class MimeTypeUtil {
    public static String normalize(String mimeType) {
        return mimeType == null ? null : MimeTypes.normalizeMimeType(mimeType);
    }
}
