// Stand-in for droidninja FilePicker's FileResultCallback, not the real library: receives the files a query found.
package droidninja.filepicker.cursors.loadercallbacks;

import java.util.List;

public interface FileResultCallback<T> {
    void onResultCallback(List<T> files);
}
