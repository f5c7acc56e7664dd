/*
 * Declares start, end and cancel callbacks for a transition.
 */
package com.ui.view;

public interface TransitionCallback {
    void onStart();

    void onEnd();

    void onCancel();
}
