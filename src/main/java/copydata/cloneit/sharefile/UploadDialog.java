/*
 * Dialog that starts one Firebase Storage upload for each selected file as soon as its view is
 * created, and shows progress while they run. The uploads run side by side under one folder named
 * by the current time. After each upload completes, the dialog requests its download URL. When the
 * number of URLs received equals the list size, it calls the listener's onSuccess and opens a
 * share chooser with all the URLs. Any failed upload shows a toast and calls onError.
 */
package copydata.cloneit.sharefile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import copydata.cloneit.BaseDialog;
import copydata.cloneit.R;
import copydata.cloneit.sendfile.FilesInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadDialog extends BaseDialog {
    private ArrayList<FilesInfo> mFilesInfos;
    private List<String> mListUrl;
    private FirebaseStorage storage;
    private StorageReference storageRef;
    private ProgressBar mProgressBar;
    private TextView mTvName;
    private TextView mTvData;
    /**
     * The number of files whose download URL has arrived; onSuccess is called when it equals the
     * list size.
     */
    private int mCount = 0;
    /**
     * Used only as the loop counter in uploadFile; the callbacks do not read it.
     */
    private int index = 0;

    private onDialogListener mListener;

    public UploadDialog(Context context, ArrayList<FilesInfo> filesInfos, onDialogListener mListener) {
        super(context);
        this.mFilesInfos = filesInfos;
        this.mListener = mListener;
    }

    public interface onDialogListener {
        void onError();

        void onSuccess();
    }


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        mProgressBar = findViewById(R.id.progressBar);
        mTvName = findViewById(R.id.mTvName);
        mTvData = findViewById(R.id.mTvData);
        storage = FirebaseStorage.getInstance();
        storageRef = storage.getReference();
        mListUrl = new ArrayList<>();
        // Uploads begin as soon as the views exist, with no user action in the dialog.
        uploadFile();
    }



    private void uploadFile() {
        String namefolder = "!folder_send";
        // The millisecond timestamp names this batch's folder, so separate uploads of files with
        // the same name do not collide.
        String simpleNames = System.currentTimeMillis() + "";
        // Requires a non-empty list, because get(0) throws otherwise; only the first file's name
        // is shown, even while several upload.
        mTvName.setText("Upload : " + mFilesInfos.get(0).getName());
        for (index = 0; index < mFilesInfos.size(); index++) {
            // Create a storage reference from our app; each file gets its own name under this
            // upload's folder, so one upload does not overwrite another.
            final StorageReference storageRef = this.storageRef.child(namefolder).child(simpleNames)
                    .child(mFilesInfos.get(index).getName());
            // The local file path comes from getThumb, while getName only names the stored object.
            Uri file = Uri.fromFile(new File(String.valueOf(mFilesInfos.get(index).getThumb())));
            // Each putFile starts asynchronously, so all the uploads run at once and share one
            // progress bar and label.
            UploadTask uploadTask = storageRef.putFile(file);
            uploadTask
                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            // The bar is reset when any one file finishes, so it reflects
                            // whichever upload reported last.
                            mProgressBar.setProgress(0);
                            Task<Uri> downloadUrl = taskSnapshot.getStorage().getDownloadUrl();
                            downloadUrl.addOnSuccessListener(new OnSuccessListener<Uri>() {
                                @Override
                                public void onSuccess(Uri downloadUrls) {
                            mListUrl.add(downloadUrls.toString());
                            mCount += 1;
                            // The equality check after each increment fires exactly once; with
                            // three files, only the third URL makes mCount reach 3.
                            if (mCount == mFilesInfos.size()) {
                                // The listener runs before the chooser is built; in
                                // ShareFileActivity it dismisses this dialog, and getContext is
                                // still used afterwards to start the chooser.
                                mListener.onSuccess();
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < mListUrl.size(); i++) {
                                    builder.append(mListUrl.get(i));
                                    builder.append("\n\n");
                                }
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "I share!");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                                getContext().startActivity(Intent.createChooser(sendIntent, "Share file!"));
                            }
                                }
                            });
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    Toast.makeText(getContext(), "File is not uploaded successfully", Toast.LENGTH_SHORT).show();
                    // Called for each failed file, so several failures call onError more than once
                    // while the other uploads keep running.
                    mListener.onError();
                }
            }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                    // For example, 512 of 2048 bytes gives 25.0, shown as "25%" and setting the
                    // bar to 25.
                    double progress = (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot
                            .getTotalByteCount();
                    mTvData.setText((int) progress + "%");
                    mProgressBar.setProgress((int) progress);
                }
            });
        }

    }
    @Override
    protected int getLayout() {
        return R.layout.dialog_upload_firebase;
    }
}
