// Stands in for media3's DefaultTimeBar (androidx.media3.ui, not served): stopScrubbing, which its posted
// stopScrubbingRunnable runs.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {
    public boolean scrubbing;
    public boolean lastScrubCanceled;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends a scrub in progress; canceled tells whether it was cancelled. */
    public void stopScrubbing(boolean canceled) {
        if (!scrubbing) {
            return;
        }
        // Unlike media3's time bar, no scrub listener is told of the stop.
        scrubbing = false;
        lastScrubCanceled = canceled;
        setPressed(false);
        invalidate();
    }
}
