// Stands in for the Android support library's android.support.v4.view.NestedScrollingChild, which refresh-layout-kernel 2.1.0 (SmartRefreshLayout)
// was built against: the support library is not in the build (AndroidX is). The kernel only tests views against it; AndroidX views implement AndroidX's interface, so the test is false for them.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
