// Stands in for media3's MediaCodecAudioRenderer (not served)
package com.dOX;

public class nTd {
    public com.Rkq.jIq ucV;
}
