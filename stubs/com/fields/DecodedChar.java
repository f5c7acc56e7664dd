// Stands in for ZXing's RSS-expanded DecodedChar.
package com.fields;

public class DecodedChar {
    public final char value;
    public final int newPosition;

    public DecodedChar(char value, int newPosition) {
        this.value = value;
        this.newPosition = newPosition;
    }
}
