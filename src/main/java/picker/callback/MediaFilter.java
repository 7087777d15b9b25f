/*
 * Returns true when a given LocalMedia item is accepted.
 */
package picker.callback;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaFilter {
    boolean accept(LocalMedia media);
}
