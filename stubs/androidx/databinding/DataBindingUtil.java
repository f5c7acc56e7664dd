// Stands in for androidx.databinding.DataBindingUtil (databinding-runtime, which no registry serves):
// getBinding(View) finds the binding that was made over a layout's root view.
package androidx.databinding;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class DataBindingUtil {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    private DataBindingUtil() {
    }

    static void remember(View root, ViewDataBinding binding) {
        synchronized (BINDINGS) {
            BINDINGS.put(root, binding);
        }
    }

    /** The binding made over root, or null when root is not the root of a bound layout. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View root) {
        synchronized (BINDINGS) {
            return (T) BINDINGS.get(root);
        }
    }
}
