// Stand-in for the Drive REST API's file metadata (com.google.api.services.drive.model.File), not the real library.
package com.google.api.services.drive.model;

import com.google.api.client.util.DateTime;
import java.util.List;

/**
 * Unlike the library's model, only name, type and parents have setters, so the other getters give
 * null.
 */
public final class File {
    private String id;
    private String name;
    private String mimeType;
    private List<String> parents;
    private Long size;
    private DateTime modifiedTime;
    private DateTime createdTime;
    private Boolean starred;

    public String getId() { return id; }

    public String getName() { return name; }

    public File setName(String name) {
        this.name = name;
        return this;
    }

    public String getMimeType() { return mimeType; }

    public File setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public File setParents(List<String> parents) {
        this.parents = parents;
        return this;
    }

    public Long getSize() { return size; }

    public DateTime getModifiedTime() { return modifiedTime; }

    public DateTime getCreatedTime() { return createdTime; }

    public Boolean getStarred() { return starred; }
}
