// Stands in for media3's UnrecognizedInputFormatException: no extractor read the stream.
package com.source;

import android.net.Uri;
import java.util.List;

public class UnrecognizedFormatException extends java.io.IOException {
    public final Uri uri;
    public final List sniffFailures;

    public UnrecognizedFormatException(String message, Uri uri, List sniffFailures) {
        super(message);
        this.uri = uri;
        this.sniffFailures = sniffFailures;
    }
}
