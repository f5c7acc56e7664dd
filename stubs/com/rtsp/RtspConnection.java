// Stands in for media3's RTSP internals (not served): RtspClient: its state (1 ready), session, and whether it was released.
package com.rtsp;

public class RtspConnection {
    public int state;
    public boolean released;
    public com.sessions.SessionInfo sessionInfo;
}
