// Stands in for media3's RTSP internals (not served): the session an RTSP server gave.
package com.sessions;

public class SessionInfo {
}
