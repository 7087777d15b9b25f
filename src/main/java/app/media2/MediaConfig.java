/*
 * Holds shared recording settings in one lazily created instance: camera facing, a margin of 8 dp
 * converted to pixels when the instance is built, whether recording is in progress, and a fragment
 * reference. Fields are public and read through the getters; nothing here changes them.
 */
package app.media2;

import com.ixtatro.mvpbase.utils.DensityUtils;

public class MediaConfig {
    public static MediaConfig instance;

    public int cameraFacing = 1;
    public int margin = DensityUtils.dpToPx(8);

    public boolean recording;
    public BaseBindingFragment fragment;

    public MediaConfig() {

    }

    public static MediaConfig getInstance() {
        if (instance == null) {
            synchronized (MediaConfig.class) {
                if (instance == null) {
                    instance = new MediaConfig();
                }
            }
        }
        return instance;
    }

    public int getMargin() {
        return margin;
    }

    public BaseBindingFragment getFragment() {
        return fragment;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    public boolean isRecording() {
        return recording;
    }
}
