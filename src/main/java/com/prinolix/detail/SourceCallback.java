package com.prinolix.detail;

import com.solrenix.film.video.data.VodPlaySourcesItem;

/** Told the play source picked in SourcePopup. */
public interface SourceCallback {
    void onSource(VodPlaySourcesItem source);
}
