// Stands in for play-services' SafeParcelReader under the names MultiParcelCreator calls; each hands on to it.
package com.parcelio;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

public final class ParcelFieldReader {
    public static int readObjectHeader(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }
    public static void checkAtEnd(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }
    public static void skipField(Parcel p, int h) { SafeParcelReader.skipUnknownField(p, h); }
    public static int readInt(Parcel p, int h) { return SafeParcelReader.readInt(p, h); }
    public static long readLong(Parcel p, int h) { return SafeParcelReader.readLong(p, h); }
    public static boolean readBoolean(Parcel p, int h) { return SafeParcelReader.readBoolean(p, h); }
    public static String readString(Parcel p, int h) { return SafeParcelReader.createString(p, h); }
    public static IBinder readBinder(Parcel p, int h) { return SafeParcelReader.readIBinder(p, h); }
    public static int[] readIntArray(Parcel p, int h) { return SafeParcelReader.createIntArray(p, h); }
    public static ArrayList<String> readStringList(Parcel p, int h) { return SafeParcelReader.createStringList(p, h); }
    public static Object readParcelable(Parcel p, int h, Parcelable.Creator c) { return SafeParcelReader.createParcelable(p, h, c); }
    public static ArrayList readTypedList(Parcel p, int h, Parcelable.Creator c) { return SafeParcelReader.createTypedList(p, h, c); }
}
