// Stand-in for Play services Drive's OpenFileActivityOptions, not the real library: keeps the picker options.
package com.google.android.gms.drive;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the MIME types, title and start folder; the real builder's selection filter is not
 * offered in this stub.
 */
public final class OpenFileActivityOptions {
    private final List<String> mimeTypes;
    private final String activityTitle;
    private final DriveId activityStartFolder;

    private OpenFileActivityOptions(Builder builder) {
        mimeTypes = builder.mimeTypes;
        activityTitle = builder.activityTitle;
        activityStartFolder = builder.activityStartFolder;
    }

    public List<String> getMimeTypes() { return mimeTypes; }

    public String getActivityTitle() { return activityTitle; }

    public DriveId getActivityStartFolder() { return activityStartFolder; }

    public static class Builder {
        private List<String> mimeTypes = new ArrayList<>();
        private String activityTitle;
        private DriveId activityStartFolder;

        public Builder setMimeType(List<String> mimeTypes) {
            this.mimeTypes = new ArrayList<>(mimeTypes);
            return this;
        }

        public Builder setActivityTitle(String title) {
            activityTitle = title;
            return this;
        }

        public Builder setActivityStartFolder(DriveId folder) {
            activityStartFolder = folder;
            return this;
        }

        public OpenFileActivityOptions build() { return new OpenFileActivityOptions(this); }
    }
}
