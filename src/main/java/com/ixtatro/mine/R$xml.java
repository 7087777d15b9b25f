/*
 * Two XML resource IDs, 2132017157 and 2132017158, above every ID in the other resource classes
 * here.
 */
package com.ixtatro.mine;

public final class R$xml {
    public static final int number_or_letters = 2132017157;
    public static final int province_abbreviation = 2132017158;

    private R$xml() {
    }
}
