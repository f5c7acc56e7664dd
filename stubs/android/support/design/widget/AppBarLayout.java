// Stands in for the Android support library's android.support.design.widget.AppBarLayout, which refresh-layout-kernel 2.1.0 (SmartRefreshLayout)
// was built against: the support library is not in the build (AndroidX is). The kernel only tests views against it and, for one found, adds an offset listener; AndroidX's AppBarLayout is not one, so nothing makes one.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class AppBarLayout extends ViewGroup {
    /**
     * Private, unlike the library's public constructors: no instance can be made.
     */
    private AppBarLayout(Context context) {
        super(context);
    }

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public abstract int getTotalScrollRange();

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
