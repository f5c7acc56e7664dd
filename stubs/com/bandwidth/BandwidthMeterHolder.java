// Stands in for the holder of ExoPlayer's DefaultBandwidthMeter that its network-type listener
// reaches (TaskRunnable kind 0).
package com.bandwidth;

public final class BandwidthMeterHolder {
    public final BandwidthMeterState meter;

    public BandwidthMeterHolder(BandwidthMeterState meter) {
        this.meter = meter;
    }
}
