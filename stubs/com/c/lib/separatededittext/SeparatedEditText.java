// Stands in for the SeparatedEditText library (a code input drawn as separate boxes), which no
// registry serves: an EditText under that name; a long-press offers to paste the clipboard; its text listener
// is told when the code is being typed and when all its boxes are filled.
package com.c.lib.separatededittext;

import android.content.Context;
import android.util.AttributeSet;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.input.InputCallback;

public class SeparatedEditText extends AppCompatEditText {
    public SeparatedEditText(Context context) {
        super(context);
        setOnLongClickListener(new com.app.ui.ClipboardPasteListener(this));
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new com.app.ui.ClipboardPasteListener(this));
    }

    /** The library's default number of boxes. */
    public static final int MAX_LENGTH = 6;

    /** Tells listener of each change: onInputComplete once all boxes are filled, else onInputStarted. */
    public void setTextChangedListener(InputCallback listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= MAX_LENGTH) {
                    listener.onInputComplete(s);
                } else {
                    listener.onInputStarted();
                }
            }
        });
    }
}
