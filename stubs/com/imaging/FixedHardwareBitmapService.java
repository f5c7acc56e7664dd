// Stands in for Coil 2's ImmutableHardwareBitmapService: always the same answer.
package com.imaging;

import com.size.ViewBounds;

public class FixedHardwareBitmapService extends HardwareBitmapService {
    private final boolean allow;

    public FixedHardwareBitmapService(boolean allow) {
        this.allow = allow;
    }

    @Override
    public boolean allowHardware(ViewBounds size) {
        return allow;
    }
}
