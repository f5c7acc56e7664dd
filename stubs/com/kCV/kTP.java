// Stands in for mediarouter's MediaRouteProviderService client record (not served)
package com.kCV;

import android.os.Bundle;
import android.os.Messenger;

import androidx.mediarouter.media.MediaRouteProviderService;

import java.util.HashMap;
import java.util.Map;

public class kTP {
    public final Map<String, Object> JZD = new HashMap<>();
    public MediaRouteProviderService nqP;
    public Messenger kMR;

    public Bundle kMR(BGL descriptor) {
        return new Bundle(descriptor.bundle);
    }
}
