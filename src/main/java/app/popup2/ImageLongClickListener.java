/*
 * Receives a long press in an ImageViewerPopupView together with the index of that image.
 */
package app.popup2;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImageLongClickListener {
    void onLongClick(ImageViewerPopupView popupView, int position);
}
