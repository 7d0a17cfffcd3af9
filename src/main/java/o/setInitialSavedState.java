/*
 * Declares one remote call over Android Binder that takes three strings and returns a string.
 * Proxy wraps a remote IBinder. Its invoke writes an interface token and the three arguments into
 * a fresh Parcel and sends them as transaction 1. It rethrows any exception the remote side
 * reported and reads back the string reply, recycling both parcels on every path.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface setInitialSavedState extends IInterface {

    String invoke(String dataClass, String method, String json) throws RemoteException;

    abstract class Stub extends Binder implements setInitialSavedState {

        public static final class Proxy implements setInitialSavedState {

            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final String invoke(String dataClass, String method, String json) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel result = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.phonepe.app.external.sdksupport.MerchantBridge");
                    data.writeString(dataClass);
                    data.writeString(method);
                    data.writeString(json);
                    // Flags 0 makes this a blocking call that returns once the reply parcel is
                    // filled.
                    remote.transact(1, data, result, 0);
                    result.readException();
                    return result.readString();
                } finally {
                    result.recycle();
                    data.recycle();
                }
            }
        }
    }

}
