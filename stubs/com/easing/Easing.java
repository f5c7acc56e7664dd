// Stands in for Material's AnimationUtils.lerp(start, end, startFraction, endFraction, fraction)
// (Material 1.3+, not in the served 1.2.1).
package com.easing;

public final class Easing {
    private Easing() {
    }

    public static float lerp(float start, float end, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        return start + (fraction - startFraction) / (endFraction - startFraction) * (end - start);
    }
}
