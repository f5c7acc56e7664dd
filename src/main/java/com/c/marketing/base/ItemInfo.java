package com.c.marketing.base;

import com.c.data.StaticImage;

/**
 * One marketing item (an ad): its image, the address a click opens, and whether that address is
 * an APK to download.
 */
public class ItemInfo {
    private String id = "";
    private String url = "";
    private boolean downloadApk;
    private StaticImage image;

    public ItemInfo() {
    }

    public ItemInfo(String id, String url, boolean downloadApk, StaticImage image) {
        this.id = id;
        this.url = url;
        this.downloadApk = downloadApk;
        this.image = image;
    }

    /**
     * The getters never return null: a missing id or url reads as "".
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public boolean isDownloadApk() {
        return downloadApk;
    }

    /**
     * With no image, each call returns a new empty StaticImage, so callers need no null check.
     */
    public StaticImage imageStatic() {
        return image == null ? new StaticImage() : image;
    }
}
