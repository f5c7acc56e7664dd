// Stands in for the SeparatedEditText library (a code input drawn as separate boxes), which no
// registry serves: an EditText under that name; a long-press offers to paste the clipboard.
package com.c.lib.separatededittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SeparatedEditText extends AppCompatEditText {
    public SeparatedEditText(Context context) {
        super(context);
        setOnLongClickListener(new com.app.ui.ClipboardPasteListener(this));
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new com.app.ui.ClipboardPasteListener(this));
    }
}
