// Stands in for the ad SDK's loaded-ad result (the SDK is not served).
package com.ads;

public final class AdResult {
}
