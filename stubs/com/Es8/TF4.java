// Stands in for PhotoPreview's (com.wgw.photo.preview, not served) shared preview data under its
// obfuscated name: a67 the config, whose R5n options hold the long-click listener (nkP).
package com.Es8;

public class TF4 {
    public final Config a67 = new Config();

    public static class Config {
        public final Options R5n = new Options();
    }

    public static class Options {
        public Object nkP;
    }
}
