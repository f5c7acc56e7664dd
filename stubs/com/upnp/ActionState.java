// Stands in for a DLNA library's per-action callback (Cling is not served): told when its action ran.
package com.upnp;

public interface ActionState {
    void onAction(String action);
}
