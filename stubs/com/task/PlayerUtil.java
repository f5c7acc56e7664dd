// Stands in for ExoPlayer 2's Util (not served).
package com.task;

import android.net.Uri;
import android.os.Handler;
import com.google.android.exoplayer2.util.Util;

public final class PlayerUtil {
    public static int inferContentType(Uri uri, String mimeType) { return Util.inferContentTypeForUriAndMimeType(uri, mimeType); }

    public static Handler createHandler(Handler.Callback callback) { return Util.createHandlerForCurrentOrMainLooper(callback); }
}
