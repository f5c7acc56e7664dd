package com.detail;

/** A posted list scroll; kinds 5 and 6 scroll the episode popup's list to row index. */
public final class ScrollTask implements Runnable {
    private final int index;
    private final int kind;
    private final Object target;

    public ScrollTask(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Other kinds do nothing. scrollToPosition only brings the row into view, with no
        // animation.
        if (kind == 5 || kind == 6) {
            ((EpisodePopup) target).binding().episodeList.scrollToPosition(index);
        }
    }
}
