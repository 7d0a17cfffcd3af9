/*
 * Binder plumbing for one call. The Proxy writes the interface token and the group id into a
 * parcel. The transaction reaches onTransact in the serving process, which checks the token, calls
 * the concrete isAllowed and writes back 1 or 0.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The main process's binder interface: asks whether a group id is served there. Transaction is
 * the service side; asInterface gives the caller side over any binder.
 */
public interface ServiceStub extends IInterface {
    boolean isAllowed(String groupId) throws RemoteException;

    abstract class Transaction extends Binder implements ServiceStub {
        /**
         * Written by the proxy and checked by onTransact; both sides must use the same string or
         * the call fails.
         */
        static final String DESCRIPTOR = "o.ServiceStub";
        static final int TRANSACTION_IS_ALLOWED = IBinder.FIRST_CALL_TRANSACTION;

        public Transaction() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ServiceStub asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // In the same process the object is called directly, with no parcels; otherwise a
            // Proxy turns each call into a transaction.
            if (local instanceof ServiceStub) {
                return (ServiceStub) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_IS_ALLOWED) {
                // Throws SecurityException when the caller's token differs, before the argument is
                // read.
                data.enforceInterface(DESCRIPTOR);
                boolean allowed = isAllowed(data.readString());
                // The proxy calls readException and then readInt, so the no-exception header must
                // come before the result.
                reply.writeNoException();
                reply.writeInt(allowed ? 1 : 0);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }

    final class Proxy implements ServiceStub {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public boolean isAllowed(String groupId) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(Transaction.DESCRIPTOR);
                data.writeString(groupId);
                remote.transact(Transaction.TRANSACTION_IS_ALLOWED, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                // Both parcels return to the pool in finally, even when transact or readException
                // throws.
                reply.recycle();
                data.recycle();
            }
        }
    }
}
