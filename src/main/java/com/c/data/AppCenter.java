package com.c.data;

import java.util.ArrayList;
import java.util.List;

/** One group of the app-center page (app/center.capi): a title and its items. */
public class AppCenter {
    public String title = "";
    /**
     * Defaults to empty, so a reply without items gives an empty group. An explicit null still
     * gives null.
     */
    public List<AppCenterItem> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<AppCenterItem> getItems() {
        return items;
    }
}
