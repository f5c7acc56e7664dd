package com.solrenix.film.sb.data;

/** An image attached to a payout account (a card photo, an address QR code), as the server returns it. */
public class ItemAccountImg {
    private String id = "";
    private String imagePath = "";

    /**
     * Never returns null: a null field reads as an empty string.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getImagePath() {
        return imagePath == null ? "" : imagePath;
    }
}
