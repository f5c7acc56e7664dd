// Stands in for ConstraintLayout's BasicMeasure.Measure.
package com.measure;

import com.constraint.DimensionBehaviour;

public class Measure {
    public DimensionBehaviour horizontalBehavior, verticalBehavior;
    public int horizontalDimension, verticalDimension, measuredWidth, measuredHeight, measuredBaseline;
    public boolean measuredHasBaseline, useCurrentDimensions, needsSolverPass;
}
