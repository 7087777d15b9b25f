// Stand-in for CameraX (androidx.camera, not served here): no camera device exists here;
// the preview use case hands its frames to the surface provider it is given.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;
    boolean bound;

    /** Where the preview's frames go (a PreviewView's). */
    public interface SurfaceProvider {
        void onSurfaceRequested(Preview preview);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (bound && surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(this);
        }
    }

    /** Bound to a camera: frames flow to the provider, if one is set. */
    public void setBound(boolean bound) {
        this.bound = bound;
        if (bound && surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(this);
        }
    }

    public boolean isBound() {
        return bound;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
