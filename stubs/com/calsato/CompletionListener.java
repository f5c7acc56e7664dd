// Stands in for play-services-tasks' OnCompleteListener (not on the class path).
package com.calsato;

public interface CompletionListener {
    void onComplete(PendingResult result);
}
