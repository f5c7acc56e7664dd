// Stands in for play-services-tasks' OnSuccessListener (not on the class path).
package com.calsato;

public interface SuccessListener {
    void onSuccess(Object result);
}
