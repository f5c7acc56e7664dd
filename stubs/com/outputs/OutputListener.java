// Stands in for ExoPlayer 2's DownloadHelper internals (text/metadata outputs) (not served).
package com.outputs;

public class OutputListener {
    public OutputListener(int kind) { }
}
