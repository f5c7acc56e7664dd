// Stands in for media3's VideoRendererEventListener.EventDispatcher (not served)
package com.qfC;

public class Ucu {
    public Object Ucu;
}
