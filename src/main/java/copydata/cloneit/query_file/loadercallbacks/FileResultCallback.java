/*
 * Contract through which a finished file query hands back its result list.
 */
package copydata.cloneit.query_file.loadercallbacks;

import java.util.List;

public interface FileResultCallback<T> {

    void onResultCallback(List<T> files);
}
