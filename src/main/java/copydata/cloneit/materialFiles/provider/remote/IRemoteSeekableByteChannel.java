/*
 * Lets one process drive a seekable byte channel that lives in another process, using Android
 * Binder. Callers get an instance through Stub.asInterface, which returns the local object
 * directly or wraps a remote IBinder in Proxy. Proxy turns each call into a Parcel transaction
 * tagged with a TRANSACTION_ code. On the serving side, Stub.onTransact unpacks it, calls the
 * concrete implementation and writes a reply in exactly the field order Proxy reads back. Failures
 * travel as data: every method takes a ParcelableException that the serving side fills and the
 * reply copies into the caller's object, and a process-wide default implementation can stand in
 * when a transaction is not handled.
 */
package copydata.cloneit.materialFiles.provider.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Each method takes a ParcelableException out-argument. Whatever the serving implementation
 * records there is written into the reply and read back into the caller's instance, so its state
 * after the call reflects the remote side.
 */
public interface IRemoteSeekableByteChannel extends android.os.IInterface {
    /**
     * The caller's array sets the maximum read size. Only its length crosses to the serving side,
     * and the filled bytes are copied back into this same array.
     */
    int read(byte[] data, ParcelableException e) throws android.os.RemoteException;

    int write(byte[] data, ParcelableException e) throws android.os.RemoteException;

    long position(ParcelableException exception) throws android.os.RemoteException;

    void position2(long newPosition, ParcelableException exception) throws android.os.RemoteException;

    long size(ParcelableException exception) throws android.os.RemoteException;

    void truncate(long size, ParcelableException exception) throws android.os.RemoteException;

    void force(boolean metaData, ParcelableException exception) throws android.os.RemoteException;

