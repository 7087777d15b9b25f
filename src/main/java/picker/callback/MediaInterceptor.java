/*
 * Checks one LocalMedia item at a list position against the selector configuration and returns a
 * boolean.
 */
package picker.callback;

import android.content.Context;

import com.luck.picture.lib.config.SelectorConfig;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaInterceptor {
    boolean intercept(Context context, LocalMedia media, SelectorConfig options, int position);
}
