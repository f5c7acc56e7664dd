// Stands in for mediarouter's MediaRouteControllerDialog (not served), under the obfuscated names TaskRunnable uses:
// L55 the volume group list, IXM the route whose volume the user is changing, FQd "update views requested",
// Fd7 the pending animation flag, JZD/OAh the update steps; GWX the routes to fade in, s0K the route list's
// adapter, psx the fade-in time in ms, nqP the step after the fade-in.
package androidx.mediarouter.app;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.HashSet;

public abstract class QQj {
    public ListView L55;
    public Object IXM;
    public boolean FQd, Fd7;
    public HashSet GWX;
    public ArrayAdapter s0K;
    public int psx;

    public abstract void JZD(boolean animate);

    public abstract void OAh(boolean animate);

    public abstract void nqP(boolean animate);
}
