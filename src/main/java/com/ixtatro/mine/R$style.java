/*
 * Holds one style resource ID, Theme_SaaSApplication, as a compile-time int constant.
 */
package com.ixtatro.mine;

public final class R$style {
    public static final int Theme_SaaSApplication = 2131886580;

    private R$style() {
    }
}
