// Stands in for mediarouter's MediaRouteProviderDescriptor (not served)
package androidx.mediarouter.media;

import android.os.Bundle;

public class MediaRouteProviderDescriptor {
    public final Bundle bundle = new Bundle();
}
