// Stands in for Cast's parcel helper (zzc): a nullable Parcelable behind a presence flag.
package com.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    public static final int FLAGS = 0;

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, FLAGS);
        }
    }
}
