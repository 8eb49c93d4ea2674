/*
 * Callbacks a list screen reports to: item clicks, loading start, and loading end with or without
 * a dialog.
 */
package copydata.cloneit.feature.activity.bluetooth.view;

public interface ListInteractionListener<T> {

    void onItemClick(T item);

    void startLoading();

    void endLoading(boolean hasData);

    void endLoadingWithDialog(boolean hasData, T type);
}
