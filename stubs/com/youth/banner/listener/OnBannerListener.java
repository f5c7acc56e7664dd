// Stands in for com.youth.banner.listener.OnBannerListener of the youth Banner library (not served).
package com.youth.banner.listener;

/** A tap on a banner page: its data and its position among the real (not looped) pages. */
public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
