// Stands in for the Android support library's android.support.design.widget.CoordinatorLayout, which refresh-layout-kernel 2.1.0 (SmartRefreshLayout)
// was built against: the support library is not in the build (AndroidX is). The kernel only tests views against it (AndroidX's CoordinatorLayout is not one), so nothing makes one.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    /**
     * Private, unlike the library's public constructors.
     */
    private CoordinatorLayout(Context context) {
        super(context);
    }
}
