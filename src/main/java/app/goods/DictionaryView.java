/*
 * View contract that receives one CommonDicValueBean of dictionary values to display.
 */
package app.goods;

import com.ixtatro.mvpbase.bean.CommonDicValueBean;

import app.mvp.ViewContract;

public interface DictionaryView extends ViewContract {
    void showDicValues(CommonDicValueBean arrayList);
}
