// Stand-in for the Drive REST API client (com.google.api.services.drive.Drive), not the real library: a device with no
// network, so every request's execute() throws an IOException. (Sign-in is always cancelled, so none is made anyway.)
package com.google.api.services.drive;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.model.FileList;
import java.io.IOException;

public class Drive {
    private final Files files = new Files();

    public Files files() { return files; }

    public static class Files {
        Files() {}

        public Create create(com.google.api.services.drive.model.File metadata, ByteArrayContent content) {
            return new Create();
        }

        public List list() { return new List(); }

        public static class Create {
            Create() {}

            public com.google.api.services.drive.model.File execute() throws IOException {
                throw new IOException("Drive: no network");
            }
        }

        public static class List {
            List() {}

            public FileList execute() throws IOException {
                throw new IOException("Drive: no network");
            }
        }
    }
}
