package copydata.cloneit.sendfile.file.storage;

/**
 * What the file selector lets the user pick, passed to it as "selector_request_code_key".
 */
public class FileSelectConstant {
    /** Files are picked; folders are only opened. */
    public static final int SELECTOR_MODE_FILE = 1;
}
