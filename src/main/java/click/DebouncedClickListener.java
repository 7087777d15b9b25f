package click;

import android.view.View;

import com.ixtatro.mvpbase.utils.CommonTextUtils;

/**
 * 防抖动点击监听器
 * 使用 CommonTextUtils.isIntervalElapsed() 实现防抖动，避免快速连续点击
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime = 0;
    /**
     * Read on every click, so a change takes effect on the next click.
     */
    public int intervalMillis = 500; // 默认间隔500ms

    /**
     * 点击回调
     * 只有在防抖动时间外的点击才会转发给 onDebouncedClick
     */
    @Override
    public void onClick(View v) {
        // Clicks inside the interval are dropped, not queued.
        if (CommonTextUtils.isIntervalElapsed(intervalMillis)) {
            onDebouncedClick(v);
        }
    }

    /**
     * 实现此方法处理点击事件
     * 只有在防抖动时间外才会调用
     * @param v 点击的View
     */
    public abstract void onDebouncedClick(View v);
}
