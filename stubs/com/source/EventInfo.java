// Stands in for media3's LoadEventInfo (media3 is not served).
package com.source;

public final class EventInfo {
}
