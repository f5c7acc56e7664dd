// Stands in for play-services' GoogleApiManager client connection (internal): its Api.Client, resumed on the handler.
package com.apimanager;

import com.google.android.gms.common.api.Api;

public abstract class ClientConnection {
    public Api.Client client;

    public abstract void resume();
}
