package com.c.data;

import java.util.ArrayList;
import java.util.List;

/** Body of vod/downloadLog: the downloads to report. */
public class DownloadLogs {
    public List<DownloadLog> logs = new ArrayList<>();

    /**
     * Keeps the empty list when nothing is set.
     */
    public DownloadLogs() {
    }

    public DownloadLogs(List<DownloadLog> logs) {
        // The given list is kept as is, not copied.
        this.logs = logs;
    }

    /** One finished or failed download of an episode. */
    public static class DownloadLog {
        public String vodId = "";
        public String episodeId = "";
        public int state;

        /**
         * Leaves empty ids and state 0 until set.
         */
        public DownloadLog() {
        }

        public DownloadLog(String vodId, String episodeId, int state) {
            this.vodId = vodId;
            this.episodeId = episodeId;
            this.state = state;
        }
    }
}
