// Stands in for media3's VideoRendererEventListener (not served)
package com.sjQ;

public interface QEl {
    void Ucu(androidx.media3.common.VideoSize size);

    void onVideoCodecError(Exception e);

    void onVideoDecoderReleased(String decoderName);
}
