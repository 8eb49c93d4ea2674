/*
 * Lets a client register callbacks on a path observable held elsewhere and close it, over a Binder
 * connection. Proxy.addObserver flattens a RemoteCallback into the request behind a presence
 * marker. Stub.onTransact rebuilds the callback through RemoteCallback.CREATOR before handing it
 * to the implementation. close returns failures through a ParcelableException argument, as the
 * stream and file-system interfaces above do.
 */
package copydata.cloneit.materialFiles.provider.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import copydata.cloneit.materialFiles.util.RemoteCallback;

public interface IRemotePathObservable extends IInterface {
    /**
     * Unlike close, this takes no exception argument; its reply carries only the no-exception
     * header, so failures reach the caller only as exceptions rethrown by readException.
     */
    void addObserver(RemoteCallback observer) throws RemoteException;

    void close(ParcelableException exception) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IRemotePathObservable {
        private static final java.lang.String DESCRIPTOR = "copydata.cloneit.materialFiles.provider.remote.IRemotePathObservable";

        public Stub() {
            super();
            this.attachInterface(this, "copydata.cloneit.materialFiles.provider.remote.IRemotePathObservable");
        }

        public static IRemotePathObservable asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface("copydata.cloneit.materialFiles.provider.remote.IRemotePathObservable");
            if (((iin != null) && (iin instanceof IRemotePathObservable))) {
                return ((IRemotePathObservable) iin);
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
                    reply.writeString("copydata.cloneit.materialFiles.provider.remote.IRemotePathObservable");
                    return true;
                }
                case TRANSACTION_addObserver: {
                    data.enforceInterface("copydata.cloneit.materialFiles.provider.remote.IRemotePathObservable");
                    RemoteCallback _arg0;
                    // 0 marks a null observer, which is passed on to addObserver as null; a
                    // non-zero marker means the callback's fields follow and are rebuilt by its
                    // CREATOR.
                    if ((0 != data.readInt())) {
                        _arg0 = RemoteCallback.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.addObserver(_arg0);
                    // Nothing follows the header, matching Proxy.addObserver, which reads nothing
                    // after readException.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface("copydata.cloneit.materialFiles.provider.remote.IRemotePathObservable");
                    // A fresh object is filled by close and written after the marker 1;
                    // Proxy.close checks that marker before copying it into the caller's instance.
                    ParcelableException exception = new ParcelableException();
                    this.close(exception);
                    reply.writeNoException();
                    reply.writeInt(1);
                    exception.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * close is 2 here but 1 in IRemoteFileSystem and 5 in IRemoteInputStream; each interface
         * numbers its codes on its own, and the descriptor token keeps them apart.
         */
        static final int TRANSACTION_addObserver = 1;
        static final int TRANSACTION_close = 2;

        private static class Proxy implements IRemotePathObservable {
            public static IRemotePathObservable sDefaultImpl;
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
            public void addObserver(RemoteCallback observer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (observer != null) {
                        data.writeInt(1);
                        // Flag 0 writes the callback as a plain argument rather than a return
                        // value; the marker-then-body order must match the Stub's reads.
                        observer.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_addObserver, data, reply, 0);
                    // When the other side did not handle the code and a fallback is set, the
                    // observer goes to the fallback instead, and the reply is never read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().addObserver(observer);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void close(ParcelableException exception) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_close, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().close(exception);
                        return;
                    }
                    // Any exception recorded by the remote close is rethrown here before the
                    // marker is read.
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

        /**
         * Only one fallback can ever be installed: once set, any further call throws, and a null
         * first call returns false and leaves it unset.
         */
        public static boolean setDefaultImpl(IRemotePathObservable impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IRemotePathObservable getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Ignores observers and close requests, and asBinder returns null, so it is tied to no Binder.
     */
    class Default implements IRemotePathObservable {
        @Override
        public void addObserver(RemoteCallback observer) throws RemoteException {
        }

        @Override
        public void close(ParcelableException exception) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
