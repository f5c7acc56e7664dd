// Stands in for Coil 2's HardwareBitmapService (internal): whether a load at this size may use a hardware bitmap.
package com.imaging;

import com.size.ViewBounds;

public abstract class HardwareBitmapService {
    public abstract boolean allowHardware(ViewBounds size);
}
