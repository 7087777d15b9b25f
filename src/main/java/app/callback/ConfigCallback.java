/*
 * View-side contract of three callbacks, each carrying a request tag plus the loaded result: a
 * config bean, a base-URL bean or a province list.
 */
package app.callback;

import com.ixtatro.mvpbase.bean.CommonBaseUrlBean;
import com.ixtatro.mvpbase.bean.CommonConfigBean;
import com.ixtatro.mvpbase.bean.CommonOnlineProvinceBean;

import java.util.List;

import app.mvp.ViewContract;

public interface ConfigCallback extends ViewContract {
        void onConfigLoaded(String tag, CommonConfigBean bean);
        void onBaseUrlLoaded(String tag, CommonBaseUrlBean bean);
        void onProvincesLoaded(String tag, List<CommonOnlineProvinceBean> list);
}
