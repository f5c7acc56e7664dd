// Stands in for media3's AudioRendererEventListener.EventDispatcher (not served)
package com.Rkq;

public class jIq {
    public Object waw;
    public Object QtN_2;
}
