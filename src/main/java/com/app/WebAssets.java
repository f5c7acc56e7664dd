package com.app;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The web assets (article template, css, js) the app downloads to update the bundled ones: [folder]
 * is their folder (files/www), [path] the path of one of them, [readText] reads a stream as text.
 */
public final class WebAssets {
    /**
     * Lazy, because the files folder needs the application, which CurrentApplication may have to
     * look up first.
     */
    public static final Lazy folder = LazyKt.lazy(() -> {
        Context context = CurrentApplication.context();
        return new File(context.getFilesDir(), "www");
    });

    private WebAssets() {
    }

    /** The path of the downloaded asset name, or "" when there is none. */
    public static String path(String name) {
        File file = new File((File) folder.getValue(), name);
        // A missing name, or a directory, gives "".
        return file.isFile() ? file.getAbsolutePath() : "";
    }

    /** The stream's text (UTF-8); the stream is closed. */
    public static String readText(InputStream stream) throws IOException {
        // try-with-resources closes the caller's stream even when a read throws.
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoded once at the end, so a multibyte character split across two buffers stays
            // whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
