// Stands in for Coil 2's LimitedFileDescriptorHardwareBitmapService (API 26/27): hardware bitmaps use file descriptors, so
// only loads of at least 100 px, and only while the process holds fewer than 750 descriptors.
package com.imaging;

import com.dimension.Dimension;
import com.size.ViewBounds;
import java.io.File;

public class LimitedHardwareBitmapService extends HardwareBitmapService {
    @Override
    public boolean allowHardware(ViewBounds size) {
        if (tooSmall(size.width) || tooSmall(size.height)) {
            return false;
        }
        // Lists the descriptors on every call; Coil recounts only periodically.
        String[] fds = new File("/proc/self/fd").list();
        return fds == null || fds.length < 750;
    }

    private static boolean tooSmall(Dimension d) {
        return d.px >= 0 && d.px < 100;
    }
}
