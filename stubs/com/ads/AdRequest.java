// Stands in for the ad SDK's ad request (the SDK is not served).
package com.ads;

public final class AdRequest {
}
