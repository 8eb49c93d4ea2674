package copydata.cloneit.interfacePack;

import java.io.File;
import java.util.List;

/**
 * The chosen large files changed.
 */
public interface OnClickLargeFile {
    void onClickItemLargeFile(List<File> listLargeFile);
}
