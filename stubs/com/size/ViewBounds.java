// Stands in for Coil 2's Size: the width and height a request is loaded at.
package com.size;

import com.dimension.Dimension;

public class ViewBounds {
    public final Dimension width, height;

    public ViewBounds(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }
}
