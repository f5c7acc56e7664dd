// Stands in for ZXing's RSS-expanded DecodedNumeric (package-private there).
package com.fields;

public class DecodedNumeric {
    public final int newPosition, firstDigit, secondDigit;

    public DecodedNumeric(int newPosition, int firstDigit, int secondDigit) {
        this.newPosition = newPosition;
        this.firstDigit = firstDigit;
        this.secondDigit = secondDigit;
    }
}
