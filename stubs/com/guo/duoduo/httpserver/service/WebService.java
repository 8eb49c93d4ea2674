// Stand-in for com.guo.duoduo's httpserver WebService (an unpublished library), not the real one: an android Service
// running a small HTTP server (web share: a PC's browser downloads the phone's shared files).
//
// How to use it (callers in src/main/java):
//   WebService.share(files);                        // the P2PFileInfo entries to offer (name + path); replaces the list
//   context.startService(new Intent(context, WebService.class));   // starts the server (SendPc does this)
//   WebService.getPort();                           // the port it listens on: DEFAULT_PORT (5000), or a free one if taken
//   context.stopService(new Intent(context, WebService.class));    // stops it
// Pages: GET /  -> an HTML list of the shared files; GET /files/<n> -> the n-th shared file (0-based) as an attachment.
// It listens on 127.0.0.1 only, unless the start Intent has EXTRA_ALL_INTERFACES = true (for a PC on the same Wi-Fi,
// whose address Network.getLocalIp gives). Intent extra EXTRA_PORT (int) picks another port.
package com.guo.duoduo.httpserver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.Html;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WebService extends Service {
    public static final int DEFAULT_PORT = 5000;
    public static final String EXTRA_PORT = "port";
    public static final String EXTRA_ALL_INTERFACES = "all_interfaces";

    private static final List<P2PFileInfo> SHARED = new ArrayList<>();
    private static volatile ServerSocket server;

    /** The files the server offers, replacing the earlier ones. */
    public static void share(Collection<P2PFileInfo> files) {
        synchronized (SHARED) {
            SHARED.clear();
            SHARED.addAll(files);
        }
    }

    public static List<P2PFileInfo> getSharedFiles() {
        synchronized (SHARED) {
            return new ArrayList<>(SHARED);
        }
    }

    /** The port the running server listens on, or -1 when it is not running. */
    public static int getPort() {
        ServerSocket s = server;
        return s == null || s.isClosed() ? -1 : s.getLocalPort();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (getPort() == -1) {
            int port = intent == null ? DEFAULT_PORT : intent.getIntExtra(EXTRA_PORT, DEFAULT_PORT);
            boolean all = intent != null && intent.getBooleanExtra(EXTRA_ALL_INTERFACES, false);
            try {
                startServer(port, all);
            } catch (IOException e) {
                stopSelf(startId);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopServer();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }

    private static synchronized void startServer(int port, boolean allInterfaces) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        InetAddress address = allInterfaces ? null : InetAddress.getLoopbackAddress();
        try {
            socket.bind(new InetSocketAddress(address, port));
        } catch (IOException taken) {
            socket.bind(new InetSocketAddress(address, 0));
        }
        server = socket;
        Thread acceptor = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Thread worker = new Thread(() -> serve(client), "web-service-client");
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "web-service");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    private static synchronized void stopServer() {
        ServerSocket s = server;
        server = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static void serve(Socket client) {
        try (Socket s = client) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) return;
            for (String header; (header = reader.readLine()) != null && !header.isEmpty(); ) {
                // headers are not needed
            }
            OutputStream out = s.getOutputStream();
            String[] parts = requestLine.split(" ");
            if (parts.length < 2 || !parts[0].equals("GET")) {
                head(out, "405 Method Not Allowed", "text/plain", 0, null);
                return;
            }
            String path = parts[1];
            int query = path.indexOf('?');
            if (query >= 0) path = path.substring(0, query);
            List<P2PFileInfo> files = getSharedFiles();
            if (path.equals("/") || path.equals("/index.html")) {
                byte[] page = index(files).getBytes(StandardCharsets.UTF_8);
                head(out, "200 OK", "text/html; charset=utf-8", page.length, null);
                out.write(page);
            } else if (path.startsWith("/files/")) {
                int n;
                try {
                    n = Integer.parseInt(path.substring("/files/".length()));
                } catch (NumberFormatException e) {
                    n = -1;
                }
                File file = n >= 0 && n < files.size() && files.get(n).path != null ? new File(files.get(n).path) : null;
                if (file == null || !file.isFile()) {
                    head(out, "404 Not Found", "text/plain", 0, null);
                    return;
                }
                String name = files.get(n).name != null ? files.get(n).name : file.getName();
                head(out, "200 OK", "application/octet-stream", file.length(), name);
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[64 * 1024];
                    for (int r; (r = in.read(buffer)) != -1; ) out.write(buffer, 0, r);
                }
            } else {
                head(out, "404 Not Found", "text/plain", 0, null);
            }
            out.flush();
        } catch (IOException ignored) {
            // the browser went away
        }
    }

    private static String index(List<P2PFileInfo> files) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Shared files</title></head><body><h1>Shared files</h1><ul>");
        for (int i = 0; i < files.size(); i++) {
            P2PFileInfo info = files.get(i);
            String name = info.name != null ? info.name : (info.path != null ? new File(info.path).getName() : "file " + i);
            html.append("<li><a href=\"/files/").append(i).append("\">").append(Html.escapeHtml(name)).append("</a> (")
                    .append(info.size).append(" bytes)</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    private static void head(OutputStream out, String status, String type, long length, String attachmentName) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append("\r\nContent-Type: ").append(type)
                .append("\r\nContent-Length: ").append(length).append("\r\nConnection: close\r\n");
        if (attachmentName != null) {
            head.append("Content-Disposition: attachment; filename=\"").append(attachmentName.replace("\"", "'").replaceAll("[\\r\\n]", " ")).append("\"\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
    }
}
