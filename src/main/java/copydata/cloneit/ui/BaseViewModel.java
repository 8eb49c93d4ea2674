/*
 * Abstract ViewModel base; subclasses must implement init and setOpenFileAle.
 */
package copydata.cloneit.ui;

import androidx.lifecycle.ViewModel;

abstract public class BaseViewModel extends ViewModel {

    public abstract void setOpenFileAle(boolean b);

    public abstract void init();

}
