package com.holder;

/** The image loader a photo preview's config holds (the preview only stores it). */
public interface ContentHolder {
}
