package com.c.data;

/** One app-center entry: an image, a title and the url it opens. */
public class AppCenterItem {
    public String title = "";
    public StaticImage imageStatic;
    public String url = "";

    public String getTitle() {
        return title;
    }

    /** The entry's image; an empty image when the server sent none. */
    public StaticImage getImageStatic() {
        // A new empty image is made on each call. The field stays null, so changes to the returned
        // image are lost.
        return imageStatic != null ? imageStatic : new StaticImage();
    }

    public String getUrl() {
        return url;
    }
}
