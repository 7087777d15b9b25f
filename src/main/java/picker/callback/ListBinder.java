package picker.callback;

import java.util.ArrayList;

/**
 * 列表数据回调
 * @param <T> 列表项的类型
 */
public class ListBinder<T> {

    /**
     * @param list 列表数据
     * @param refresh 是否刷新
     */
    public void bindList(ArrayList<T> list, boolean refresh) {
        throw null;
    }
}
