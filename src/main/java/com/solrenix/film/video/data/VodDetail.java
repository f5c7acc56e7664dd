package com.solrenix.film.video.data;

/** A film's detail as the server returns it (the members read so far: its id and title). */
public class VodDetail {
    private String id = "";
    private String title = "";

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
