/*
 * Holds two color resource IDs as int constants; not instantiable.
 */
package com.solmetix.saas.tenant.mine;

public final class R$color {
    public static final int red_ff223b = 2131100080;
    public static final int white = 2131100159;

    private R$color() {
    }
}
