/*
 * Carries one close request for a remote file-system handle across a Binder connection, and hands
 * any failure back inside a ParcelableException argument instead of throwing it. Stub.asInterface
 * yields either the local Stub or a Proxy. The Proxy writes the descriptor token and calls
 * transact. Stub.onTransact checks that token, runs close and writes the reply in the order the
 * Proxy reads it.
 */
package copydata.cloneit.materialFiles.provider.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IRemoteFileSystem extends IInterface {
    /**
     * The exception argument is an out parameter: the caller passes an instance, and on a remote
     * call the Proxy fills it from the reply, so the caller must inspect it afterwards.
     */
    void close(ParcelableException exception) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IRemoteFileSystem {
        private static final java.lang.String DESCRIPTOR = "copydata.cloneit.materialFiles.provider.remote.IRemoteFileSystem";

        public Stub() {
            super();
            this.attachInterface(this, "copydata.cloneit.materialFiles.provider.remote.IRemoteFileSystem");
        }

        public static IRemoteFileSystem asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A match means the Binder lives in this process, so the Stub itself is returned and
            // calls skip Parcel marshalling entirely.
            android.os.IInterface iin = obj.queryLocalInterface("copydata.cloneit.materialFiles.provider.remote.IRemoteFileSystem");
            if (((iin != null) && (iin instanceof IRemoteFileSystem))) {
                return ((IRemoteFileSystem) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("copydata.cloneit.materialFiles.provider.remote.IRemoteFileSystem");
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface("copydata.cloneit.materialFiles.provider.remote.IRemoteFileSystem");
                    ParcelableException exception = new ParcelableException();
                    this.close(exception);
                    reply.writeNoException();
                    // The 1 is a presence marker that the Proxy checks before reading the
                    // exception body, so this write order (no-exception header, marker, body) must
                    // stay in step with the reads in Proxy.close.
                    reply.writeInt(1);
                    exception.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        static final int TRANSACTION_close = 1;
        /**
         * Stores one process-wide fallback for every Proxy to use when transact returns false; a
         * second call throws, and a null impl is ignored and returns false.
         */
        public static boolean setDefaultImpl(IRemoteFileSystem impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IRemoteFileSystem getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements IRemoteFileSystem {
            public static IRemoteFileSystem sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void close(ParcelableException exception) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = mRemote.transact(Stub.TRANSACTION_close, data, reply, 0);
                    // A false status means the other side did not handle the code; only then, and
                    // only with a fallback set, is the call redirected and the reply left unread.
                    if (!status && getDefaultImpl() != null) {
                        getDefaultImpl().close(exception);
                        return;
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        exception.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class Default implements IRemoteFileSystem {
        @Override
        public void close(ParcelableException exception) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
