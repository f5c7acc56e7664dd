// Stands in for media3's video renderer holder (not served)
package com.sjQ;

public class Ucu {
    public Object gpz;
}
