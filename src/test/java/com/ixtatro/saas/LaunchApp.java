/*
 * Starts the launcher activity once, as a new user would, and idles the main looper so start-up
 * work runs. It then prints the view tree, followed by the tree of any dialog still showing. When
 * the launch.png system property is set, it also draws the screen into a PNG at that path, with
 * the dialog centred over a dimmed copy of the screen. LaunchMain runs it through JUnit.
 */
package com.ixtatro.saas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a surefire test (the name doesn't end in Test): {@link LaunchMain} runs it. Starts the
 * stand-in server, the Application and the launcher activity as a new user would, prints the view
 * tree and writes a PNG of the screen (with any dialog on top).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        CommonLaunchPageActivity activity = Robolectric.buildActivity(CommonLaunchPageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts; a dismissed latest dialog is left out.
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (top != null) {
            System.out.println("dialog:");
            dump(top, "  ");
        }
        String out = System.getProperty("launch.png");
        if (out != null) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            root.draw(canvas);
            if (top != null) {
                // Black at alpha 0x80 lays a half-transparent dim over the screen before the
                // dialog is drawn.
                canvas.drawARGB(0x80, 0, 0, 0);
                // Centres the dialog: for example, a 1080-wide root and a 900-wide dialog shift it
                // (1080 - 900) / 2 = 90 px right.
                canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
            }
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("wrote " + out);
        }
    }

    private static void dump(View v, String indent) {
        // A view whose id is not positive prints "-" instead of a resource lookup.
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " id=" + id + " " + v.getWidth() + "x" + v.getHeight() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Each level down is indented two more spaces.
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
