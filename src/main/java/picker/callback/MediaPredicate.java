package picker.callback;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 媒体过滤谓词接口
 */
public interface MediaPredicate {
    /**
     * 判断媒体文件是否符合条件
     * @param media 媒体文件
     * @return 是否符合条件
     */
    boolean test(LocalMedia media);
}
