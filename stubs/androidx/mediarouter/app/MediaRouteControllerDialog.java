// Stands in for mediarouter's MediaRouteControllerDialog (not served), with the members TaskRunnable uses:
// volumeGroupList the volume group list, routeInVolumeSliderTouched the route whose volume the user is
// changing, hasPendingUpdate and pendingUpdateAnimationNeeded an update waiting for that, clearGroupListAnimation
// and update the update steps; groupMemberRoutesAdded the routes to fade in, volumeGroupAdapter the route list's
// adapter, groupListFadeInDurationMs the fade-in time in ms, finishAnimation the step after the fade-in.
package androidx.mediarouter.app;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.HashSet;

/**
 * Not a dialog here; mediarouter's class extends AlertDialog and implements these steps itself.
 */
public abstract class MediaRouteControllerDialog {
    public ListView volumeGroupList;
    public Object routeInVolumeSliderTouched;
    public boolean hasPendingUpdate, pendingUpdateAnimationNeeded;
    public HashSet groupMemberRoutesAdded;
    public ArrayAdapter volumeGroupAdapter;
    public int groupListFadeInDurationMs;

    public abstract void clearGroupListAnimation(boolean animate);

    public abstract void update(boolean animate);

    public abstract void finishAnimation(boolean animate);
}
