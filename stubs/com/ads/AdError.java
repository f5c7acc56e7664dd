// Stands in for the ad SDK's load error (the SDK is not served).
package com.ads;

public final class AdError {
}
