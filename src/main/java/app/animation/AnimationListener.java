package app.animation;

/** Told when a popup animation has run to its end. */
public interface AnimationListener {
    void onAnimationEnd();
}
