// Stands in for the Kotlin standard library's IntRange, with first, last and step as fields.
package com.ranges;

public class NumberRange {
    public static final NumberRange EMPTY = new NumberRange(1, 0, 1);
    public final int first, last, step;
    public NumberRange(int first, int last, int step) { this.first = first; this.last = last; this.step = step; }
}
