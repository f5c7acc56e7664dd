// Stands in for media3's VideoSize (not served)
package com.ijA;

public class Mof {
}
