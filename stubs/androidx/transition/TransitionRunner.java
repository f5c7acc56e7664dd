// Reaches androidx Transition's protected runAnimators(), which a TransitionSet's own "play the next
// transition when this one ends" listener calls (FadeAnimatorListener's default kind); in the
// transition package for that reason.
package androidx.transition;

public final class TransitionRunner {
    private TransitionRunner() {
    }

    public static void runAnimators(Transition transition) {
        transition.runAnimators();
    }
}
