/*
 * Turns a null BigDecimal, or any zero such as 0.00, into a new plain 0; other values pass through
 * unchanged.
 */
package com.ixtatro.mvpbase.utils;

import java.math.BigDecimal;

public class BigDecimalUtils {
    public static BigDecimal zeroIfNull(BigDecimal bigDecimal) {
        if (bigDecimal == null || bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            return new BigDecimal("0");
        }
        return bigDecimal;
    }
}
