/*
 * Holds constant integer IDs for animation resources; the private constructor prevents instances.
 */
package com.solmetix.widget;

public final class R$anim {
    public static final int normal_dialog_enter = 2130772009;

    public static final int normal_dialog_exit = 2130772010;

    private R$anim() {
    }
}
