// Stands in for ExoPlayer's SonicAudioProcessor state (its fields are private there); passes audio through unchanged.
package com.audio;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class SpeedProcessor extends BaseAudioProcessor {
    public float speed, pitch;
    public AudioProcessor.AudioFormat pendingInputFormat, pendingOutputFormat, inputFormat, outputFormat;
    public ByteBuffer buffer, outputBuffer;
    public ShortBuffer shortBuffer;
    public int pendingOutputSampleRate;

    @Override
    protected AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat format) {
        return format;
    }

    @Override
    public void queueInput(ByteBuffer input) {
        // Copies input through unchanged and ignores speed and pitch, which SonicAudioProcessor
        // applies.
        replaceOutputBuffer(input.remaining()).put(input).flip();
    }
}
