// Stands in for ConstraintLayout core's ConstraintWidget: the sizes BasicMeasure reads and sets.
package com.constraint;

public class Widget {
    public final DimensionBehaviour[] dimensionBehaviours = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    public final int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public int width, height, baselineDistance;
    public boolean hasBaseline;

    /**
     * Unlike ConstraintWidget, this does not give 0 for a gone widget.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
