// Stands in for GMS's parcel helper constant.
package com.parcels;

public final class ParcelHelper {
    public static final int FLAGS = 0;
}
