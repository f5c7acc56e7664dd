// Stands in for media3's private VobsubParser.CueBuilder (media3 not served): the state of one frame
// and its run-length decoding into ARGB pixels.
package com.vobsub;

import android.graphics.Rect;

import com.util.BitReader;

import java.util.Arrays;

public final class VobsubCueState {
    public int[] palette;
    public boolean hasPlane;
    public boolean hasColors;
    public int[] colors = new int[4];
    public int planeWidth;
    public int planeHeight;
    public Rect boundingBox;
    public int dataOffset0 = -1;
    public int dataOffset1 = -1;

    public static int paletteColor(int index, int[] palette) {
        return index >= 0 && index < palette.length ? palette[index] : palette[0];
    }

    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha * 0x11) << 24);
    }

    /** Decodes one interlaced field (even or odd rows) of the bitmap. */
    public void decodeField(BitReader bits, boolean even, Rect box, int[] argb) {
        int width = box.width();
        int height = box.height();
        int x = 0;
        int y = even ? 0 : 1;
        int out = y * width;
        while (true) {
            int value = 0;
            for (int limit = 1; value < limit && limit <= 0x40; limit <<= 2) {
                if (bits.bitsLeft() < 4) {
                    value = -1;
                    break;
                }
                value = (value << 4) | bits.readBits(4);
            }
            int colorIndex = value < 0 ? 0 : value & 3;
            int run = value < 4 ? width : value >> 2;
            int length = Math.min(run, width - x);
            if (length > 0) {
                Arrays.fill(argb, out, out + length, colors[colorIndex]);
                out += length;
                x += length;
            }
            if (x >= width) {
                y += 2;
                if (y >= height) return;
                x = 0;
                out = y * width;
                bits.byteAlign();
            }
        }
    }
}
