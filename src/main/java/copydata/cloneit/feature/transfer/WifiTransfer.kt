package copydata.cloneit.feature.transfer

import android.content.Context
import android.net.wifi.WifiManager
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException

/**
 * Send over Wi-Fi between two phones of the same network.
 *
 * Finding: the receiver listens for UDP datagrams on [discoveryPort]; a sender sends [QUERY] to the
 * network's broadcast address (or to [scanAddress] when set) and each receiver answers
 * "[ANSWER]<tcp port>\n<name>".
 * Sending: the sender connects to that TCP port and writes [MAGIC], its name, the number of files,
 * each file's name and size, then the bytes of the files one after the other. The receiver saves
 * them into its folder and answers with the number of files it saved.
 */
object WifiTransfer {

    const val QUERY = "SHARE_FILES?"
    const val ANSWER = "SHARE_FILES!"
    const val MAGIC = "SHARE_FILES/1"

    /** UDP port where receivers wait for the senders' queries. */
    @JvmStatic
    var discoveryPort = 47510

    /** Where a sender looks for receivers; null means the broadcast address of the Wi-Fi network. */
    @JvmStatic
    var scanAddress: InetAddress? = null

    private const val CONNECT_TIMEOUT = 5000
    private const val BUFFER = 64 * 1024

    class Peer(val name: String, val address: InetAddress, val port: Int)

    /** Callbacks of both sides; they run on the transfer thread. */
    interface Listener {
        fun onBegin(sender: String, names: List<String>, sizes: List<Long>)
        fun onProgress(index: Int, percent: Int)
        fun onFileDone(index: Int, file: File)
        fun onDone(count: Int)
        fun onError(e: Exception)
    }

    /** The broadcast address of the Wi-Fi network this phone is on, or 255.255.255.255. */
    @JvmStatic
    fun broadcastAddress(context: Context): InetAddress {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val dhcp = wifi?.dhcpInfo
        if (dhcp == null || dhcp.ipAddress == 0 || dhcp.netmask == 0) {
            return InetAddress.getByName("255.255.255.255")
        }
        val broadcast = (dhcp.ipAddress and dhcp.netmask) or dhcp.netmask.inv()
        val bytes = ByteArray(4) { k -> (broadcast shr (k * 8) and 0xFF).toByte() }
        return InetAddress.getByAddress(bytes)
    }

