// Stands in for the Android support library's android.support.v7.widget.RecyclerView, which refresh-layout-kernel 2.1.0 (SmartRefreshLayout)
// was built against: the support library is not in the build (AndroidX is). The kernel only tests views against it (AndroidX's RecyclerView is not one), so nothing makes one.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    /**
     * Private, unlike the library's public constructors.
     */
    private RecyclerView(Context context) {
        super(context);
    }

    public abstract boolean fling(int velocityX, int velocityY);
}
