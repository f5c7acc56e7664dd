package com.c.data;

/** Reply of app/download: the newest build for this channel and where to get it. */
public class AppDownload {
    public String version = "";
    public String content = "";
    public String url = "";
    public String backupUrl = "";
    public boolean force;

    /** The address to open: the main url, or the backup one when the main one is blank. */
    public String okUrl() {
        // A url of only whitespace counts as blank. The backup is returned untrimmed, and as ""
        // when it is null.
        return url != null && !url.trim().isEmpty() ? url : (backupUrl == null ? "" : backupUrl);
    }
}
