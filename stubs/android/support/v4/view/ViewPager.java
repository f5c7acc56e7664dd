// Stands in for the Android support library's android.support.v4.view.ViewPager, which refresh-layout-kernel 2.1.0 (SmartRefreshLayout)
// was built against: the support library is not in the build (AndroidX is). The kernel only tests views against it (AndroidX's ViewPager is not one), so nothing makes one.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    /**
     * Private, unlike the library's public constructors.
     */
    private ViewPager(Context context) {
        super(context);
    }
}
