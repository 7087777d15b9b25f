package mvp.view;

import com.ixtatro.mvpbase.bean.DicValueBean;

import app.mvp.ViewContract;

import java.util.List;

/**
 * 数据字典
 */
public interface DicListView extends ViewContract {

    /**
     * @param assistcode 数据字典 code
     * @param items      该 code 对应的具体信息
     */
    void showDicValues(String assistcode, List<DicValueBean> items);

}
