// Stands in for mediarouter's MediaRouteProviderService (not served)
package androidx.mediarouter.media;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public class MediaRouteProviderService {
    public Provider provider;

    public static class Provider {
        public State state;
    }

    public static class State {
        public MediaRouteProviderDescriptor descriptor;
    }

    // Stands in for the service's client record: the service, the client's messenger and its route
    // controllers by route id.
    public static class ClientRecord {
        public final Map<String, Object> routeControllers = new HashMap<>();
        public MediaRouteProviderService service;
        public Messenger messenger;

        public Bundle createDescriptorBundle(MediaRouteProviderDescriptor descriptor) {
            return new Bundle(descriptor.bundle);
        }
    }

    public static void sendMessage(Messenger messenger, int what, int requestId, int arg, Object obj, Bundle data) {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = requestId;
        message.arg2 = arg;
        message.obj = obj;
        message.setData(data);
        // Every RemoteException is dropped silently; mediarouter's service logs those other than a
        // dead client.
        try {
            messenger.send(message);
        } catch (RemoteException e) {
            // The client is gone.
        }
    }
}
