// Stand-in for CameraX (androidx.camera, not served here): no camera device exists here;
// the camera that bindToLifecycle hands back.
package androidx.camera.core;

public interface Camera {
}
