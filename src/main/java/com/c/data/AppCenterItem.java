package com.c.data;

/** One app-center entry: an image, a title and the url it opens. */
public class AppCenterItem {
    public String title = "";
    public String imageStatic = "";
    public String url = "";

    public String getTitle() {
        return title;
    }

    public String getImageStatic() {
        return imageStatic;
    }

    public String getUrl() {
        return url;
    }
}
