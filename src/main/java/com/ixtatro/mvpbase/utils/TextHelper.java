/*
 * Small text helpers: testing for ideographs in the U+4E00 to U+9FA5 range, building a string
 * whose two parts use different absolute sizes, converting sp to pixels, and cutting a string into
 * fixed-length pieces.
 */
package com.ixtatro.mvpbase.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.ixtatro.mvpbase.BaseApplication;

public class TextHelper {

    // 根据Unicode编码判断中文汉字
    public static boolean isChineseChar(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    // 判断字符串是否全部为中文汉字
    public static boolean isAllChinese(String strName) {
        // Null or empty input returns false rather than true.
        if (TextUtils.isEmpty(strName)) {
            return false;
        }
        boolean result = true;
        for (char c : strName.toCharArray()) {
            if (!isChineseChar(c)) {
                result = false;
                break;
            }
        }
        return result;
    }

    public static SpannableStringBuilder buildTwoSizeText(int bigSize, int smallSize, String bigText, String smallText) {
        int big = (int) spToPx(BaseApplication.getContext(), bigSize);
        int small = (int) spToPx(BaseApplication.getContext(), smallSize);

        SpannableStringBuilder spannableText = new SpannableStringBuilder();
        int end = bigText.length();
        spannableText.append(bigText);
        spannableText.setSpan(new AbsoluteSizeSpan(big), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int smallEnd = smallText.length();
        spannableText.append(smallText);
        // The second span starts where the first ends: bigText "12" and smallText "km" give the
        // sizes over 0 to 2 and over 2 to 4.
        spannableText.setSpan(new AbsoluteSizeSpan(small), end, smallEnd + end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableText;
    }

    public static float spToPx(Context context, float spVal) {
        // The added 0.5 rounds the value when the caller casts it to int: 14sp at scaledDensity
        // 2.75 gives 38.5 + 0.5 = 39.0, so the cast yields 39 rather than 38.
        return spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f;
    }

    /**
     * 按指定长度，拆分字符串
     */
    public static String[] splitByLength(String str, int length) {
        if (str == null || str.equals("")) {
            return null;
        }
        if (length <= 0) {
            return null;
        }

        // Ceiling division: a 10-character string with length 4 gives (10 + 3) / 4 = 3 pieces, and
        // the last piece holds the 2 leftover characters.
        int listSize = (str.length() + length - 1) / length;
        String subStrArray[] = new String[listSize];

        for (int i = 0; i < listSize; i++) {
            if (i < listSize - 1) {
                subStrArray[i] = str.substring(i * length, (i + 1) * length);
            } else {
                subStrArray[i] = str.substring(i * length);
            }
        }
        return subStrArray;
    }

}
