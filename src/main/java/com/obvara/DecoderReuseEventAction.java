/*
 * Deferred analytics event for a decoder's new input format: it carries the event time, the Format
 * and the decoder reuse evaluation, and invoke hands all three to an AnalyticsListener.
 */
package com.obvara;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DecoderReuseEventAction implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation reuseEvaluation;

    public DecoderReuseEventAction(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
        this.reuseEvaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object listener) {
        // Only kind 0 means audio; any other value, not just 1, is reported as a video input
        // format change, so a mistyped kind reaches the video callback.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) listener).onAudioInputFormatChanged(this.eventTime, this.format, this.reuseEvaluation);
                return;
            default:
                ((AnalyticsListener) listener).onVideoInputFormatChanged(this.eventTime, this.format, this.reuseEvaluation);
                return;
        }
    }
}
