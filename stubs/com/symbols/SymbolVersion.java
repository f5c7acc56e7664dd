// Stands in for ZXing's Data Matrix Version list with its sizes as fields; read from ZXing's own versions.
package com.symbols;

import com.google.zxing.FormatException;
import com.google.zxing.datamatrix.decoder.Version;

public final class SymbolVersion {
    public static final SymbolVersion[] ALL = new SymbolVersion[30];
    public final int rows, columns, regionRows, regionColumns;

    static {
        int[] sizes = {10, 10, 12, 12, 14, 14, 16, 16, 18, 18, 20, 20, 22, 22, 24, 24, 26, 26, 32, 32, 36, 36, 40, 40, 44, 44,
                48, 48, 52, 52, 64, 64, 72, 72, 80, 80, 88, 88, 96, 96, 104, 104, 120, 120, 132, 132, 144, 144,
                8, 18, 8, 32, 12, 26, 12, 36, 16, 36, 16, 48};
        for (int i = 0; i < 30; i++) {
            try {
                ALL[i] = new SymbolVersion(Version.getVersionForDimensions(sizes[2 * i], sizes[2 * i + 1]));
            } catch (FormatException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private SymbolVersion(Version v) {
        rows = v.getSymbolSizeRows();
        columns = v.getSymbolSizeColumns();
        regionRows = v.getDataRegionSizeRows();
        regionColumns = v.getDataRegionSizeColumns();
    }
}
