// Stands in for MediaBrowserServiceCompat.ConnectionRecord (package-private in androidx.media): the service's
// connections and the client's callbacks messenger.
package com.calsato;

import java.util.Map;

public class ClientRecord {
    public static class Service {
        public final Map clients = new java.util.HashMap();
    }

    public static class Callbacks {
        public Object messenger;
    }

    public Service service;
    public Callbacks messengerHolder;
}
