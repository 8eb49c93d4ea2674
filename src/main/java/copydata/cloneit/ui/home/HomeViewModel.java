/*
 * Gives the home screen a base view model whose init and open-file hooks both do nothing.
 */
package copydata.cloneit.ui.home;

import copydata.cloneit.ui._base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    @Override
    public void init() {

    }

    @Override
    public void setOpenFileAle(boolean isOpenFile) {

    }
}
