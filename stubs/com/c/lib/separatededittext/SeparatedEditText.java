// Stands in for the SeparatedEditText library (a code input drawn as separate boxes), which no
// registry serves: an EditText under that name.
package com.c.lib.separatededittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SeparatedEditText extends AppCompatEditText {
    public SeparatedEditText(Context context) {
        super(context);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
