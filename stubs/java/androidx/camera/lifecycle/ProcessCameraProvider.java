// Stand-in for CameraX (androidx.camera, not served here): no camera device exists here;
// binding use cases starts a preview at once (it shows a blank frame) and unbinding stops it.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseGroup;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    public static Future<ProcessCameraProvider> getInstance(Context context) {
        return CompletableFuture.completedFuture(INSTANCE);
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            if (useCase instanceof Preview) {
                ((Preview) useCase).setBound(false);
            }
        }
        bound.clear();
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCaseGroup group) {
        for (UseCase useCase : group.getUseCases()) {
            bound.add(useCase);
            if (useCase instanceof Preview) {
                ((Preview) useCase).setBound(true);
            }
        }
        return new Camera() {
        };
    }
}
