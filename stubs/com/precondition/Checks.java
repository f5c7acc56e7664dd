// Stands in for androidx.core.util.Preconditions.checkArgumentNonnegative under its renamed form.
package com.precondition;

public final class Checks {
    public static int requireNonNegative(int value) {
        return androidx.core.util.Preconditions.checkArgumentNonnegative(value);
    }
}
