// Stands in for the Android support library's android.support.v4.widget.NestedScrollView, which refresh-layout-kernel 2.1.0 (SmartRefreshLayout)
// was built against: the support library is not in the build (AndroidX is). The kernel only tests views against it (AndroidX's NestedScrollView is not one), so nothing makes one.
package android.support.v4.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class NestedScrollView extends ViewGroup {
    /**
     * Private, unlike the library's public constructors.
     */
    private NestedScrollView(Context context) {
        super(context);
    }

    public abstract void fling(int velocityY);
}
