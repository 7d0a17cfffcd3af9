/*
 * Reads and writes must pair: valueOf expects the flag written by write, so a value written with
 * Instrument or $values is read back with valueOf and the matching creator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes a nullable Parcelable in a binder parcel: a 0/1 presence flag, then the value. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static <T extends Parcelable> T valueOf(Parcel parcel, Parcelable.Creator<T> creator) {
        // A 0 flag yields null without touching the creator; any other int leads to reading the
        // value.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void Instrument(Parcel parcel, Parcelable value) {
        // Flags 0, the plain write.
        write(parcel, value, 0);
    }

    /** For a reply: the value is written as a return value. */
    public static void $values(Parcel parcel, Parcelable value) {
        write(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    private static void write(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }
}
