// Stands in for the Kotlin standard library's IntProgression, kept with the last element it is given.
package com.ranges;

public class NumberProgression extends NumberRange {
    public NumberProgression(int first, int last, int step) { super(first, last, step); }
}
