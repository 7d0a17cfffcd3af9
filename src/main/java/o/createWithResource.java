/*
 * Binder interface with one call, getInstallReferrer, which sends a Bundle and gets a Bundle back.
 * asInterface picks the route. It returns the local object when the binder, looked up by its
 * descriptor string, lives in this process and implements the interface, and otherwise a Proxy
 * that marshals the call. On the receiving side, Stub.onTransact handles transaction code 1 by
 * reading the Bundle, running the local getInstallReferrer and writing the result after the
 * no-exception marker.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface createWithResource extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends toColorInt implements createWithResource {

        public static class Proxy extends RemoteServiceProxy implements createWithResource {
            Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = obtainRequest();
                ColorUtils.Instrument(data, bundle);
                Parcel reply = transactRequest(data);
                Bundle result = ColorUtils.valueOf(reply, Bundle.CREATOR);
                reply.recycle();
                return result;
            }
        }

        public static createWithResource asInterface(IBinder iBinder) {
            // A null binder yields null rather than a Proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof createWithResource) {
                return (createWithResource) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        protected final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
            if (code == 1) {
                Bundle result = getInstallReferrer(ColorUtils.valueOf(data, Bundle.CREATOR));
                reply.writeNoException();
                ColorUtils.$values(reply, result);
                return true;
            }
            // Any other code returns false, telling Binder the transaction was not handled here.
            return false;
        }
    }
}
