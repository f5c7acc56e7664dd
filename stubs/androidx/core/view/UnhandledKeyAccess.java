// Reaches ViewCompat.dispatchUnhandledKeyEventBeforeCallback of the real androidx core (served), which is
// package-private, hence this class in ViewCompat's package.
package androidx.core.view;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyAccess {
    public static boolean dispatchBeforeCallback(View view, KeyEvent event) {
        return ViewCompat.dispatchUnhandledKeyEventBeforeCallback(view, event);
    }
}
