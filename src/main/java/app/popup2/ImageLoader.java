/*
 * Contract for an image viewer's loader: it builds the page view for a position, loads a source
 * object into a PhotoView together with a thumbnail, and finds the cached file for a source.
 */
package app.popup2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface ImageLoader {
    View createView(int position, Object url, ImageViewerPopupView popupView, PhotoView photoView, ProgressBar loading);

    void load(Object url, PhotoView photoView, ImageView thumbnailView);

    File getCacheFile(Context context, Object url);
}
