// Stand-in for the Drive REST API's FileList, not the real library: one page of file metadata.
package com.google.api.services.drive.model;

import java.util.ArrayList;
import java.util.List;

public final class FileList {
    private final List<File> files = new ArrayList<>();

    public List<File> getFiles() { return files; }
}
