/*
 * Holds one Bluetooth connection at a time through three threads. AcceptThread waits for an
 * incoming socket, ConnectThread dials out, and ConnectedThread reads frames and writes ours.
 * mState and the three thread fields are guarded by this object's monitor. Each thread checks
 * under that lock that it is still the current one before acting, so a thread that was cancelled
 * or replaced drops out quietly. Listener calls pass through a Handler on the main looper. After a
 * failed dial or a lost link, the class goes back to listening only if startService or
 * setupService marked the service available.
 */
package copydata.cloneit.feature.activity.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Serial link (RFCOMM) between two phones running the app: one side listens, the other connects by
 * MAC address, then both can write. Every write() travels as one frame, a 4-byte length followed by
 * the bytes, so the other side gets back exactly the pieces that were written.
 * <p>
 * A file transfer is a run of frames (see bluetooth.adapter.AdapterFileSend): the file count, the
 * names, the sizes, then for each file its index followed by its bytes in chunks. The receiving side
 * reports the list once it is complete, and each chunk with the bytes of that file gathered so far.
 * Every listener call runs on the main thread.
 */
public class BluetoothSPP {
    private static final String TAG = "BluetoothSPP";
    private static final String NAME_SERVICE = "BluetoothSPP";
    /** Service id between two phones of the app, and the standard serial-port id for other devices. */
    private static final UUID UUID_ANDROID_DEVICE = UUID.fromString("fa87c0d0-afac-11de-8a39-0800200c9a66");
    private static final UUID UUID_OTHER_DEVICE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * mState holds one of these: listen() sets LISTEN, connect() sets CONNECTING, connected() sets
     * CONNECTED, and write() sends only in CONNECTED.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_LISTEN = 1;
    private static final int STATE_CONNECTING = 2;
    private static final int STATE_CONNECTED = 3;

    /**
     * The what code of the handler message that carries a raw incoming frame to the main thread.
     */
    private static final int MESSAGE_READ = 1;

    public interface BluetoothConnectionListener {
        void onDeviceConnected(String name, String address);

        void onDeviceDisconnected();

        void onDeviceConnectionFailed();
    }

    public interface OnDataReceivedListener {
        /** Every frame as it came, with its text. */
        void onDataReceived(byte[] data, String message);

        /** The names and sizes of the files that are about to come. */
        void onDataReceived(ArrayList<String> listName, ArrayList<Integer> listTotalLength);

        /** A chunk of file number index arrived; data holds the file's first currentLength bytes. */
        void onDataReceived(int index, int currentLength, byte[] data);

        /** The frame's message on the main thread (its data bundle is empty). */
        void onDateReceived(Bundle bundle, Message message);
    }

    private final Context mContext;
    private final BluetoothAdapter mAdapter;
    /**
     * Bound to the main looper, so every listener call below runs on the main thread whichever
     * thread posts it.
     */
    private final Handler mHandler;
    private BluetoothConnectionListener mConnectionListener;
    private OnDataReceivedListener mDataReceivedListener;

    /**
     * Decides whether a failed or lost connection returns to listening (true) or goes idle
     * (false).
     */
    private boolean mServiceAvailable = false;
    /**
     * Read when a thread opens its socket, so startService must choose the id before connect or
     * listen starts a thread.
     */
    private UUID mUuid = UUID_ANDROID_DEVICE;
    private int mState = STATE_NONE;
    private AcceptThread mAcceptThread;
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;