    /** Asks the network for receivers and collects the answers that come within [timeoutMs]. */
    @JvmStatic
    fun discover(context: Context, timeoutMs: Int): List<Peer> {
        val target = scanAddress ?: broadcastAddress(context)
        val peers = ArrayList<Peer>()
        DatagramSocket().use { socket ->
            socket.broadcast = true
            socket.soTimeout = timeoutMs
            val query = QUERY.toByteArray()
            socket.send(DatagramPacket(query, query.size, target, discoveryPort))
            val end = System.currentTimeMillis() + timeoutMs
            val buffer = ByteArray(1024)
            while (System.currentTimeMillis() < end) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    socket.soTimeout = maxOf(1, (end - System.currentTimeMillis()).toInt())
                    socket.receive(packet)
                } catch (e: SocketTimeoutException) {
                    break
                }
                val text = String(packet.data, 0, packet.length)
                if (!text.startsWith(ANSWER)) continue
                val lines = text.removePrefix(ANSWER).split("\n", limit = 2)
                val port = lines[0].toIntOrNull() ?: continue
                val name = lines.getOrElse(1) { packet.address.hostAddress ?: "" }
                if (peers.none { it.address == packet.address && it.port == port }) {
                    peers.add(Peer(name, packet.address, port))
                }
            }
        }
        return peers
    }

    /**
     * Sends [files] under [names] to [peer]; blocks until the receiver has saved them. A refused or
     * broken connection reaches the listener's onError.
     */
    @JvmStatic
    fun send(peer: Peer, senderName: String, files: List<File>, names: List<String>, listener: Listener) {
        try {
            Socket().use { socket ->
                socket.connect(InetSocketAddress(peer.address, peer.port), CONNECT_TIMEOUT)
                val out = DataOutputStream(BufferedOutputStream(socket.getOutputStream(), BUFFER))
                val sizes = files.map { it.length() }
                out.writeUTF(MAGIC)
                out.writeUTF(senderName)
                out.writeInt(files.size)
                files.indices.forEach { i ->
                    out.writeUTF(names[i])
                    out.writeLong(sizes[i])
                }
                listener.onBegin(senderName, names, sizes)
                val buffer = ByteArray(BUFFER)
                files.forEachIndexed { i, file ->
                    copy(FileInputStream(file), out, sizes[i], buffer) { listener.onProgress(i, it) }
                    out.flush()
                    listener.onFileDone(i, file)
                }
                out.flush()
                val saved = DataInputStream(socket.getInputStream()).readInt()
                if (saved != files.size) throw IOException("The receiver saved $saved of ${files.size} files")
                listener.onDone(saved)
            }
        } catch (e: Exception) {
            listener.onError(e)
        }
    }

    /** Copies exactly [size] bytes, telling the percent as it goes; a short input is an error. */
    private fun copy(input: java.io.InputStream, out: java.io.OutputStream, size: Long, buffer: ByteArray, progress: (Int) -> Unit) {
        input.use {
            var left = size
            var lastPercent = -1
            progress(if (size == 0L) 100 else 0)
            while (left > 0) {
                val read = it.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                if (read < 0) throw IOException("Connection broken")
                out.write(buffer, 0, read)
                left -= read
                val percent = ((size - left) * 100 / size).toInt()
                if (percent != lastPercent) {
                    lastPercent = percent
                    progress(percent)
                }
            }
        }
    }

    /** The receiving side: shows this phone to senders under [name] and saves what they send into [folder]. */
    class Receiver(private val name: String, private val folder: File, private val listener: Listener) {

        private var server: ServerSocket? = null
        private var discovery: DatagramSocket? = null
        @Volatile
        private var running = false
        @Volatile
        private var connection: Socket? = null

        /** The TCP port senders connect to; 0 before start. */
        val port: Int get() = server?.localPort ?: 0

        fun start() {
            running = true
            val server = ServerSocket(0).also { this.server = it }
            val discovery = DatagramSocket(null).apply {
                reuseAddress = true
                bind(InetSocketAddress(discoveryPort))
            }.also { this.discovery = it }
            Thread({ answer(discovery, server.localPort) }, "receive-discovery").start()
            Thread({ accept(server) }, "receive-accept").start()
        }

        fun stop() {
            running = false
            try { discovery?.close() } catch (e: Exception) { }
            try { server?.close() } catch (e: Exception) { }
            try { connection?.close() } catch (e: Exception) { }
        }

        private fun answer(socket: DatagramSocket, port: Int) {
            val buffer = ByteArray(256)
            while (running) {
                try {
                    val packet = DatagramPacket(buffer, buffer.size)
                    socket.receive(packet)
                    if (String(packet.data, 0, packet.length) == QUERY) {
                        val answer = "$ANSWER$port\n$name".toByteArray()
                        socket.send(DatagramPacket(answer, answer.size, packet.address, packet.port))
                    }
                } catch (e: IOException) {
                    if (!running) return
                }
            }
        }

        private fun accept(server: ServerSocket) {
            while (running) {
                try {
                    server.accept().use {
                        connection = it
                        if (running) receive(it)
                    }
                } catch (e: IOException) {
                    if (!running) return
                    listener.onError(e)
                }
            }
        }

        private fun receive(socket: Socket) {
            val input = DataInputStream(BufferedInputStream(socket.getInputStream(), BUFFER))
            if (input.readUTF() != MAGIC) throw IOException("Not a sender")
            val sender = input.readUTF()
            val count = input.readInt()
            val names = ArrayList<String>()
            val sizes = ArrayList<Long>()
            repeat(count) {
                names.add(input.readUTF())
                sizes.add(input.readLong())
            }
            listener.onBegin(sender, names, sizes)
            folder.mkdirs()
            val buffer = ByteArray(BUFFER)
            names.forEachIndexed { i, fileName ->
                // Only the last part of the name: a sender cannot write outside the folder.
                val file = File(folder, File(fileName).name)
                try {
                    FileOutputStream(file).use { out ->
                        copy(LimitedInput(input), out, sizes[i], buffer) { listener.onProgress(i, it) }
                    }
                } catch (e: IOException) {
                    file.delete()
                    throw e
                }
                listener.onFileDone(i, file)
            }
            DataOutputStream(socket.getOutputStream()).apply {
                writeInt(count)
                flush()
            }
            listener.onDone(count)
        }
    }

    /** Lets copy() close its input without closing the socket's stream. */
    private class LimitedInput(input: java.io.InputStream) : java.io.FilterInputStream(input) {
        override fun close() {}
    }
}
