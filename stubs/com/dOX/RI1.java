// Stands in for media3's audio event runnable (not served)
package com.dOX;

public final class RI1 implements Runnable {
    private final com.Rkq.jIq dispatcher;
    private final JZD config;

    public RI1(com.Rkq.jIq dispatcher, JZD config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public void run() {
        ((SM7) dispatcher.QtN_2).onAudioTrackInitialized(config);
    }
}
