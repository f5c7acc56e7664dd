package com.solrenix.film.video.data;

import java.util.ArrayList;
import java.util.List;

/** One page of a video's comments; next is the cursor of the following page, empty on the last. */
public class VideoCommentList {
    public List<VideoCommentItem> items = new ArrayList<>();
    public String next = "";

    public List<VideoCommentItem> getItems() {
        return items;
    }

    public String getNext() {
        return next;
    }

    /**
     * A null or empty cursor means this was the last page.
     */
    public boolean getHasMore() {
        return next != null && !next.isEmpty();
    }
}
