// Stands in for ExoPlayer 2's DownloadHelper internals (RendererCapabilities list) (not served).
package com.diag;

public class RendererList {
    public final com.handlers.MediaRenderer[] renderers;
    public RendererList(com.handlers.MediaRenderer[] renderers) { this.renderers = renderers; }
}
