// Stands in for media3's RTSP internals (not served): the RTSP session's loadable.
package com.rtsp;

public class SessionLoadable implements com.loader.Loadable {
}
