// Stands in for the Android support library's android.support.v4.view.ViewCompat, which refresh-layout-kernel 2.1.0 (SmartRefreshLayout)
// was built against: the support library is not in the build (AndroidX is). AndroidX's ViewCompat under the old name (its static methods are inherited).
package android.support.v4.view;

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
