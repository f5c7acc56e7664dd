// Stands in for the Android support library's android.support.v4.view.NestedScrollingParent, which refresh-layout-kernel 2.1.0 (SmartRefreshLayout)
// was built against: the support library is not in the build (AndroidX is). Same methods as AndroidX's interface, which it extends.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
