// Stands in for the state of ExoPlayer's DefaultBandwidthMeter that its network-type change resets
// (TaskRunnable kind 0): the network type and country, the bitrate estimate and the sample in progress.
package com.bandwidth;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

public class BandwidthMeterState {
    /** The sliding window of bandwidth samples (ExoPlayer's SlidingPercentile). */
    public static final class SampleWindow {
        public final ArrayList<Object> samples = new ArrayList<>();
        public int sortOrder = -1;
        public int nextIndex;
        public int totalWeight;
    }

    public final Context context;
    /** Initial bitrate estimates by network type. */
    private final Map<Integer, Long> initialBitrates;
    private final long defaultBitrate;
    public final boolean resetOnNetworkChange;
    public final SampleWindow sampleWindow = new SampleWindow();
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int activeTransferCount;
    public long sampleStartMs;
    public long sampleBytes;
    public long accumulatedTimeMs;
    public long accumulatedBytes;
    /** The last sample reported: {elapsedMs, bytes, bitrate}. */
    public long[] lastSample;

    public BandwidthMeterState(Context context, Map<Integer, Long> initialBitrates, long defaultBitrate, boolean resetOnNetworkChange) {
        this.context = context;
        this.initialBitrates = initialBitrates;
        this.defaultBitrate = defaultBitrate;
        this.resetOnNetworkChange = resetOnNetworkChange;
    }

    public long getInitialBitrate(int networkType) {
        Long bitrate = initialBitrates.get(networkType);
        return bitrate != null ? bitrate : defaultBitrate;
    }

    /** Reports a sample to the meter's listeners; kept as the last sample. */
    public void notifyBandwidthSample(int elapsedMs, long bytes, long bitrate) {
        // Unlike ExoPlayer's DefaultBandwidthMeter, which passes each sample to its event
        // listeners, no listener is called here.
        lastSample = new long[]{elapsedMs, bytes, bitrate};
    }
}
