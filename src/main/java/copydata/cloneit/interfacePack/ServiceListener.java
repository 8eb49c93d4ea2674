package copydata.cloneit.interfacePack;

import java.io.File;

/**
 * Results of the Google Drive service: signed in, file downloaded, cancelled, failed.
 */
public interface ServiceListener {
    void loggedIn();

    void fileDownloaded(File file);

    void cancelled();

    void handleError(Exception exception);
}
