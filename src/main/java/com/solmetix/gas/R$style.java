package com.solmetix.gas;

/**
 * Holds the single theme style resource id as an int constant.
 */
public final class R$style {
    public static final int Theme_MYTransport = 2131886530;

    private R$style() {
    }
}
