// Stands in for media3's DefaultDrmSessionManager.PreacquiredSessionReference (not served)
package com.y24;

public class Pzr {
    public RI1 BGL;
    public boolean QtN;
    public Object waw;
    public Object a67;
}
