// Stands in for ZXing's BitMatrix with width and height as fields; the bits are kept in a real BitMatrix.
package com.barcode;

import com.google.zxing.common.BitMatrix;

public final class ModuleMatrix {
    public final int width, height;
    private final BitMatrix bits;

    public ModuleMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        bits = new BitMatrix(width, height);
    }

    public boolean get(int x, int y) {
        return bits.get(x, y);
    }

    public void set(int x, int y) {
        bits.set(x, y);
    }
}
