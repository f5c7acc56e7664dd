// Stands in for Cast's media NotificationOptions (Cast is not served): the actions, the compact-view
// indices, the skip step, the target activity, the 27 icon/label resource ids and the callback binder.
package com.google.android.gms.cast.framework.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

/**
 * Cast's NotificationOptions is built through its public Builder; this stub has none, so callers
 * pass every field, including the 27 resource ids in order r6 to r32, straight to the constructor.
 */
public class NotificationOptions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new com.lanritia.MultiParcelCreator(1);
    public final List<String> actions;
    public final int[] compatActionIndices;
    public final long skipStepMs;
    public final String targetActivityClassName;
    public final int[] resourceIds;
    public final IBinder actionsProvider;
    public final boolean skipToPrevious, skipToNext;

    public NotificationOptions(List<String> actions, int[] indices, long skipStepMs, String activity, int r6, int r7, int r8, int r9,
            int r10, int r11, int r12, int r13, int r14, int r15, int r16, int r17, int r18, int r19, int r20, int r21, int r22,
            int r23, int r24, int r25, int r26, int r27, int r28, int r29, int r30, int r31, int r32, IBinder provider,
            boolean skipToPrevious, boolean skipToNext) {
        this.actions = actions;
        compatActionIndices = indices;
        this.skipStepMs = skipStepMs;
        targetActivityClassName = activity;
        resourceIds = new int[]{r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25,
                r26, r27, r28, r29, r30, r31, r32};
        actionsProvider = provider;
        this.skipToPrevious = skipToPrevious;
        this.skipToNext = skipToNext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The safe-parcel fields MultiParcelCreator(1) reads: 2 actions, 3 indices, 4 skip step, 5 activity, 6-32 ids, 33-35. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeStringList(dest, 2, actions, false);
        SafeParcelWriter.writeIntArray(dest, 3, compatActionIndices, false);
        SafeParcelWriter.writeLong(dest, 4, skipStepMs);
        SafeParcelWriter.writeString(dest, 5, targetActivityClassName, false);
        for (int i = 0; i < resourceIds.length; i++) {
            SafeParcelWriter.writeInt(dest, 6 + i, resourceIds[i]);
        }
        SafeParcelWriter.writeIBinder(dest, 33, actionsProvider, false);
        SafeParcelWriter.writeBoolean(dest, 34, skipToPrevious);
        SafeParcelWriter.writeBoolean(dest, 35, skipToNext);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
