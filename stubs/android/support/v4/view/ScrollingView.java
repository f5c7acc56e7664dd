// Stands in for the Android support library's android.support.v4.view.ScrollingView, which refresh-layout-kernel 2.1.0 (SmartRefreshLayout)
// was built against: the support library is not in the build (AndroidX is). The kernel only tests views against it.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
