// Stands in for the ad SDK's load callback (the SDK is not served): told when an ad loaded or failed.
package com.ads;

public interface AdLoadCallback {
    void bindClickListener(AdResult result);

    void hideAd(AdRequest request, AdError error);
}
