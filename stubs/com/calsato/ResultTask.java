// Stands in for an unidentified library's task type: a step run for its result.
package com.calsato;

public interface ResultTask {
    Object compute();
}
