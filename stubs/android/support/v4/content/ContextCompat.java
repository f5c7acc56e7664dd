// Stands in for the Android support library's android.support.v4.content.ContextCompat, which refresh-layout-kernel 2.1.0 (SmartRefreshLayout)
// was built against: the support library is not in the build (AndroidX is). AndroidX's ContextCompat under the old name (its static methods are inherited).
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
