/*
 * Checks that the save button on MineFeedBackActivity stores its QR image in the shared photo
 * album.
 */
package com.ixtatro.saas.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;

import com.ixtatro.mine.R;
import com.ixtatro.mine.ui.activity.MineFeedBackActivity;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MineFeedBackTest extends AppTestBase {

    @Test
    public void savesTheQrImageToTheAlbum() {
        MineFeedBackActivity activity = Robolectric.buildActivity(MineFeedBackActivity.class).setup().get();
        // Zeroed so the click is handled right after setup.
        CommonTextUtils.lastClickTime = 0;
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals(activity.getString(com.ixtatro.mvpbase.R.string.common_save_photo_album_success), toastText());
        // Robolectric's content resolver records inserts; one into the external images collection
        // with MIME type image/jpeg shows the picture was saved.
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> s.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())
                        && "image/jpeg".equals(s.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE))));
    }
}
