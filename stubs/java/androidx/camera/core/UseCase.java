// Stand-in for CameraX (androidx.camera, not served here): no camera device exists here;
// a use case is what a camera is bound to.
package androidx.camera.core;

public abstract class UseCase {
}
