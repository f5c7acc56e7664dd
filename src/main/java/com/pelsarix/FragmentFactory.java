/*
 * Wraps a Fragment class as a no-argument Kotlin function that builds a new instance by reflection
 * each time invoke is called.
 */
package com.pelsarix;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentFactory extends Lambda implements Function0 {
    final Class<? extends Fragment> clazz;

    public FragmentFactory(Class<? extends Fragment> cls) {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
        this.clazz = cls;
    }

    @Override
    public final Fragment invoke() {
        try {
            Object newInstance = this.clazz.newInstance();
            Intrinsics.checkNotNullExpressionValue(newInstance, "clazz.newInstance()");
            return (Fragment) newInstance;
        } catch (Throwable throwable) {
            // rethrow never returns, so this throw is never reached; it only tells the compiler
            // that invoke ends here.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from newInstance() unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
