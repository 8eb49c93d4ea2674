/*
 * Pairs the app list screen with its presenter: loadAppInfo asks for the apps, and the view
 * receives them through loadAppInfoSuccess.
 */
package copydata.cloneit.applocker.mvp.contract;

import java.util.List;

import copydata.cloneit.applocker.base.BasePresenter;
import copydata.cloneit.applocker.base.BaseView;
import copydata.cloneit.applocker.bean.CommLockInfo;

public interface LockMainContract {
    interface View extends BaseView<Presenter> {
        void loadAppInfoSuccess(List<CommLockInfo> list);
    }

    interface Presenter extends BasePresenter {
        void loadAppInfo(android.content.Context context);
    }
}
