/*
 * Wraps a Drive REST client to create plain-text files and to list files. Each call runs on a
 * single background thread and returns a Play services Task that completes with the result or
 * fails with the thrown exception. Because the executor has one thread, requests run one at a time
 * in the order they were submitted. Results are turned into GoogleDriveFileHolder objects carrying
 * only the fields each call reads.
 */
package copydata.cloneit.fragments.data;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

/**
 * A utility for creating and querying Drive files via the REST API.
 */
public class DriveServiceHelper {
    /**
     * Has a single worker thread, so Drive requests from this helper never overlap.
     */
    private final Executor mExecutor = Executors.newSingleThreadExecutor();
    private final Drive mDriveService;

    public DriveServiceHelper(Drive mDriveService) {

        this.mDriveService = mDriveService;
    }

    /**
     * The returned Task fails if the request throws or Drive returns null. On success the holder
     * carries only the new file's id.
     */
    public Task<GoogleDriveFileHolder> createTextFile(final String filename, final String content, @Nullable final String folderId) {
        return Tasks.call(mExecutor, new Callable<GoogleDriveFileHolder>() {
            @Override
            public GoogleDriveFileHolder call() throws Exception {

                List<String> root;
                // A null folderId puts the file in the Drive root folder through the "root" alias.
                if (folderId == null) {
                    root = Collections.singletonList("root");
                } else {
                    root = Collections.singletonList(folderId);
                }

                File metadata = new File()
                        .setParents(root)
                        .setMimeType("text/plain")
                        .setName(filename);

                // Content is uploaded as text/plain bytes, matching the MIME type in the metadata.
                ByteArrayContent contentBytes = ByteArrayContent.fromString("text/plain", content);
                File googleFile = mDriveService.files().create(metadata, contentBytes).execute();

                if (googleFile == null) {
                    throw new IOException("Null result when requesting file creation.");
                }
                GoogleDriveFileHolder googleDriveFileHolder = new GoogleDriveFileHolder();
                googleDriveFileHolder.setId(googleFile.getId());

                return googleDriveFileHolder;
            }
        });
    }

    //QUERY FILE FROM GOOGLE DRIVE
    public Task<List<GoogleDriveFileHolder>> queryFiles() {
        // Sends one list request with default parameters and maps each returned file into a new
        // holder, keeping the service's order.
        return Tasks.call(mExecutor, new Callable<List<GoogleDriveFileHolder>>() {
            @Override
            public List<GoogleDriveFileHolder> call() throws Exception {
                List<GoogleDriveFileHolder> googleDriveFileHolderList = new ArrayList<>();

                FileList result = mDriveService.files().list().execute();
                for (int i = 0; i < result.getFiles().size(); i++) {
                    System.out.println("22222222222223334 " + result.getFiles().get(i).getName());
                    GoogleDriveFileHolder googleDriveFileHolder = new GoogleDriveFileHolder();
                    googleDriveFileHolder.setId(result.getFiles().get(i).getId());
                    googleDriveFileHolder.setName(result.getFiles().get(i).getName());
                    // Optional fields are copied only when Drive returned them, so absent values
                    // are left unset on the holder.
                    if (result.getFiles().get(i).getSize() != null)
                        googleDriveFileHolder.setSize(result.getFiles().get(i).getSize());
                    if (result.getFiles().get(i).getModifiedTime() != null)
                        googleDriveFileHolder.setModifiedTime(result.getFiles().get(i).getModifiedTime());
                    if (result.getFiles().get(i).getCreatedTime() != null)
                        googleDriveFileHolder.setCreatedTime(result.getFiles().get(i).getCreatedTime());
                    if (result.getFiles().get(i).getStarred() != null)
                        googleDriveFileHolder.setStarred(result.getFiles().get(i).getStarred());
                    if (result.getFiles().get(i).getMimeType() != null)
                        googleDriveFileHolder.setMimeType(result.getFiles().get(i).getMimeType());
                    googleDriveFileHolderList.add(googleDriveFileHolder);
                }
                return googleDriveFileHolderList;
            }
        });
    }


}
