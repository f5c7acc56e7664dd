// Stands in for the SeparatedEditText library's text listener (input started / code complete).
package com.input;

public interface InputCallback {
    void onInputStarted();

    void onInputComplete(CharSequence sequence);
}
