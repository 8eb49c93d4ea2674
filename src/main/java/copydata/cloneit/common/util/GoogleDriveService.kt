/*
 * Wraps Google Sign-In and the Drive Android API for one fragment and reports every outcome
 * through ServiceListener as loggedIn, cancelled, fileDownloaded or handleError. auth() starts
 * sign-in, and the host must pass its activity results to onActivityResult, which dispatches on
 * the request code. A successful sign-in, or checkLoginStatus finding a cached account with both
 * scopes, creates the Drive clients. pickFiles needs those clients before it can show the Drive
 * picker. The picker's result leads to downloadFile, which copies the chosen file into the app's
 * external downloads folder.
 */
package copydata.cloneit.common.util

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.drive.Drive
import com.google.android.gms.drive.DriveClient
import com.google.android.gms.drive.DriveContents
import com.google.android.gms.drive.DriveFile
import com.google.android.gms.drive.DriveId
import com.google.android.gms.drive.DriveResourceClient
import com.google.android.gms.drive.OpenFileActivityOptions
import copydata.cloneit.SessionManager
import copydata.cloneit.model.GoogleDriveConfig
import copydata.cloneit.interfacePack.ServiceListener
import java.io.File
import java.io.IOException
import java.util.HashSet
import okio.BufferedSink
import okio.buffer
import okio.sink
import okio.source

