// Stands in for a DLNA library's transport actions (Cling is not served).
package com.upnp;

public enum ControlAction {
    PLAY, PAUSE, STOP
}
