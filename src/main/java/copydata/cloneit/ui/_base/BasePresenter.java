/*
 * Base class whose single method, showNoInternetDialog, does nothing here.
 */
package copydata.cloneit.ui._base;

public class BasePresenter {
  public void showNoInternetDialog() {
  }
}
