// Stands in for kotlin-reflect's combine of a parameter's declared variance with a projection's.
package com.types;

public final class VarianceCombiner {
    public static Variance combine(Variance declared, Variance projected) {
        if (declared == Variance.INVARIANT) return projected;
        if (projected == Variance.INVARIANT) return declared;
        if (declared == projected) return projected;
        throw new AssertionError("Variance conflict: type parameter variance '" + declared + "' and projection kind '" + projected + "' cannot be combined");
    }
}
