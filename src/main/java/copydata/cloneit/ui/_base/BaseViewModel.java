/*
 * Abstract ViewModel base requiring init and setOpenFileAle from every subclass.
 */
package copydata.cloneit.ui._base;

import androidx.lifecycle.ViewModel;

abstract public class BaseViewModel extends ViewModel {

    public abstract void setOpenFileAle(boolean b);

    public abstract void init();

}
