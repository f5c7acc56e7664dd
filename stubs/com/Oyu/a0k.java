// Stands in for media3's audio sink listener (not served)
package com.Oyu;

public class a0k {
    public Object waw;
}
