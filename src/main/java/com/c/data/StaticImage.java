package com.c.data;

/**
 * An image as the server describes it: its id, the path of the file and the group it belongs to.
 */
public class StaticImage {
    private String id = "";
    private String imagePath = "";
    private String imageGroup = "";
    private int imageIndex;

    public StaticImage() {
    }

    public StaticImage(String id, String imagePath) {
        this.id = id;
        this.imagePath = imagePath;
    }

    public String getId() {
        // The getters turn a null field into "", even when a reader set the field to null despite
        // the defaults.
        return id == null ? "" : id;
    }

    public String getImagePath() {
        return imagePath == null ? "" : imagePath;
    }

    public String getImageGroup() {
        return imageGroup == null ? "" : imageGroup;
    }

    /**
     * There is no setter or constructor argument, so it stays 0 unless a reader fills it.
     */
    public int imageIndex() {
        return imageIndex;
    }

    /**
     * The address the image is loaded from.
     */
    public String imageUrl() {
        // The path is returned unchanged; no host is added.
        return getImagePath();
    }
}
