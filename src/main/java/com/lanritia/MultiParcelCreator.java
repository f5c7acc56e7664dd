/*
 * Turns Parcel data back into objects for thirty parcelable types through a single
 * Parcelable.Creator, choosing the type by the creatorId fixed at construction. createFromParcel
 * and newArray switch on the same id with the same mapping. Ids 0 to 28 each name one type, and
 * every other id falls through to the zai branch, so one instance serves exactly one type. Most
 * branches use the SafeParcelReader pattern: read an object header that gives the end offset, loop
 * over tagged fields until that offset, then check that the position landed exactly on it. The
 * other branches either hand off to another CREATOR or read raw values in a fixed order that the
 * writer must match.
 */
package com.lanritia;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import com.google.android.exoplayer2.scheduler.Requirements;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import kotlin.jvm.internal.Intrinsics;

import static com.reflect.PrivateFields.newPrivate;

import java.util.ArrayList;

/**
 * One Parcelable.Creator shared by several parcelable types; creatorId picks the type.
 */
public final class MultiParcelCreator implements Parcelable.Creator
{
    /**
     * Fixed for the life of the creator. Values 0 to 28 select one type each, and any other value,
     * negative ones included, selects the zai branch in both methods.
     */
    public final int creatorId;

    /**
     * Accepts any int without a range check, so a mistyped id does not fail here; it silently
     * produces zai objects.
     */
    public MultiParcelCreator(int creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * Reads one object of the type picked by creatorId, starting at the parcel's current position
     * and leaving the position just past it. The caller must have positioned the parcel at the
     * start of data written in the layout this branch expects.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // creatorId is final, so a given instance takes the same branch on every call.
        switch (creatorId) {
            case 0 -> {
                // validateObjectHeader reads the object's leading header and returns the absolute
                // offset where its payload ends. Every field read in the loop below must stay
                // inside that bound.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields absent from the parcel keep these defaults. For example, a parcel that
                // omits id 5 yields a null NotificationOptions, and omitted flags stay false.
                String stringField2 = null;
                String stringField3 = null;
                IBinder binder = null;
                NotificationOptions notificationOptions = null;
                boolean flagField6 = false;
                boolean flagField7 = false;
                // Each pass reads one field header and then its value. A field id that appears
                // twice is simply assigned again, so the later value wins.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps the low 16 bits of the header, which SafeParcelReader uses as
                    // the field id. For header 0x00080002 the cast gives 2 and selects
                    // stringField2, while the upper half carries the size information that the
                    // typed reader consumes.
                    switch ((char) header) {
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            stringField3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 5:
                            notificationOptions = (NotificationOptions) SafeParcelReader.createParcelable(parcel, header, NotificationOptions.CREATOR);
                            break;
                        case 6:
                            flagField6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            flagField7 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            // An unrecognised id is skipped by its encoded size, so a parcel
                            // carrying extra field ids still parses, and the known fields around
                            // it are read normally.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws if the loop stopped anywhere other than exactly at end, rather than
                // returning an object built from misaligned data.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor arguments follow field ids 2 to 7 in order.
                return new CastMediaOptions(stringField2, stringField3, binder, notificationOptions, flagField6, flagField7);
            }
            // Same tagged-field loop as id 0, but with thirty-four known ids, 2 through 35.
            case 1 -> {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<String> stringList = null;
                int[] intArray = null;
                long longField = 0;
                String stringField = null;
                IBinder binder = null;
                int intField6 = 0;
                int intField7 = 0;
                int intField8 = 0;
                int intField9 = 0;
                int intField10 = 0;
                int intField11 = 0;
                int intField12 = 0;
                int intField13 = 0;
                int intField14 = 0;
                int intField15 = 0;
                int intField16 = 0;
                int intField17 = 0;
                int intField18 = 0;
                int intField19 = 0;
                int intField20 = 0;
                int intField21 = 0;
                int intField22 = 0;
                int intField23 = 0;
                int intField24 = 0;
                int intField25 = 0;
                int intField26 = 0;
                int intField27 = 0;
                int intField28 = 0;
                int intField29 = 0;
                int intField30 = 0;
                int intField31 = 0;
                int intField32 = 0;
                boolean flagField34 = false;
                boolean flagField35 = false;
                // The loop stops once the position reaches end. A payload with zero fields
                // therefore gives all defaults: a null list and array, 0 for the long and every
                // int, and false for both flags.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 3:
                            intArray = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 4:
                            longField = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            stringField = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            intField6 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            intField7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            intField8 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            intField9 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            intField10 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 11:
                            intField11 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 12:
                            intField12 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            intField13 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            intField14 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 15:
                            intField15 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            intField16 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 17:
                            intField17 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 18:
                            intField18 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 19:
                            intField19 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 20:
                            intField20 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 21:
                            intField21 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 22:
                            intField22 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 23:
                            intField23 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 24:
                            intField24 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 25:
                            intField25 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 26:
                            intField26 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 27:
                            intField27 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 28:
                            intField28 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 29:
                            intField29 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 30:
                            intField30 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 31:
                            intField31 = SafeParcelReader.readInt(parcel, header);
                            break;
                        // Ids 32 to 35 are written as the characters ' ', '!', '"' and '#', whose
                        // char codes are exactly 32, 33, 34 and 35, so these labels still match
                        // plain numeric ids.
                        case ' ':
                            intField32 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '!':
                            // Field 33 carries the binder. In the constructor call it therefore
                            // sits between intField32 and flagField34, which keeps argument order
                            // equal to id order.
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\"':
                            flagField34 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '#':
                            flagField35 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // A parcel lacking ids 6 to 32 builds NotificationOptions with those ints at 0,
                // because nothing here substitutes other defaults before the constructor runs.
                return new NotificationOptions(stringList, intArray, longField, stringField, intField6, intField7, intField8, intField9, intField10, intField11, intField12, intField13, intField14, intField15, intField16, intField17, intField18, intField19, intField20, intField21, intField22, intField23, intField24, intField25, intField26, intField27, intField28, intField29, intField30, intField31, intField32, binder, flagField34, flagField35);
            }
            // Three int fields, ids 2 to 4. An empty payload gives ImageHints(0, 0, 0).
            case 2 -> {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField2 = 0;
                int intField3 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            intField2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            intField4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ImageHints(intField2, intField3, intField4);
            }
            // The locals are declared out of id order, but the constructor receives them by id:
            // string 2, int 3, string 4.
            case 3 -> {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField4 = null;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            stringField4 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NotificationAction(stringField2, intField3, stringField4);
            }
            case 4 -> {
                // Defers entirely to the type's own CREATOR, so the layout read here is whatever
                // that CREATOR expects.
                return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
            }
            case 5 -> {
                // Passing a null class loader to readParcelable leaves the choice of loader to
                // Parcel's default, so the nested parcelable's class must be loadable from there.
                Parcelable readParcelable = parcel.readParcelable(null);
                // Together with the Token class, only the nested parcelable and a trailing null
                // are handed to newPrivate; nothing else is read from the parcel.
                return newPrivate(MediaSessionCompat.Token.class, readParcelable, null);
            }
            case 6 -> {
                // The object is created with zeros and then overwritten, so the constructor's
                // arguments never reach the result. The five ints must arrive in the order
                // volumeType, controlType, maxVolume, currentVolume, audioStream. Any reordering
                // on the writing side swaps their meanings silently.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo(0, 0, 0, 0, 0);
                parcelableVolumeInfo.volumeType = parcel.readInt();
                parcelableVolumeInfo.controlType = parcel.readInt();
                parcelableVolumeInfo.maxVolume = parcel.readInt();
                parcelableVolumeInfo.currentVolume = parcel.readInt();
                parcelableVolumeInfo.audioStream = parcel.readInt();
                return parcelableVolumeInfo;
            }
            case 7 -> {
                // Hands off to the type's own CREATOR, like id 4.
                return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
            }
            case 8 -> {
                // Exactly one int is consumed, and it is passed unchanged to Requirements.
                int readInt = parcel.readInt();
                return new Requirements(readInt);
            }
            case 9 -> {
                // The count comes first, then two length-prefixed arrays. Parcel.readIntArray and
                // readBooleanArray throw if the stored length differs from size, so keys and
                // values must both have been written with exactly size entries. A negative size
                // fails when the key array is allocated, if not earlier.
                int size = parcel.readInt();
                // The capacity is set to size up front; the entries are added afterwards from the
                // two arrays.
                SparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // put replaces an existing key, so a duplicate key keeps the value at the later
                // index. For example, keys {4, 4} with values {true, false} leave key 4 false.
                for (int i = 0; i < size; i++) {
                    parcelableSparseBooleanArray.put(keys[i], values[i]);
                }
                return parcelableSparseBooleanArray;
            }
            case 10 -> {
                // Same layout as id 9, with the boolean array replaced by a second length-checked
                // int array.
                int size = parcel.readInt();
                SparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                // Keys need not arrive sorted, because put places each key at its sorted position.
                // Duplicates again keep the later value.
                for (int i = 0; i < size; i++) {
                    parcelableSparseIntArray.put(keys[i], values[i]);
                }
                return parcelableSparseIntArray;
            }
            case 11 -> {
                // Field 1 is an int and field 2 a nested StringToIntConverter read through its
                // CREATOR. If field 2 is missing, null is passed on.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                StringToIntConverter stringToIntConverter = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringToIntConverter = (StringToIntConverter) SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The converter-package zaa instance is built through newPrivate with the two
                // values in id order.
                return newPrivate(zaa.class, intField1, stringToIntConverter);
            }
            case 12 -> {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                ArrayList entries = null;
                // entries stays null, not empty, when id 2 is absent.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // createTypedList reads a list whose elements are each built through
                            // zac.CREATOR, and the raw ArrayList is passed on as it is.
                            entries = SafeParcelReader.createTypedList(parcel, header, zac.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Id 12 reads the StringToIntConverter itself. Id 11 reads a type that carries
                // one, and id 13 reads the zac type used for its list elements.
                return newPrivate(StringToIntConverter.class, intField1, entries);
            }
            case 13 -> {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField3 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1, 2, 3, even though intField3 is declared before
                // stringField2.
                return newPrivate(zac.class, intField1, stringField2, intField3);
            }
            case 14 -> {
                // Fails at once on a null parcel, before anything is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The result code comes first, then an int marker, and only a nonzero marker is
                // followed by a parcelled Intent. For example, result code -1 followed by marker 0
                // yields ActivityResult(-1, null).
                int resultCode = parcel.readInt();
                // A zero marker means no intent was written.
                ActivityResult activityResult = new ActivityResult(resultCode, parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
                return activityResult;
            }
            case 15 -> {
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender is mandatory: checkNotNull below fails if the parcel holds null
                // there. The Intent read next may be null and is passed on as such.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(senderParcelable);
                IntentSender intentSender = (IntentSender) senderParcelable;
                Object intentParcelable = parcel.readParcelable(Intent.class.getClassLoader());
                // The first trailing int is read into readInt before the second is read inline.
                // Java evaluates arguments left to right, so the two keep the order in which they
                // sit in the parcel.
                int readInt = parcel.readInt();
                return newPrivate(IntentSenderRequest.class, intentSender, (Intent) intentParcelable, readInt, parcel.readInt());
            }
            case 16 -> {
                // Four fields: an int, a Uri read through Uri.CREATOR, and two more ints. Missing
                // ints stay 0, and a missing Uri stays null.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                Uri uri = null;
                int intField3 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 3:
                            intField3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            intField4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The values go to newPrivate in id order 1 to 4.
                return newPrivate(WebImage.class, intField1, uri, intField3, intField4);
            }
            // Only field 1 (an int) and field 2 (a string) are kept; any other id is skipped.
            case 17 -> {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return newPrivate(Scope.class, intField1, stringField2);
            }
            case 18 -> {
                // Ids 3 and 4 are nested parcelables read through their own CREATORs. Either can
                // be absent and is then passed as null.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return newPrivate(Status.class, intField1, stringField2, pendingIntent, connectionResult);
            }
            case 19 -> {
                // Only an exact 1 means true; 0, 2 or -1 all give false.
                return new ObservableBoolean(parcel.readInt() == 1);
            }
            case 20 -> {
                // A single byte is read and used as it is.
                return new ObservableByte(parcel.readByte());
            }
            case 21 -> {
                // The char travels as an int, and the cast keeps its low 16 bits, so 0x10041 would
                // become 'A' (0x41).
                return new ObservableChar((char) parcel.readInt());
            }
            case 22 -> {
                // This and the next three branches each read one value of the matching primitive
                // type and pass it on without conversion.
                return new ObservableDouble(parcel.readDouble());
            }
            case 23 -> {
                return new ObservableFloat(parcel.readFloat());
            }
            case 24 -> {
                return new ObservableInt(parcel.readInt());
            }
            case 25 -> {
                return new ObservableLong(parcel.readLong());
            }
            case 26 -> {
                // Shorts also travel as ints, and the cast wraps values outside the short range;
                // for example, 65535 becomes -1.
                return new ObservableShort((short) parcel.readInt());
            }
            case 27 -> {
                // Two ints and an Intent. This branch builds the signin-package zaa, which is a
                // different class from the converter zaa of id 11 despite the shared simple name.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                Intent intent = null;
                // intent stays null when id 3 is missing.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return newPrivate(com.google.android.gms.signin.internal.zaa.class, intField1, intField2, intent);
            }
            case 28 -> {
                // A string list at id 1 and a string at id 2. Unlike most branches here, this one
                // calls the constructor directly rather than going through newPrivate.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList stringList = null;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            stringList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 2:
                            stringField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zag(stringList, stringField2);
            }
            // Reached by every creatorId outside 0 to 28, not by a single id, so giving zai a
            // numbered case would change what all those other ids produce.
            default -> {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField1 = 0;
                zat parcelableField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // The nested zat is read through zat.CREATOR and stays null if id 2 is
                            // absent.
                            parcelableField2 = (zat) SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return newPrivate(zai.class, intField1, parcelableField2);
            }
        }
    }

    /**
     * Allocates an empty array of the same type that createFromParcel yields for this creatorId,
     * so the two switches must be kept in step whenever an id is added or changed.
     */
    @Override
    public final Object[] newArray(int i) {
        // A negative length throws NegativeArraySizeException from the allocation, and zero gives
        // an empty array.
        switch (creatorId) {
            case 0 -> {
                return new CastMediaOptions[i];
            }
            case 1 -> {
                return new NotificationOptions[i];
            }
            case 2 -> {
                return new ImageHints[i];
            }
            case 3 -> {
                return new NotificationAction[i];
            }
            case 4 -> {
                return new MediaSessionCompat.QueueItem[i];
            }
            case 5 -> {
                return new MediaSessionCompat.Token[i];
            }
            case 6 -> {
                return new ParcelableVolumeInfo[i];
            }
            case 7 -> {
                return new PlaybackStateCompat[i];
            }
            case 8 -> {
                return new Requirements[i];
            }
            case 9 -> {
                return new ParcelableSparseBooleanArray[i];
            }
            case 10 -> {
                return new ParcelableSparseIntArray[i];
            }
            case 11 -> {
                return new zaa[i];
            }
            case 12 -> {
                return new StringToIntConverter[i];
            }
            case 13 -> {
                return new zac[i];
            }
            case 14 -> {
                return new ActivityResult[i];
            }
            case 15 -> {
                return new IntentSenderRequest[i];
            }
            case 16 -> {
                return new WebImage[i];
            }
            case 17 -> {
                return new Scope[i];
            }
            case 18 -> {
                return new Status[i];
            }
            case 19 -> {
                return new ObservableBoolean[i];
            }
            case 20 -> {
                return new ObservableByte[i];
            }
            case 21 -> {
                return new ObservableChar[i];
            }
            case 22 -> {
                return new ObservableDouble[i];
            }
            case 23 -> {
                return new ObservableFloat[i];
            }
            case 24 -> {
                return new ObservableInt[i];
            }
            case 25 -> {
                return new ObservableLong[i];
            }
            case 26 -> {
                return new ObservableShort[i];
            }
            case 27 -> {
                // The fully qualified name picks the signin zaa, matching createFromParcel's id
                // 27, not the converter zaa used for id 11.
                return new com.google.android.gms.signin.internal.zaa[i];
            }
            case 28 -> {
                return new zag[i];
            }
            default -> {
                // As in createFromParcel, every id outside 0 to 28 lands here.
                return new zai[i];
            }
        }
    }
}
