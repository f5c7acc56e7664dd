// Stands in for media3's MediaLoadData (media3 is not served).
package com.media;

public final class EventData {
}
