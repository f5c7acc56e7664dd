// Stands in for mediarouter's MediaRouteProviderDescriptor (not served)
package com.kCV;

import android.os.Bundle;

public class BGL {
    public final Bundle bundle = new Bundle();
}
