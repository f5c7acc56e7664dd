// Stands in for mediarouter's MediaRouteControllerDialog (not served), under the obfuscated names TaskRunnable uses:
// L55 the volume group list, IXM the route whose volume the user is changing, FQd "update views requested",
// Fd7 the pending animation flag, JZD/OAh the update steps.
package androidx.mediarouter.app;

import android.widget.ListView;

public abstract class QQj {
    public ListView L55;
    public Object IXM;
    public boolean FQd, Fd7;

    public abstract void JZD(boolean animate);

    public abstract void OAh(boolean animate);
}