    public BluetoothSPP(Context context) {
        mContext = context;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MESSAGE_READ && mDataReceivedListener != null) {
                    byte[] data = (byte[]) msg.obj;
                    // Every frame, file chunks included, reaches the first overload here, decoded
                    // as text with the platform default charset, and also reaches onDateReceived.
                    mDataReceivedListener.onDataReceived(data, new String(data));
                    mDataReceivedListener.onDateReceived(msg.getData(), msg);
                }
            }
        };
    }

    public boolean isBluetoothAvailable() {
        return mAdapter != null;
    }

    public boolean isBluetoothEnabled() {
        return mAdapter != null && mAdapter.isEnabled();
    }

    public boolean isServiceAvailable() {
        return mServiceAvailable;
    }

    /**
     * Marks the service available without opening a listening socket; a later failure or loss will
     * then start listening.
     */
    public void setupService() {
        mServiceAvailable = true;
        mState = STATE_NONE;
    }

    /**
     * Starts listening for a connecting phone; isAndroid picks the app's own service id rather
     * than the standard serial port.
     */
    public synchronized void startService(boolean isAndroid) {
        mUuid = isAndroid ? UUID_ANDROID_DEVICE : UUID_OTHER_DEVICE;
        mServiceAvailable = true;
        listen();
    }

    public synchronized void stopService() {
        // The flag is cleared before the threads are cancelled, so nothing restarts listening
        // afterwards.
        mServiceAvailable = false;
        cancelThreads();
        if (mAcceptThread != null) {
            mAcceptThread.cancel();
            mAcceptThread = null;
        }
        mState = STATE_NONE;
    }

    public void setBluetoothConnectionListener(BluetoothConnectionListener listener) {
        mConnectionListener = listener;
    }

    public void setOnDataReceivedListener(OnDataReceivedListener listener) {
        mDataReceivedListener = listener;
    }

    /**
     * Connects to the phone with this MAC address; the connection listener reports the outcome.
     */
    public synchronized void connect(String address) {
        // A missing adapter or a malformed address is reported through the handler, so the failure
        // still arrives asynchronously on the main thread and no thread is started.
        if (mAdapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            postConnectionFailed();
            return;
        }
        BluetoothDevice device = mAdapter.getRemoteDevice(address);
        // Any dial, connection or listening socket is closed first, so only one connection can
        // exist at a time.
        cancelThreads();
        if (mAcceptThread != null) {
            mAcceptThread.cancel();
            mAcceptThread = null;
        }
        mConnectThread = new ConnectThread(device);
        mConnectThread.start();
        // Setting the state after start() is safe because the new thread can reach connected()
        // only under this lock, which connect() still holds.
        mState = STATE_CONNECTING;
    }

    /**
     * Sends the bytes as one frame. Does nothing while no phone is connected.
     */
    public void write(byte[] data) {
        ConnectedThread connected;
        // Only the thread reference is read under the lock. The write itself runs outside it, so a
        // long write does not block state changes, and ConnectedThread.write serialises writers on
        // its own.
        synchronized (this) {
            if (mState != STATE_CONNECTED) {
                return;
            }
            connected = mConnectedThread;
        }
        connected.write(data);
    }

    /**
     * A new AcceptThread is created only when none exists; an accept thread that is still waiting
     * keeps its server socket.
     */
    private synchronized void listen() {
        cancelThreads();
        mState = STATE_LISTEN;
        if (mAcceptThread == null && mAdapter != null) {
            mAcceptThread = new AcceptThread();
            mAcceptThread.start();
        }
    }

    /**
     * Leaves the accept thread alone; callers that must also stop listening cancel it separately.
     */
    private void cancelThreads() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
    }

    /**
     * Reached from AcceptThread or ConnectThread while that thread holds this lock.
     */
    private synchronized void connected(BluetoothSocket socket, final BluetoothDevice device) {
        cancelThreads();
        // Cancelling the accept thread closes the server socket, so the service stops taking
        // connections until a loss runs listen() again.
        if (mAcceptThread != null) {
            mAcceptThread.cancel();
            mAcceptThread = null;
        }
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();
        mState = STATE_CONNECTED;
        // A device that does not tell its name goes by its address.
        final String name = device.getName() != null ? device.getName() : device.getAddress();
        final String address = device.getAddress();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConnectionListener != null) {
                    mConnectionListener.onDeviceConnected(name, address);
                }
            }
        });
    }

    private void postConnectionFailed() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConnectionListener != null) {
                    mConnectionListener.onDeviceConnectionFailed();
                }
            }
        });
    }

    /**
     * Called after a failed dial; listening resumes only if the service was started.
     */
    private synchronized void connectionFailed() {
        postConnectionFailed();
        if (mServiceAvailable) {
            listen();
        }
    }

    /**
     * Called by the connected thread after its stream fails. The listener hears of the loss, then
     * the class either listens again or becomes idle.
     */
    private synchronized void connectionLost() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConnectionListener != null) {
                    mConnectionListener.onDeviceDisconnected();
                }
            }
        });
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
        }
        mConnectedThread = null;
        if (mServiceAvailable) {
            listen();
        } else {
            mState = STATE_NONE;
        }
    }

    /** Waits for a phone to connect. */
    private class AcceptThread extends Thread {
        private BluetoothServerSocket mServerSocket;

        @Override
        public void run() {
            try {
                mServerSocket = mAdapter.listenUsingRfcommWithServiceRecord(NAME_SERVICE, mUuid);
                while (true) {
                    // accept() blocks until a phone connects or cancel() closes the server socket,
                    // which throws IOException and ends the thread.
                    BluetoothSocket socket = mServerSocket.accept();
                    if (socket == null) {
                        continue;
                    }
                    synchronized (BluetoothSPP.this) {
                        // The socket is taken only by the current accept thread and only while no
                        // connection exists; otherwise it is closed and the thread ends.
                        if (mAcceptThread == this && mState != STATE_CONNECTED) {
                            connected(socket, socket.getRemoteDevice());
                            return;
                        }
                    }
                    socket.close();
                    return;
                }
            } catch (IOException | SecurityException e) {
                Log.d(TAG, "accept ended: " + e.getMessage());
            }
        }

        void cancel() {
            try {
                if (mServerSocket != null) {
                    mServerSocket.close();
                }
            } catch (IOException e) {
                Log.d(TAG, "close server socket: " + e.getMessage());
            }
        }
    }

    /** Opens the connection to one phone. */
    private class ConnectThread extends Thread {
        private final BluetoothDevice mDevice;
        private BluetoothSocket mSocket;

        ConnectThread(BluetoothDevice device) {
            mDevice = device;
        }

        @Override
        public void run() {
            try {
                mSocket = mDevice.createRfcommSocketToServiceRecord(mUuid);
                // Discovery is stopped before connecting because a running search slows down or
                // disrupts RFCOMM connects.
                mAdapter.cancelDiscovery();
                mSocket.connect();
            } catch (IOException | SecurityException e) {
                Log.d(TAG, "connect failed: " + e.getMessage());
                cancel();
                // A replaced or cancelled dial reports nothing; only the current one clears its
                // field and reports the failure.
                synchronized (BluetoothSPP.this) {
                    if (mConnectThread != this) {
                        return;
                    }
                    mConnectThread = null;
                }
                connectionFailed();
                return;
            }
            synchronized (BluetoothSPP.this) {
                if (mConnectThread != this) {
                    return;
                }
                mConnectThread = null;
                connected(mSocket, mDevice);
            }
        }

        void cancel() {
            try {
                if (mSocket != null) {
                    mSocket.close();
                }
            } catch (IOException e) {
                Log.d(TAG, "close socket: " + e.getMessage());
            }
        }
    }

    /** Reads the frames of an open connection and writes ours. */
    private class ConnectedThread extends Thread {
        private final BluetoothSocket mSocket;
        private DataInputStream mInput;
        private DataOutputStream mOutput;
        /**
         * Set by cancel() so that a deliberate close is not reported as a lost connection.
         */
        private volatile boolean mCancelled = false;

        // Where the incoming transfer stands.
        private int mCount = -1;
        private final ArrayList<String> mNames = new ArrayList<>();
        private final ArrayList<Integer> mLengths = new ArrayList<>();
        private int mDone = 0;
        private int mIndex = -1;
        private byte[] mFileData;
        private int mFileLength = 0;

        ConnectedThread(BluetoothSocket socket) {
            mSocket = socket;
            try {
                // If a stream cannot be opened, it stays null, and run() then hits a
                // NullPointerException that is handled like a lost connection.
                mInput = new DataInputStream(socket.getInputStream());
                mOutput = new DataOutputStream(socket.getOutputStream());
            } catch (IOException e) {
                Log.d(TAG, "streams: " + e.getMessage());
            }
        }

        @Override
        public void run() {
            try {
                while (true) {
                    // The frame length is a 4-byte big-endian int. A negative length or a huge one
                    // ends the connection through the caught NegativeArraySizeException or
                    // OutOfMemoryError.
                    int length = mInput.readInt();
                    byte[] frame = new byte[length];
                    mInput.readFully(frame);
                    // The raw frame goes to the handler before it is parsed, so the generic
                    // callback sees every frame.
                    mHandler.obtainMessage(MESSAGE_READ, frame).sendToTarget();
                    onFrame(frame);
                }
            } catch (IOException | NullPointerException | NegativeArraySizeException | OutOfMemoryError e) {
                if (!mCancelled) {
                    synchronized (BluetoothSPP.this) {
                        if (mConnectedThread == this) {
                            connectionLost();
                        }
                    }
                }
            }
        }

        /**
         * While a file's bytes are awaited, every frame counts as data. Otherwise the frame is
         * read as a number or a name, depending on progress. Example: frames "2", "a", "b", "10",
         * "300" announce two files of 10 and 300 bytes; then "0" opens file 0 and 10 data bytes
         * complete it; then "1" and 300 bytes complete file 1, and mCount returns to -1.
         */
        private void onFrame(byte[] frame) {
            if (mFileData != null) {
                // Bytes beyond the announced size are dropped; a frame may carry only part of a
                // file.
                int n = Math.min(frame.length, mFileData.length - mFileLength);
                System.arraycopy(frame, 0, mFileData, mFileLength, n);
                mFileLength += n;
                postChunk();
                return;
            }
            int number;
            try {
                // trim() allows surrounding whitespace; any non-numeric frame becomes -1.
                number = Integer.parseInt(new String(frame).trim());
            } catch (NumberFormatException e) {
                number = -1;
            }
            if (mCount < 0) {
                // A non-numeric frame received between transfers is ignored.
                if (number >= 0) {
                    mCount = number;
                    mNames.clear();
                    mLengths.clear();
                    mDone = 0;
                    if (number == 0) {
                        // Nothing follows an empty list: report it and wait for the next transfer.
                        mCount = -1;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mDataReceivedListener != null) {
                                    mDataReceivedListener.onDataReceived(new ArrayList<String>(), new ArrayList<Integer>());
                                }
                            }
                        });
                    }
                }
            } else if (mNames.size() < mCount) {
                // Name frames are kept as text even if they look like numbers.
                mNames.add(new String(frame));
            } else if (mLengths.size() < mCount) {
                // A negative or non-numeric size counts as 0 bytes.
                mLengths.add(Math.max(number, 0));
                if (mLengths.size() == mCount) {
                    final ArrayList<String> names = new ArrayList<>(mNames);
                    final ArrayList<Integer> lengths = new ArrayList<>(mLengths);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mDataReceivedListener != null) {
                                mDataReceivedListener.onDataReceived(names, lengths);
                            }
                        }
                    });
                    if (mCount == 0) {
                        mCount = -1;
                    }
                }
            } else if (number >= 0 && number < mCount) {
                // The index of the file whose bytes follow.
                mIndex = number;
                mFileData = new byte[mLengths.get(number)];
                mFileLength = 0;
                // Reports the start of the file with 0 bytes. A 0-byte file completes here at
                // once, because 0 >= 0.
                postChunk();
            }
        }

        private void postChunk() {
            // Values are copied before the completion check resets them, because the runnable runs
            // later. The same array is passed with every chunk of a file and keeps filling, so
            // current says how many bytes were there when the chunk was posted.
            final int index = mIndex;
            final int current = mFileLength;
            final byte[] data = mFileData;
            if (mFileLength >= mFileData.length) {
                mFileData = null;
                mDone++;
                // Once every announced file is complete, the receiver is idle again and waits for
                // a new count frame.
                if (mDone >= mCount) {
                    mCount = -1;
                }
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mDataReceivedListener != null) {
                        mDataReceivedListener.onDataReceived(index, current, data);
                    }
                }
            });
        }

        void write(byte[] data) {
            try {
                // Locking on the thread keeps each length and its bytes together when several
                // callers write at once.
                synchronized (this) {
                    mOutput.writeInt(data.length);
                    mOutput.write(data);
                    mOutput.flush();
                }
            } catch (IOException | NullPointerException e) {
                // A failed write is only logged; the loss itself is detected by the reading loop.
                Log.d(TAG, "write failed: " + e.getMessage());
            }
        }

        void cancel() {
            // The flag is set before closing, because closing makes run() throw and run() must
            // then stay silent.
            mCancelled = true;
            try {
                mSocket.close();
            } catch (IOException e) {
                Log.d(TAG, "close socket: " + e.getMessage());
            }
        }
    }
}
