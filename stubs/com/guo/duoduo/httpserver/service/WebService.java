// Stand-in for guo.duoduo's httpserver WebService, not the real library: a small HTTP server that lists the files handed to it (extra EXTRA_PATHS) and serves them to a browser of the same network, on port `port`, while the service runs.
package com.guo.duoduo.httpserver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.Html;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WebService extends Service {

    public static final String EXTRA_PATHS = "paths";
    public static final int DEFAULT_PORT = 5000;

    /** The port the server listens on. */
    public static int port = DEFAULT_PORT;

    private final List<File> files = new CopyOnWriteArrayList<>();
    private ServerSocket server;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ArrayList<String> paths = intent == null ? null : intent.getStringArrayListExtra(EXTRA_PATHS);
        if (paths != null) {
            files.clear();
            for (String path : paths) files.add(new File(path));
        }
        if (server == null) {
            try {
                server = new ServerSocket(port);
            } catch (IOException e) {
                stopSelf();
                return START_NOT_STICKY;
            }
            final ServerSocket listening = server;
            new Thread(() -> accept(listening), "web-share").start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
        server = null;
        super.onDestroy();
    }

    private void accept(ServerSocket listening) {
        while (!listening.isClosed()) {
            try {
                final Socket socket = listening.accept();
                new Thread(() -> serve(socket), "web-share-client").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String request = reader.readLine();
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                // headers are not needed
            }
            OutputStream out = s.getOutputStream();
            String[] parts = request == null ? new String[0] : request.split(" ");
            if (parts.length < 2 || !parts[0].equals("GET")) {
                reply(out, "405 Method Not Allowed", "text/plain", "Only GET".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = parts[1];
            if (path.equals("/") || path.equals("/index.html")) {
                reply(out, "200 OK", "text/html; charset=utf-8", index().getBytes(StandardCharsets.UTF_8));
                return;
            }
            // /files/<index>/<name>
            String[] segments = path.split("/");
            if (segments.length >= 3 && segments[1].equals("files")) {
                int index;
                try {
                    index = Integer.parseInt(segments[2]);
                } catch (NumberFormatException e) {
                    index = -1;
                }
                if (index >= 0 && index < files.size() && files.get(index).isFile()) {
                    sendFile(out, files.get(index));
                    return;
                }
            }
            reply(out, "404 Not Found", "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    private String index() throws IOException {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Share Files</title></head><body><h1>Share Files</h1><ul>");
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            String name = file.getName();
            html.append("<li><a href=\"/files/").append(i).append('/')
                    .append(URLEncoder.encode(name, "UTF-8").replace("+", "%20")).append("\">")
                    .append(Html.escapeHtml(name)).append("</a> (").append(file.length()).append(" bytes)</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    private static void sendFile(OutputStream out, File file) throws IOException {
        String head = "HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: " + file.length()
                + "\r\nContent-Disposition: attachment; filename=\"" + file.getName().replace("\"", "") + "\"\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
        }
        out.flush();
    }

    private static void reply(OutputStream out, String status, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }
}
