/*
 * Reads and writes a RemoteMessage as a safe-parcel object whose only known field, id 2, carries
 * the message's Bundle.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.messaging.RemoteMessage;

public class RemoteMessageCreator implements Parcelable.Creator<RemoteMessage> {

    @Override
    public RemoteMessage createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields with any other id are skipped, so extra fields are tolerated; if field 2
            // never appears the message is built with a null bundle.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end position recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RemoteMessage(bundle);
    }

    @Override
    public RemoteMessage[] newArray(int i) {
        return new RemoteMessage[i];
    }

    public static void writeToParcel(RemoteMessage remoteMessage, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 2 must match the id that createFromParcel looks for.
        SafeParcelWriter.writeBundle(parcel, 2, remoteMessage.bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
