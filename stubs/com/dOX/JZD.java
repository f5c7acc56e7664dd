// Stands in for media3's AudioSink.AudioTrackConfig (not served)
package com.dOX;

public class JZD {
}