class GoogleDriveService(
    private val activity: Activity,
    private val fragment: Fragment,
    private val config: GoogleDriveConfig,
    private val serviceListener: ServiceListener
) {
    /**
     * Stays null until initializeDriveClient runs, and while it is null pickItem does nothing.
     */
    private var driveClient: DriveClient? = null
    /**
     * Stays null until initializeDriveClient runs, and while it is null downloadFile skips the
     * whole download chain.
     */
    private var driveResourceClient: DriveResourceClient? = null
    /**
     * Set only by checkLoginStatus and cleared by logout, so handleSignIn leaves it unchanged.
     */
    var signInAccount: GoogleSignInAccount? = null
    private lateinit var mDriveService: com.google.api.services.drive.Drive

    companion object {
        /**
         * Both scopes are requested at sign-in, and checkLoginStatus requires the same pair before
         * it builds the clients.
         */
        private val SCOPES = setOf(Drive.SCOPE_FILE, Drive.SCOPE_APPFOLDER)
        /**
         * Default picker filter, used whenever config.mimeTypes is null.
         */
        private val documentMimeTypes = arrayListOf<String>(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/xml", //format XML
            "audio/mp3", //audio file format MP3
            "audio/mp4", //audio file format MP4
            "application/vnd.oasis.opendocument.spreadsheet", //OpenOffice spreadsheet
            "text/plain", //text format TXT
            "application/x-httpd-php", //PHP format
            "image/jpeg", //image file format JPG
            "image/png", //image file format PNG
            "image/gif", //image file format GIF
            "image/bmp", //image file format BMP
            "text/js", //format files JS
            "application/x-shockwave-flash", //Flash format
            "audio/mpeg", //audio file format
            "application/zip", //ZIP file format
            "application/rar", //RAR file format
            "application/tar", //TAR file format
            "application/arj", //ARJ file format
            "application/cab", //CAB file format
            "text/html", //HTML formatting
            "application/octet-stream", //binary format
            "application/vnd.google-apps.folder",
            "application/javascript",
            "application/json",
            "application/sql",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.oasis.opendocument.text",
            "application/zstd",
            "audio/mpeg",
            "audio/ogg",
            "multipart/form-data",
            "text/css",
            "application/vnd.android.package-archive"
        )


        /**
         * Returns the list instance itself, so a caller that edits it also changes the picker's
         * default filter.
         */
        fun getDocumentMimeTypes(): ArrayList<String> {
            return documentMimeTypes
        }

        const val TAG = "GoogleDriveService"
        /**
         * Codes passed by pickItem and auth, which onActivityResult uses to tell their results
         * apart.
         */
        const val REQUEST_CODE_OPEN_ITEM = 100
        const val REQUEST_CODE_SIGN_IN = 101
    }

    /**
     * Built on first use by auth or logout, starting from the default sign-in options and adding
     * both Drive scopes.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .run {
                SCOPES.forEach { requestScopes(it) }
                build()
            }
        GoogleSignIn.getClient(activity, signInOptions)

    }

    /**
     * Handles results from the sign in flow to select an account and from
     * selecting a file on Drive.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored, and a missing result intent is reported as a
        // cancellation.
        when (requestCode) {
            REQUEST_CODE_SIGN_IN -> {
                if (data != null) {
                    System.out.println(
                        "284923849283482 " + data.getStringExtra("authAccount")
                    )
                    handleSignIn(data)
                } else {
                    serviceListener?.cancelled()
                }
            }

            REQUEST_CODE_OPEN_ITEM -> {
                if (data != null) {
                    openItem(data)
                } else {
                    serviceListener?.cancelled()
                }
            }

        }

    }

    private fun handleSignIn(data: Intent) {
        // On failure the listener gets a new exception whose cause is the task's own exception.
        val getAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data)
        if (getAccountTask.isSuccessful) {
            initializeDriveClient(getAccountTask.result!!)
        } else {
            serviceListener?.let {
                it.handleError(
                    Exception(
                        "Sign-in failed.",
                        getAccountTask.exception
                    )
                )
            }
        }


    }

    /**
     * Both clients are built from the application context, so they do not hold on to the activity.
     */
    private fun initializeDriveClient(signInAccount: GoogleSignInAccount) {
        driveClient = Drive.getDriveClient(activity.applicationContext, signInAccount)
        driveResourceClient =
            Drive.getDriveResourceClient(activity.applicationContext, signInAccount)
        serviceListener?.loggedIn()
    }

    private fun openItem(data: Intent) {
        // The picker returns the chosen item's id under this extra; without one, downloadFile
        // returns and the listener hears nothing.
        val driveId = data.getParcelableExtra<DriveId>("response_drive_id")
        downloadFile(driveId)
    }

    private fun downloadFile(driveId: DriveId?) {
        if (driveId == null) {
            return
        }
        val file = driveId.asDriveFile()
        // Replaced by the original file name once the metadata arrives
        var fileName = "test"

        driveResourceClient?.let { driveResourceClient ->
            driveResourceClient.getMetadata(file)?.let { metadata ->
                metadata.addOnSuccessListener {
                    fileName = it.originalFilename
                }
            }
        }


        // Chain order is metadata, then opening the file read-only, then copying it, then
        // discarding the contents. Because fileName is assigned before openFile, the copy step
        // sees the original filename whenever the metadata call succeeded. The failure listener at
        // the end catches an error from any step, including reading task.result after a failed
        // open.
        driveResourceClient?.let { driveResourceClient ->
            driveResourceClient.getMetadata(file).continueWithTask { metadataTask ->
                if (metadataTask.isSuccessful) fileName = metadataTask.result!!.originalFilename
                driveResourceClient.openFile(file, DriveFile.MODE_READ_ONLY)
            }?.let { task ->
                task.continueWithTask { task ->
                    val driveContents: DriveContents? = task.result
                    driveContents!!.inputStream.use { inputStream ->
                        try {
                            val downloadDir =
                                activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                            val localFile =
                                File(
                                    downloadDir,
                                    fileName
                                )
                            // Rejects names that resolve outside the downloads folder. For
                            // example, with the folder at /x/Download, the name "../a" resolves to
                            // /x/a, which lacks the prefix /x/Download/, so an IOException goes to
                            // handleError. The added separator also stops a sibling such as
                            // /x/Download2 from passing. The check is skipped when
                            // getExternalFilesDir returns null.
                            if (downloadDir != null &&
                                !localFile.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)
                            ) {
                                throw IOException("Invalid file name: $fileName")
                            }
                            // An existing file is kept here, and the sink below overwrites it from
                            // the start.
                            localFile.createNewFile()

                            val sink: BufferedSink = localFile.sink().buffer()
                            // use closes the sink after writeAll, which flushes the buffered bytes
                            // before fileDownloaded is called.
                            sink.use { sink.writeAll(inputStream!!.source()) }
                            serviceListener?.fileDownloaded(localFile)

                        } catch (e: IOException) {
                            serviceListener?.handleError(e)
                        }

                    }
                    // Runs after the input stream is closed, whether or not the copy failed, and
                    // its task becomes the continuation's result.
                    run { driveResourceClient.discardContents(driveContents!!) }

                }?.let { task ->
                    task.addOnFailureListener { e ->
                        serviceListener?.handleError(e)
                    }
                }
            }

        }


    }

    fun pickFiles(forFolder: DriveId?) {

        // A null or empty title leaves the picker's default title, and a null folder leaves its
        // default start location.
        val openOptions = OpenFileActivityOptions.Builder().run {
            setMimeType(config.mimeTypes ?: documentMimeTypes)
            config.activityTitle?.let {
                if (it.isNotEmpty()) setActivityTitle(it)
            }
            forFolder?.let { setActivityStartFolder(it) }
            build()
        }
        pickItem(openOptions)
    }

    private fun pickItem(openOptions: OpenFileActivityOptions) {
        // The picker's result comes back through the fragment with REQUEST_CODE_OPEN_ITEM, so the
        // host must forward it to onActivityResult.
        driveClient?.let { driveClient ->
            driveClient.newOpenFileActivityIntentSender(openOptions)
                ?.continueWith {
                    fragment.startIntentSenderForResult(it.result, REQUEST_CODE_OPEN_ITEM, null, 0, 0, 0, null)
                }
        }

    }

    fun checkLoginStatus(): Boolean {

        val REQUIRED_SCOPES: Set<Scope> = HashSet(2)
        (REQUIRED_SCOPES as HashSet<Scope>).add(Drive.SCOPE_FILE)
        (REQUIRED_SCOPES as HashSet<Scope>).add(Drive.SCOPE_APPFOLDER)

        // The clients are built only when the cached account has both scopes, but the return value
        // only reports whether an account exists, so true can come back while the clients are
        // still null.
        signInAccount = GoogleSignIn.getLastSignedInAccount(activity)
        val containsAll = signInAccount?.grantedScopes?.containsAll(REQUIRED_SCOPES);
        if (signInAccount != null && containsAll == true) {
            initializeDriveClient(signInAccount!!)
        }
        // The email is saved only while the stored key is empty, so the first account recorded
        // stays until that key is cleared.
        if (signInAccount!= null && SessionManager.getInstance().keySaveAccount.equals("")) {
            SessionManager.getInstance().setKeySaveAccountttt(signInAccount!!.email)
        }
        System.out.println("99999999993333 "+signInAccount);
        return signInAccount != null
    }

    /**
     * The result arrives at the fragment with REQUEST_CODE_SIGN_IN and must be forwarded to
     * onActivityResult.
     */
    fun auth() {
        fragment.startActivityForResult(
            googleSignInClient.signInIntent,
            REQUEST_CODE_SIGN_IN
        )
    }

    /**
     * Only signInAccount is cleared here; driveClient and driveResourceClient keep their values.
     */
    fun logout() {
        googleSignInClient.signOut()
        signInAccount = null;
    }
}
