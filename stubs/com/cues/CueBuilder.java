// Stands in for a media library's Cue.Builder (media3, not served) as far as the subtitle size code uses it.
package com.cues;

import com.google.android.exoplayer2.text.Cue;

public final class CueBuilder {
    public CharSequence text;
    public float textSize = Cue.DIMEN_UNSET;
    public int textSizeType = Cue.TYPE_UNSET;
}
