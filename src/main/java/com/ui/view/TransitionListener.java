/*
 * Declares the same three callbacks: start, end and cancel.
 */
package com.ui.view;

public interface TransitionListener {
    void onStart();

    void onEnd();

    void onCancel();
}
