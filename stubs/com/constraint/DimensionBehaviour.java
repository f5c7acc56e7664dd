// Stands in for ConstraintLayout's ConstraintWidget.DimensionBehaviour.
package com.constraint;

public enum DimensionBehaviour {
    FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
}
