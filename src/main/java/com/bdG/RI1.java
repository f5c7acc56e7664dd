package com.bdG;

import android.content.Context;

import com.GGC.Pzr;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The web assets (article template, css, js) the app downloads to update the bundled ones: [kMR] is
 * their folder (files/www), [kMR(String)] the path of one of them, [nkP] reads a stream as text.
 */
public final class RI1 {
    public static final Lazy kMR = LazyKt.lazy(() -> {
        Context context = Pzr.kMR();
        return new File(context.getFilesDir(), "www");
    });

    private RI1() {
    }

    /** The path of the downloaded asset name, or "" when there is none. */
    public static String kMR(String name) {
        File file = new File((File) kMR.getValue(), name);
        return file.isFile() ? file.getAbsolutePath() : "";
    }

    /** The stream's text (UTF-8); the stream is closed. */
    public static String nkP(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
