/*
 * Tests the driver's wallet opening form against the stub server. The first test fills both ID
 * images, one by posting the TakePhotoEvent from the camera path and one through the album's
 * activity result, then submits and follows the application in the stub's state up to approval.
 * The second starts with an application already pending and checks that the form refuses another.
 */
package com.ixtatro.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixtatro.mvpbase.bean.TakePhotoEvent;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.wallet.ui.activity.DrOpenWalletActivity;
import com.ixtatro.wallet.ui.activity.WalletOpeningActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.State;

public class DrOpenWalletTest extends AppTestBase {

    /**
     * Writes a small file of fixed bytes into the app's cache directory, giving each image a real
     * local path to upload.
     */
    private static File photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9});
        }
        return f;
    }

    @Test
    public void reopeningUploadsNewIdImagesAndSubmitsForReview() throws Exception {
        WalletTestSupport.signIn(server(), "13800000005");
        // from=1 is passed as an extra, and the form must prefill the signed-in user's name and
        // phone.
        DrOpenWalletActivity activity = Robolectric.buildActivity(DrOpenWalletActivity.class,
                new Intent().putExtra("from", 1)).setup().get();
        assertEquals("李四", activity.binding.tvUserName.getText().toString());
        assertEquals("13800000005", activity.binding.etLegalPhone.getText().toString());

        // front: camera (the photo screen answers with a TakePhotoEvent)
        CommonTextUtils.lastClickTime = 0;
        activity.binding.inAuth.clIdFront.performClick();
        // Each ID slot first opens a chooser dialog; the test dismisses it and delivers the image
        // directly.
        ShadowDialog.getLatestDialog().dismiss();
        EventBus.getDefault().post(new TakePhotoEvent(photo("face.jpg").getAbsolutePath()));
        // back: album
        CommonTextUtils.lastClickTime = 0;
        activity.binding.inAuth.clIdBack.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        LocalMedia media = new LocalMedia();
        media.setPath(photo("back.jpg").getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // -1 is Activity.RESULT_OK, and the picked file travels under the picture library's
        // selection key.
        activity.onActivityResult(188, -1, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Both images must count as uploaded before the form is confirmed.
        assertTrue(activity.faceUploaded && activity.backUploaded);

        CommonTextUtils.lastClickTime = 0;
        activity.binding.btnConfirmOpenWallet.performClick();
        idleUntil(activity::isFinishing, 10000);
        Intent next = awaitStarted(WalletOpeningActivity.class);
        assertEquals("open_wallet", next.getStringExtra("tag"));
        State.Wallet w = server().state().walletOf("13800000005");
        // Submitting leaves the wallet in registerStatus 1; the face image's key must start with
        // the ID-card path and appear among the keys the stub stored.
        assertEquals(1, w.registerStatus);
        String face = w.openInfo.get("identityFaceUrl").getAsString();
        assertTrue(face, face.startsWith("identification/id_card/1005/id_face/bank/"));
        assertTrue(server().state().ossKeys().toString(), server().state().ossKeys().toString().contains(face));
        // Approving in the stub moves the same wallet object to status 2.
        server().state().reviewWallet("13800000005", true, null);
        assertEquals(2, w.registerStatus);
    }

    @Test
    public void aRefusedApplicationClosesTheForm() throws Exception {
        WalletTestSupport.signIn(server(), "13800000005");
        // A wallet already in status 1 makes the confirm show the server's message and close the
        // form.
        server().state().walletOf("13800000005").registerStatus = 1;
        DrOpenWalletActivity activity = Robolectric.buildActivity(DrOpenWalletActivity.class).setup().get();
        CommonTextUtils.lastClickTime = 0;
        activity.binding.btnConfirmOpenWallet.performClick();
        idleUntil(activity::isFinishing, 5000);
        assertEquals("钱包开通审核中", toastText());
    }
}
