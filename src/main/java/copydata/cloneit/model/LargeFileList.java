/*
 * Serializable wrapper that carries a list of files as one value; the constructor and setter store
 * the given list reference itself.
 */
package copydata.cloneit.model;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class LargeFileList implements Serializable {
  private List<File> listLargeFile;

  public LargeFileList(List<File> listLargeFile) {
    this.listLargeFile = listLargeFile;
  }

  public List<File> getListLargeFile() {
    return listLargeFile;
  }

  public void setListLargeFile(List<File> listLargeFile) {
    this.listLargeFile = listLargeFile;
  }
}
