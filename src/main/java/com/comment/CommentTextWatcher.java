package com.comment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.binding.LayoutDialogVideoCommentBinding;

/**
 * Text watcher of the comment sheet's input (kind 3): the send button is enabled, and drawn fully
 * opaque, only while the input holds text.
 */
public final class CommentTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public CommentTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * TextWatcher requires this; only afterTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        View submit = ((LayoutDialogVideoCommentBinding) target).btnCommentSubmit;
        // A null or empty Editable counts as no text, so the button stays disabled.
        boolean hasText = s != null && s.length() > 0;
        submit.setEnabled(hasText);
        // Half alpha marks the disabled state; keep it tied to setEnabled.
        submit.setAlpha(hasText ? 1f : 0.5f);
    }
}