    void close(ParcelableException exception) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IRemoteSeekableByteChannel {
        /**
         * Codes are consecutive offsets from FIRST_CALL_TRANSACTION. Stub's switch and Proxy's
         * transact calls both use these constants, so each method's number must stay the same on
         * both ends of a connection.
         */
        static final int TRANSACTION_read = android.os.IBinder.FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_write = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_position = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;

        static final int TRANSACTION_position2 = android.os.IBinder.FIRST_CALL_TRANSACTION + 3;

        static final int TRANSACTION_size = android.os.IBinder.FIRST_CALL_TRANSACTION + 4;

        static final int TRANSACTION_truncate = android.os.IBinder.FIRST_CALL_TRANSACTION + 5;

        static final int TRANSACTION_force = android.os.IBinder.FIRST_CALL_TRANSACTION + 6;

        static final int TRANSACTION_close = android.os.IBinder.FIRST_CALL_TRANSACTION + 7;

        /**
         * Proxy writes this string as the interface token of every request and each Stub case
         * checks it with enforceInterface. It is also the key under which the local object is
         * registered and looked up.
         */
        private static final String DESCRIPTOR = "copydata.cloneit.materialFiles.provider.remote.IRemoteSeekableByteChannel";

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub()
        {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // find it when caller and implementation share a process, so calls skip parcelling
            // entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an copydata.cloneit.materialFiles.provider.remote.IRemoteSeekableByteChannel interface,
         * generating a proxy if needed.
         */
        public static IRemoteSeekableByteChannel asInterface(android.os.IBinder obj)
        {
            if (obj == null) {
                return null;
            }
            // A non-null result means the implementation is in this process and is returned as is;
            // otherwise the binder belongs to another process and every call must go through a
            // Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IRemoteSeekableByteChannel))) {
                return ((IRemoteSeekableByteChannel) iin);
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder()
        {
            // A Stub is its own Binder, so handing it to another process exposes this
            // implementation directly.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException
        {
            switch (code) {
                // Answers descriptor queries from the Binder framework; unlike the other cases it
                // does not call enforceInterface first.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_read:
                {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] buffer;

                    int _result;

                    // Proxy sends only a length here: -1 when the caller's array was null,
                    // otherwise its size. For 4096 the serving side builds a fresh zeroed
                    // byte[4096] for the implementation to fill.
                    int _arg0_length = data.readInt();
                    if (_arg0_length < 0) {
                        buffer = null;
                    } else {
                        buffer = new byte[_arg0_length];
                    }

                    ParcelableException parcelableException = new ParcelableException();

                    _result = this.read(buffer, parcelableException);

                    // The reply order must match Proxy.read exactly: exception header, result, the
                    // whole buffer, presence flag, exception object. If read returns 100 into a
                    // 4096-byte buffer, the reply still carries all 4096 bytes after the 100.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(buffer);
                    // The presence flag is always 1 here, so Proxy's non-zero check always
                    // succeeds and it always reads the exception object that follows.
                    reply.writeInt(1);
                    parcelableException.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_write:
                {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    ParcelableException parcelableException = new ParcelableException();

                    // createByteArray rebuilds the array Proxy wrote with writeByteArray,
                    // including null when a length of -1 was written.
                    _arg0 = data.createByteArray();
                    int _result = this.write(_arg0, parcelableException);

                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeInt(1);
                    parcelableException.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_position:
                {
                    data.enforceInterface(DESCRIPTOR);

                    ParcelableException parcelableException = new ParcelableException();

                    long _result = this.position(parcelableException);

                    reply.writeNoException();
                    reply.writeLong(_result);
                    reply.writeInt(1);
                    parcelableException.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_position2:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The new position arrives as a long, the only argument this transaction
                    // carries.
                    long _arg0 = data.readLong();

                    ParcelableException parcelableException = new ParcelableException();

                    this.position2(_arg0, parcelableException);

                    reply.writeNoException();
                    reply.writeInt(1);
                    parcelableException.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_size:
                {
                    data.enforceInterface(DESCRIPTOR);

                    ParcelableException parcelableException = new ParcelableException();

                    long _result = this.size(parcelableException);

                    reply.writeNoException();
                    reply.writeLong(_result);
                    reply.writeInt(1);
                    parcelableException.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_truncate:
                {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0 = data.readLong();

                    ParcelableException parcelableException = new ParcelableException();

                    this.truncate(_arg0, parcelableException);

                    reply.writeNoException();
                    reply.writeInt(1);
                    parcelableException.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_force:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg0;
                    // Proxy encodes the boolean as 1 or 0; any non-zero int counts as true here.
                    _arg0 = (0 != data.readInt());

                    ParcelableException parcelableException = new ParcelableException();

                    this.force(_arg0, parcelableException);

                    reply.writeNoException();
                    reply.writeInt(1);
                    parcelableException.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_close:
                {
                    data.enforceInterface(DESCRIPTOR);

                    ParcelableException parcelableException = new ParcelableException();

                    this.close(parcelableException);

                    reply.writeNoException();
                    reply.writeInt(1);
                    parcelableException.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
            }
            // Codes not handled above, such as framework ones, go to Binder's own onTransact.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Only the first non-null registration is kept for the whole process. Any later call
         * throws while a default is set, even with a null argument, and a null argument on its own
         * returns false and leaves nothing registered.
         */
        public static boolean setDefaultImpl(IRemoteSeekableByteChannel impl)
        {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IRemoteSeekableByteChannel getDefaultImpl()
        {
            return Stub.Proxy.sDefaultImpl;
        }

        private static class Proxy implements IRemoteSeekableByteChannel {
            /**
             * This field is static, so it is shared by every proxy in the process. Proxies consult
             * it only when transact returns false.
             */
            public static IRemoteSeekableByteChannel sDefaultImpl;
            /**
             * Handle to the serving process's Stub; every call is sent through it.
             */
            private IBinder mRemote;

            Proxy(IBinder remote)
            {
                mRemote = remote;
            }

            public IBinder asBinder()
            {
                // Returns the wrapped remote handle rather than the proxy itself, so passing it on
                // hands over the original Binder.
                return mRemote;
            }

            @Override
            public int read(byte[] data, ParcelableException parcelableException) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    if (data == null) {
                        // -1 marks a null array; Stub's read case turns a negative length back
                        // into a null buffer.
                        _data.writeInt(-1);
                    } else {
                        _data.writeInt(data.length); // This works, because this being a 'return' byte array
                    }

                    // The registered default replaces the remote call only when transact reports
                    // the code unhandled. If transact returns false and no default is set,
                    // execution still continues into reading the reply.
                    if ((!mRemote.transact(Stub.TRANSACTION_read, _data, _reply, 0)) && (getDefaultImpl() != null)) {
                        return getDefaultImpl().read(data, parcelableException);
                    }

                    // Reads follow the order Stub wrote. readException consumes the header that
                    // writeNoException put first, so the result is the next int.
                    _reply.readException();
                    _result = _reply.readInt();
                    // Copies the returned bytes into the caller's own array rather than allocating
                    // a new one. The lengths agree because Stub sized its buffer from the length
                    // sent above.
                    _reply.readByteArray(data);

                    // Stub always writes 1 here, so the caller's ParcelableException is always
                    // overwritten with the serving side's state.
                    if (0 != _reply.readInt()) {
                        parcelableException.readFromParcel(_reply);
                    }

                } finally {
                    // Recycling in finally returns both parcels to the pool on every exit,
                    // including the early return through the default implementation and any thrown
                    // exception.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int write(byte[] data, ParcelableException parcelableException) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    // Unlike read, write sends the whole array contents. The int that comes back
                    // is whatever the serving implementation's write returned.
                    _data.writeByteArray(data);

                    if ((!mRemote.transact(Stub.TRANSACTION_write, _data, _reply, 0)) && (getDefaultImpl() != null)) {
                        return getDefaultImpl().write(data, parcelableException);
                    }

                    _reply.readException();
                    _result = _reply.readInt();

                    if (0 != _reply.readInt()) {
                        parcelableException.readFromParcel(_reply);
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public long position(ParcelableException parcelableException) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    if ((!mRemote.transact(Stub.TRANSACTION_position, _data, _reply, 0)) && (getDefaultImpl() != null)) {
                        return getDefaultImpl().position(parcelableException);
                    }

                    _reply.readException();
                    // Matches the writeLong that Stub's position case puts right after the
                    // exception header.
                    _result = _reply.readLong();

                    if (0 != _reply.readInt()) {
                        parcelableException.readFromParcel(_reply);
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void position2(long newPosition, ParcelableException parcelableException) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    // Stub reads this value with readLong as the argument for position2.
                    _data.writeLong(newPosition);

                    if ((!mRemote.transact(Stub.TRANSACTION_position2, _data, _reply, 0)) && (getDefaultImpl() != null)) {
                        getDefaultImpl().position2(newPosition, parcelableException);
                        return;
                    }

                    _reply.readException();

                    if (0 != _reply.readInt()) {
                        parcelableException.readFromParcel(_reply);
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long size(ParcelableException parcelableException) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    if ((!mRemote.transact(Stub.TRANSACTION_size, _data, _reply, 0)) && (getDefaultImpl() != null)) {
                        return getDefaultImpl().size(parcelableException);
                    }

                    _reply.readException();
                    // Matches Stub's writeLong of the size result; the flag int follows it.
                    _result = _reply.readLong();

                    if (0 != _reply.readInt()) {
                        parcelableException.readFromParcel(_reply);
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void truncate(long size, ParcelableException parcelableException) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    // Sent as a long and read back with readLong before the serving truncate runs.
                    _data.writeLong(size);

                    if ((!mRemote.transact(Stub.TRANSACTION_truncate, _data, _reply, 0)) && (getDefaultImpl() != null)) {
                        getDefaultImpl().truncate(size, parcelableException);
                        return;
                    }

                    _reply.readException();

                    if (0 != _reply.readInt()) {
                        parcelableException.readFromParcel(_reply);
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void force(boolean metaData, ParcelableException parcelableException) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    // Parcel has no boolean field, so the flag travels as 1 or 0.
                    _data.writeInt((metaData) ? 1 : 0);

                    if ((!mRemote.transact(Stub.TRANSACTION_force, _data, _reply, 0)) && (getDefaultImpl() != null)) {
                        getDefaultImpl().force(metaData, parcelableException);
                        return;
                    }

                    _reply.readException();

                    if (0 != _reply.readInt()) {
                        parcelableException.readFromParcel(_reply);
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void close(ParcelableException parcelableException) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    if ((!mRemote.transact(Stub.TRANSACTION_close, _data, _reply, 0)) && (getDefaultImpl() != null)) {
                        getDefaultImpl().close(parcelableException);
                        return;
                    }

                    _reply.readException();

                    // Closing still returns error state: the serving close fills the exception,
                    // which is copied here the same way as for the other calls.
                    if (0 != _reply.readInt()) {
                        parcelableException.readFromParcel(_reply);
                    }

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getInterfaceDescriptor()
            {
                // Returns the same token written at the start of each request.
                return DESCRIPTOR;
            }
        }

    }

    /**
     * No-op implementation: every method leaves its arguments untouched, returns 0 when it must
     * return a value, and has no Binder behind it. It suits registration through setDefaultImpl.
     */
    class Default implements IRemoteSeekableByteChannel {
        @Override
        public int read(byte[] data, ParcelableException e) throws android.os.RemoteException
        {
            // Reports 0 bytes without touching the array or the exception object.
            return 0;
        }

        @Override
        public int write(byte[] data, ParcelableException e) throws android.os.RemoteException
        {
            return 0;
        }

        @Override
        public long position(ParcelableException exception) throws android.os.RemoteException
        {
            return 0;
        }

        @Override
        public void position2(long newPosition, ParcelableException exception) throws android.os.RemoteException
        {
        }

        @Override
        public long size(ParcelableException exception) throws android.os.RemoteException
        {
            return 0;
        }

        @Override
        public void truncate(long size, ParcelableException exception) throws android.os.RemoteException
        {
        }

        @Override
        public void force(boolean metaData, ParcelableException exception) throws android.os.RemoteException
        {
        }

        @Override
        public void close(ParcelableException exception) throws android.os.RemoteException
        {
        }

        @Override
        public IBinder asBinder()
        {
            // Returns null because there is no Binder for this object to hand out.
            return null;
        }
    }
}
