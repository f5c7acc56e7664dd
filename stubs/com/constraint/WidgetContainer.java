// Stands in for ConstraintLayout core's ConstraintWidgetContainer.
package com.constraint;

public abstract class WidgetContainer extends Widget {
    public int minWidth, minHeight;

    public abstract void layout();
}
