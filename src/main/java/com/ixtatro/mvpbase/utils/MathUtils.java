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

    /** part / whole as a fraction (0 when whole is 0). */
    public static double ratio(int part, int whole) {
        return whole == 0 ? 0 : (double) part / whole;
    }

    /** Whether the text is a plain decimal number ("1495", "12.5"). */
    public static boolean isNumber(String text) {
        return text != null && text.trim().matches("-?\\d+(\\.\\d+)?");
    }

    /** The whole part of a number text; 0 for empty or non-numeric text. */
    public static int toInt(String text) {
        return isNumber(text) ? (int) Double.parseDouble(text.trim()) : 0;
    }

    static BigDecimal dec(double v) {
        return BigDecimal.valueOf(v);
    }

    static double parse(String text) {
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim()) ? 0 : new BigDecimal(text.trim()).doubleValue();
    }

    /** A quantity or amount for display: at most two decimals, no trailing zeros (12.50 -> "12.5"). */
    public static String format(double value) {
        return dec(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String format(String value) {
        return format(parse(value));
    }

    public static String formatNumber(double value) {
        return dec(value).stripTrailingZeros().toPlainString();
    }

    public static String formatDouble(double value) {
        return format(value);
    }

    /** An amount text with two decimals; empty text shows as "0.00". */
    public static String formatAmountText(String value) {
        return formatAmount(parse(value));
    }

    public static String formatMoney(String value) {
        return formatAmountText(value);
    }

    /** The value rounded half up to that many decimals, as plain text. */
    public static String round(double value, int scale) {
        return dec(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String round(String value, int scale) {
        return round(parse(value), scale);
    }

    public static String roundTo(double value, int scale) {
        return round(value, scale);
    }

    public static String roundToString(double value, int scale) {
        return round(value, scale);
    }

    public static String roundDecimal(double value, int scale) {
        return round(value, scale);
    }

    public static double scale(double value, int scale) {
        return dec(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** "12.500" -> "12.5", "3.0" -> "3"; text that is no number stays as it is. */
    public static String trimTrailingZeros(String value) {
        try {
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static double subtract(double a, double b) {
        return dec(a).subtract(dec(b)).doubleValue();
    }

    public static double multiply(double a, double b) {
        return dec(a).multiply(dec(b)).doubleValue();
    }

    /** The product as an amount text with two decimals. */
    public static String multiply(String a, double b) {
        return dec(parse(a)).multiply(dec(b)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static double multiply(BigDecimal a, double b) {
        return a == null ? 0 : a.multiply(dec(b)).doubleValue();
    }

    public static double add(double a, BigDecimal b) {
        return b == null ? a : dec(a).add(b).doubleValue();
    }

    public static double divide(double a, double b) {
        return dec(a).divide(dec(b), 6, RoundingMode.HALF_UP).doubleValue();
    }

    public static double divide(double a, double b, int scale) {
        return dec(a).divide(dec(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double divide(String a, double b) {
        return divide(parse(a), b);
    }

    public static double addWithScale(double a, double b, int scale) {
        return dec(a).add(dec(b)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double subtractWithScale(double a, double b, int scale) {
        return dec(a).subtract(dec(b)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double multiplyWithScale(double a, double b, int scale) {
        return dec(a).multiply(dec(b)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** Typed text as a number with at most that many decimals (rounded half up); empty is 0. */
    public static double parseScaled(String text, int scale) {
        return dec(parse(text)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double parseDecimal(String text, int scale) {
        return parseScaled(text, scale);
    }

    public static double parseDouble(String text) {
        return parse(text);
    }

    public static double parseAmount(String text) {
        return parseScaled(text, 2);
    }

    /** Premium of a coverage in 10,000 yuan at a rate: coverage x 10000 x rate, two decimals. */
    public static String calculatePremium(double coverage, double rate) {
        return dec(coverage).multiply(BigDecimal.valueOf(10000)).multiply(dec(rate)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The part of an amount below the rounding unit (1 drops the jiao and fen, 100 the yuan under a hundred). */
    public static double getRoundAmount(int round, double amount) {
        BigDecimal unit = BigDecimal.valueOf(round);
        BigDecimal value = dec(amount);
        return value.subtract(value.divide(unit, 0, RoundingMode.DOWN).multiply(unit)).doubleValue();
    }

    /** The value down to a multiple of the unit (10, 305 -> 300). */
    public static double roundDown(int unit, double value) {
        return dec(value).divide(BigDecimal.valueOf(unit), 0, RoundingMode.FLOOR).multiply(BigDecimal.valueOf(unit)).doubleValue();
    }

    /** The value up to a multiple of the unit (10, 305 -> 310). */
    public static double roundUp(int unit, double value) {
        return dec(value).divide(BigDecimal.valueOf(unit), 0, RoundingMode.CEILING).multiply(BigDecimal.valueOf(unit)).doubleValue();
    }
}
