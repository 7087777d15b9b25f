package picker.callback;

import com.luck.picture.lib.style.PictureSelectorStyle;

/**
 * 用于提供主题配置信息的接口
 */
public interface ConfigProvider {
    /**
     * 获取当前主题配置
     * @return 主题配置对象
     */
    PictureSelectorStyle getConfig();
}
