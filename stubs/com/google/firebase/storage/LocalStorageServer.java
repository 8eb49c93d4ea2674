// Stand-in helper for the Firebase Storage stand-in, not part of the real library: a small HTTP server on 127.0.0.1
// that answers GET/HEAD for the files under the local store's folder (the download URLs).
package com.google.firebase.storage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class LocalStorageServer {
    private static final Map<String, ServerSocket> SERVERS = new HashMap<>();

    private LocalStorageServer() {}

    /** Starts (once per folder) the server for root and gives its port. */
    public static synchronized int start(File root) throws IOException {
        String key = root.getAbsolutePath();
        ServerSocket server = SERVERS.get(key);
        if (server != null && !server.isClosed()) return server.getLocalPort();
        final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        SERVERS.put(key, socket);
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    final Socket client = socket.accept();
                    Thread worker = new Thread(() -> serve(root, client), "local-storage-client");
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "local-storage-server");
        acceptor.setDaemon(true);
        acceptor.start();
        return socket.getLocalPort();
    }

    private static void serve(File root, Socket client) {
        try (Socket s = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) return;
            for (String header; (header = reader.readLine()) != null && !header.isEmpty(); ) {
                // headers are not needed
            }
            String[] parts = requestLine.split(" ");
            OutputStream out = s.getOutputStream();
            if (parts.length < 2 || !(parts[0].equals("GET") || parts[0].equals("HEAD"))) {
                respond(out, "405 Method Not Allowed", 0);
                return;
            }
            String rawPath = parts[1];
            int query = rawPath.indexOf('?');
            if (query >= 0) rawPath = rawPath.substring(0, query);
            File file = root;
            for (String segment : rawPath.split("/")) {
                if (segment.isEmpty()) continue;
                // A '+' is turned into %2B before decoding, so it stays a plus instead of becoming
                // a space.
                String name = URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
                if (name.equals("..") || name.equals(".") || name.contains("/")) {
                    file = null;
                    break;
                }
                file = new File(file, name);
            }
            if (file == null || !file.isFile()) {
                respond(out, "404 Not Found", 0);
                return;
            }
            respond(out, "200 OK", file.length());
            if (parts[0].equals("GET")) {
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[64 * 1024];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
            }
            out.flush();
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static void respond(OutputStream out, String status, long length) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: application/octet-stream\r\nContent-Length: " + length
                + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
    }
}
