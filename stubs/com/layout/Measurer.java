// Stands in for ConstraintLayout's BasicMeasure.Measurer.
package com.layout;

public interface Measurer {
    void measure(com.constraint.Widget widget, com.measure.Measure measure);
}
