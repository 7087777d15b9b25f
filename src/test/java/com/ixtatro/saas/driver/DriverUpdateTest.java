/*
 * Checks the version-update prompt that the home screen raises when the stub server reports a
 * newer version code. An optional update can be closed and start-up goes on; a forced one hides
 * its close button and holds start-up. Accepting downloads the package behind a progress dialog
 * and then asks to install it. The server's version fields are set before the home screen is
 * built, so its start-up check sees them.
 */
package com.ixtatro.saas.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.waybill.ui.activity.WaybillMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.DownloadProgressDialog;
import app.dialog2.VersionUpdateDialog;
import app.storage.DownloadManager;

public class DriverUpdateTest extends DriverTestBase {

    private ActivityController<WaybillMainActivity> startWithNewerVersion(int forceUpdate) {
        // One above the installed version code is enough to count as newer. forceUpdate 1 makes
        // the prompt mandatory and 0 makes it optional.
        server().state().latestVersionCode = BaseApplication.getVersionCode() + 1;
        server().state().latestVersionName = "2.0.0";
        server().state().forceUpdate = forceUpdate;
        DriverTestSupport.signIn(server(), "13800000004");
        return keep(Robolectric.buildActivity(WaybillMainActivity.class).setup());
    }

    private static Dialog updateDialog() {
        // Waits up to 10 seconds for the newest dialog to be the update prompt.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog, 10000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewerVersionIsDownloadedWithProgressAndOfferedForInstall() {
        WaybillMainActivity home = startWithNewerVersion(0).get();
        Dialog update = updateDialog();
        assertEquals("V2.0.0", ((TextView) update.findViewById(com.ixtatro.mvpbase.R.id.tv_version_name)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(com.ixtatro.mvpbase.R.id.iv_close).getVisibility());

        // Points external storage at the folder DownloadManager fixed on first load, grants
        // storage permissions and allows package installs, so the download can run through.
        DriverTestSupport.freshDownloadFolder();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(home.getPackageManager()).setCanRequestPackageInstalls(true);
        // Resetting the last click time keeps the click from being dropped as too soon after an
        // earlier one.
        CommonTextUtils.lastClickTime = 0;
        update.findViewById(com.ixtatro.mvpbase.R.id.tv_update_btn).performClick();
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DownloadProgressDialog), 5000);

        // The install intent comes only after the download ends, hence the longer wait.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent install = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file on disk must be the full 64 KiB package that was served.
        assertEquals(64 * 1024, new java.io.File(DownloadManager.getInstance().getApkPath()).length());
    }

    @Test
    public void aForcedUpdateCannotBeClosedAndHoldsTheStartUp() {
        WaybillMainActivity home = startWithNewerVersion(1).get();
        Dialog update = updateDialog();
        assertEquals(View.GONE, update.findViewById(com.ixtatro.mvpbase.R.id.iv_close).getVisibility());
        // Back does not dismiss a forced update. After idling, the home screen's fragments are
        // still unset because start-up is held by the prompt.
        update.onBackPressed();
        assertTrue(update.isShowing());
        idle();
        assertNull(home.fragments);
    }

    @Test
    public void closingAnOptionalUpdateGoesOnWithTheStartUp() {
        WaybillMainActivity home = startWithNewerVersion(0).get();
        Dialog update = updateDialog();
        CommonTextUtils.lastClickTime = 0;
        update.findViewById(com.ixtatro.mvpbase.R.id.iv_close).performClick();
        // Closing the prompt lets start-up go on, which shows as the home screen's fragments being
        // set.
        idleUntil(() -> home.fragments != null, 10000);
    }
}
