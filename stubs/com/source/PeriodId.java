// Stands in for media3's MediaSource.MediaPeriodId (media3 is not served).
package com.source;

public final class PeriodId {
}
