// Stands in for mediarouter's MediaRouteProviderService (not served)
package androidx.mediarouter.media;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public class MediaRouteProviderService {
    public Provider kMR_3;

    public static class Provider {
        public State BGL;
    }

    public static class State {
        public com.kCV.BGL gpz;
    }

    public static void Wv7(Messenger messenger, int what, int requestId, int arg, Object obj, Bundle data) {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = requestId;
        message.arg2 = arg;
        message.obj = obj;
        message.setData(data);
        try {
            messenger.send(message);
        } catch (RemoteException e) {
            // The client is gone.
        }
    }
}
