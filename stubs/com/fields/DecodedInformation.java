// Stands in for ZXing's RSS-expanded DecodedInformation: the text so far, and a digit left over for the next field.
package com.fields;

public class DecodedInformation {
    public final int newPosition, remainingValue;
    public final String newString;
    public final boolean remaining;

    public DecodedInformation(int newPosition, String newString) {
        this.newPosition = newPosition;
        this.newString = newString;
        this.remainingValue = 0;
        this.remaining = false;
    }

    public DecodedInformation(int newPosition, int remainingValue, String newString) {
        this.newPosition = newPosition;
        this.newString = newString;
        this.remainingValue = remainingValue;
        this.remaining = true;
    }
}
