package com.ixtatro.mvpbase.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number parsing and formatting of amounts and quantities.
 */
public class MathUtils {

    /**
     * The number as typed, cut to at most two decimals ("12.345" -> "12.34").
     */
    public static String formatDecimal(String number) {
        int dot = number.indexOf('.');
        if (dot >= 0 && number.length() - dot - 1 > 2) {
            return number.substring(0, dot + 3);
        }
        return number;
    }

    /**
     * The text as a double; 0 for empty text.
     */
    public static double toDouble(String number) {
        if (TextUtils.isEmpty(number)) {
            return 0;
        }
        return new BigDecimal(number.trim()).setScale(6, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A typed amount as a double, at most two decimals kept; 0 for empty text.
     */
    public static double formatAmount(String number) {
        return TextUtils.isEmpty(number) ? 0 : toDouble(formatDecimal(number.trim()));
    }

    /**
     * The value with exactly that many decimals, rounded half up (12.5, 2 -> "12.50").
     */
    public static String formatDecimal(double number, int scale) {
        return BigDecimal.valueOf(number).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** A number without trailing zeros ("9.60" -> "9.6", "31.0" -> "31"). */
    public static String formatNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
    }

    /** An amount with two decimals (550 -> "550.00"). */
    public static String formatAmount(double amount) {
        return formatDecimal(amount, 2);
    }

    /** The exact sum of two amounts. */
    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    /** a / b; 0 when b is 0. */
    public static double ratio(double a, double b) {
        return b == 0 ? 0 : a / b;
    }
}
