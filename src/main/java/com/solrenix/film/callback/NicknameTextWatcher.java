/*
 * Enables the nickname submit button only while the trimmed input is non-empty and differs from
 * the nickname the watcher was created with. It does its work in onTextChanged and leaves the
 * other two callbacks empty.
 */
package com.solrenix.film.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrenix.film.user.ui.NicknameActivity;

import kotlin.text.StringsKt;

/**
 * Handler for nickname text changes
 * Parameters: activity, originalText
 */
public final class NicknameTextWatcher implements TextWatcher {

    public NicknameTextWatcher(NicknameActivity activity, String originalText) {
        this.activity = activity;
        this.originalText = originalText;
    }

    public final NicknameActivity activity;

    public final String originalText;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes whitespace-only input count as empty, and "  bob " matches an original
        // "bob", so the button stays disabled in both cases; a null sequence becomes "".
        CharSequence charSequence = s != null ? StringsKt.trim(s) : null;
        String nick = charSequence != null ? charSequence.toString() : null;
        if (nick == null) {
            nick = "";
        }

        // Submit only a non-empty nickname that differs from the original one
        activity.getBinding().submitButton.setEnabled(nick.length() > 0 && !nick.equals(originalText));
    }
}
