// Stands in for a media library's Cue.Builder (media3, not served) as far as the subtitle size code uses it.
package com.cues;

public final class CueBuilder {
    public CharSequence text;
    public float textSize = -3.4028235E38f;
    public int textSizeType = Integer.MIN_VALUE;
}
