// Stands in for media3's AudioRendererEventListener (not served)
package com.dOX;

public interface SM7 {
    void onAudioDecoderReleased(String decoderName);

    void onAudioTrackInitialized(JZD config);
}
