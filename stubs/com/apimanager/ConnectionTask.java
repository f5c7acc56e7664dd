// Stands in for a play-services GoogleApiManager task (internal) that reports a failed connection.
package com.apimanager;

import com.google.android.gms.common.api.GoogleApiClient;

public class ConnectionTask {
    public GoogleApiClient.OnConnectionFailedListener listener;
}
