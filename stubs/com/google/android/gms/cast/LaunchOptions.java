// Stands in for Cast's LaunchOptions (Cast is not served): relaunch flag and language, as parcelled.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public class LaunchOptions implements Parcelable {
    public boolean relaunchIfRunning;
    public String language;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes plain values with no safe-parcel header or field ids, unlike Cast.
        dest.writeInt(relaunchIfRunning ? 1 : 0);
        dest.writeString(language);
    }
}
