/*
 * Gives InputStream-style read, bulk read, skip, available and close over a Binder connection to a
 * stream held elsewhere. Each Proxy method writes the descriptor token and its arguments into a
 * pooled Parcel and calls transact with its TRANSACTION_ code. It then reads back the result, an
 * optional byte array and a ParcelableException. Stub.onTransact mirrors this: it reads the
 * arguments, calls the matching method on the implementation, and writes the same fields in the
 * same order. Stream failures come back in the ParcelableException argument, while readException
 * rethrows whatever the reply header records.
 */
package copydata.cloneit.materialFiles.provider.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IRemoteInputStream extends IInterface {
    int read(ParcelableException exception) throws RemoteException;

    /**
     * Only the length of b crosses to the other side; the bytes come back in the reply and are
     * copied into b, with the int result returned alongside.
     */
    int read2(byte[] b, ParcelableException exception) throws RemoteException;

    long skip(long length, ParcelableException exception) throws RemoteException;

    int available(ParcelableException exception) throws RemoteException;

    void close(ParcelableException exception) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IRemoteInputStream {
        private static final java.lang.String DESCRIPTOR = "copydata.cloneit.materialFiles.provider.remote.IRemoteInputStream";

        public Stub() {
            super();
            this.attachInterface(this, "copydata.cloneit.materialFiles.provider.remote.IRemoteInputStream");
        }

        /**
         * Returns null for a null Binder, the Stub itself when queryLocalInterface finds it in
         * this process, and a new Proxy otherwise, so same-process callers pay no Parcel cost.
         */
        public static IRemoteInputStream asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface("copydata.cloneit.materialFiles.provider.remote.IRemoteInputStream");
            if (((iin != null) && (iin instanceof IRemoteInputStream))) {
                return ((IRemoteInputStream) iin);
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
                // Answers the framework's descriptor query with the same string the Proxy writes
                // as its interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("copydata.cloneit.materialFiles.provider.remote.IRemoteInputStream");
                    return true;
                }
                case TRANSACTION_read: {
                    // enforceInterface consumes and checks the token that the Proxy wrote first,
                    // so the reads after it start at the first real argument.
                    data.enforceInterface("copydata.cloneit.materialFiles.provider.remote.IRemoteInputStream");
                    ParcelableException exception = new ParcelableException();
                    int _result = this.read(exception);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // Every transaction below writes this marker as 1 unconditionally, so Proxy
                    // methods always read an exception body back; they skip readFromParcel only on
                    // 0.
                    reply.writeInt(1);
                    exception.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_read2: {
                    data.enforceInterface("copydata.cloneit.materialFiles.provider.remote.IRemoteInputStream");
                    // The Proxy sends only the length, using -1 for null, and never the contents;
                    // for example an 8192-byte buffer arrives as the int 8192, and a fresh zeroed
                    // byte[8192] is allocated here for read2 to fill.
                    int _arg0_length = data.readInt();
                    byte[] _arg0;
                    if (_arg0_length < 0) {
                        _arg0 = null;
                    } else {
                        _arg0 = new byte[_arg0_length];
                    }
                    ParcelableException exception = new ParcelableException();
                    int _result = this.read2(_arg0, exception);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    // The whole array is written back whatever _result is, so in the 8192 example
                    // all 8192 bytes return even when the count is smaller; it goes after the
                    // result because Proxy.read2 reads in that order.
                    reply.writeByteArray(_arg0);
                    reply.writeInt(1);
                    exception.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_skip: {
                    data.enforceInterface("copydata.cloneit.materialFiles.provider.remote.IRemoteInputStream");
                    long _arg0 = data.readLong();
                    ParcelableException exception = new ParcelableException();
                    long _result = this.skip(_arg0, exception);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    reply.writeInt(1);
                    exception.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_available: {
                    data.enforceInterface("copydata.cloneit.materialFiles.provider.remote.IRemoteInputStream");
                    ParcelableException exception = new ParcelableException();
                    int _result = this.available(exception);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    exception.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface("copydata.cloneit.materialFiles.provider.remote.IRemoteInputStream");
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
         * Codes shared by onTransact and Proxy; a code the Stub does not handle falls to
         * Binder.onTransact, and for an unknown code the Proxy then sees transact return false.
         */
        static final int TRANSACTION_read = 1;
        static final int TRANSACTION_read2 = 2;
        static final int TRANSACTION_skip = 3;
        static final int TRANSACTION_available = 4;
        static final int TRANSACTION_close = 5;

        private static class Proxy implements IRemoteInputStream {
            /**
             * Process-wide fallback shared by all proxies of this interface, set through
             * Stub.setDefaultImpl.
             */
            public static IRemoteInputStream sDefaultImpl;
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
            public int read(ParcelableException exception) throws RemoteException {
                // Both Parcels come from a pool and are released in finally, so an exception from
                // transact or readException still returns them.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_read, data, reply, 0);
                    // False means the other side did not handle the code; with a fallback
                    // installed the call goes there instead and the reply is never read.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().read(exception);
                    }
                    // This must come first because the Stub writes the no-exception header before
                    // the result; any recorded exception is rethrown here.
                    reply.readException();
                    _result = reply.readInt();
                    // The caller's exception object is filled only when the marker is non-zero and
                    // otherwise keeps its previous state.
                    if (reply.readInt() != 0) {
                        exception.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int read2(byte[] b, ParcelableException exception) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // -1 matches the Stub's negative-length check, which turns into a null array
                    // on the other side.
                    if (b == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(b.length);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_read2, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().read2(b, exception);
                    }
                    reply.readException();
                    _result = reply.readInt();
                    // The reply bytes are copied into the caller's own b rather than a new array;
                    // this lines up because the Stub allocated exactly b.length bytes.
                    reply.readByteArray(b);
                    if (reply.readInt() != 0) {
                        exception.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public long skip(long length, ParcelableException exception) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The count goes over as a full long and a long comes back, so large skips are
                    // not narrowed.
                    data.writeLong(length);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_skip, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().skip(length, exception);
                    }
                    reply.readException();
                    _result = reply.readLong();
                    if (reply.readInt() != 0) {
                        exception.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int available(ParcelableException exception) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_available, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().available(exception);
                    }
                    reply.readException();
                    _result = reply.readInt();
                    if (reply.readInt() != 0) {
                        exception.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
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
         * Installs the fallback at most once: once it is set, any further call throws
         * IllegalStateException, even with null; a null first call leaves it unset and returns
         * false.
         */
        public static boolean setDefaultImpl(IRemoteInputStream impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IRemoteInputStream getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Does nothing: every query returns 0, close does nothing, and asBinder returns null, so it is
     * tied to no Binder.
     */
    class Default implements IRemoteInputStream {
        @Override
        public int read(ParcelableException exception) throws RemoteException {
            return 0;
        }

        @Override
        public int read2(byte[] b, ParcelableException exception) throws RemoteException {
            return 0;
        }

        @Override
        public long skip(long length, ParcelableException exception) throws RemoteException {
            return 0;
        }

        @Override
        public int available(ParcelableException exception) throws RemoteException {
            return 0;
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
