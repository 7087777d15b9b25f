/*
 * Validates phone numbers, six-digit pay passwords and 18-character ID numbers with regular
 * expressions, formats 11-character phone numbers for display, copies text to the clipboard and
 * checks whether this app's process is in the foreground. All methods are static and share no
 * mutable state. The phone aliases delegate to isPhoneNumber and copyText delegates to
 * copyToClipboard, so changing the pattern or the copy changes them all.
 */
package com.ixtatro.mvpbase.utils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Phone numbers, ID and licence numbers, the clipboard and the app's foreground state.
 */
public class PhoneUtils {
    /**
     * Eleven digits: a 1, then one of 3 to 9, then nine more. For example "13912345678" matches,
     * while "12912345678" (second digit 2) and "1391234567" (ten digits) do not.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Seventeen digits, then a digit or X/x as the eighteenth character; only this shape is
     * checked.
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");

    public static boolean isPhoneNumber(String phone) {
        // Null is rejected before matching, so callers may pass null and get false.
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isValidPhone(String phone) {
        // Gives the same result as isPhoneNumber, as do isMobile and isPhoneValid.
        return isPhoneNumber(phone);
    }

    public static boolean isMobile(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isPhoneValid(String phone) {
        return isPhoneNumber(phone);
    }

    /**
     * A pay password: exactly six digits.
     */
    public static boolean isValid(String password) {
        // String.matches must match the whole string, so "012345" passes but "12345" and "1234567"
        // fail.
        return password != null && password.matches("\\d{6}");
    }

    public static boolean isIdCard(String number) {
        return number != null && ID_CARD.matcher(number).matches();
    }

    /**
     * A driving licence number is the holder's ID card number.
     */
    public static boolean isValidDriverLicense(String number) {
        return isIdCard(number);
    }

    /**
     * "13800000004" -> "138****0004"; anything that is not 11 characters stays as it is.
     */
    public static String maskPhone(String phone) {
        // Only the length is checked, so an 11-character string of non-digits is masked as well.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * "13800000004" -> "138 0000 0004"; anything that is not 11 characters stays as it is.
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null; false tells the caller that nothing was copied.
        if (clipboard == null) {
            return false;
        }
        // "text" is only the clip's label; the content copied is the given string.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    public static void copyText(Context context, String text) {
        // Drops the boolean result of copyToClipboard.
        copyToClipboard(context, text);
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null service or a null process list both lead to false.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process named exactly like the package is considered, and the first match
            // decides the answer.
            if (process.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts; any other importance, such as visible, gives
                // false.
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
