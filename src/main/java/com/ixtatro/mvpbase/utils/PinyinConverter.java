package com.ixtatro.mvpbase.utils;

import android.util.Log;

public class PinyinConverter {
    public static String logTag = "com.ixtatro.mvpbase.utils.d";
    /**
     * Shared across calls: setLength(0) clears it at the start of each call, and calls from two
     * threads at once would write into the same buffer.
     */
    public static StringBuffer resultBuffer = new StringBuffer();

    public static String convertToPinyin(String originalString) {

        resultBuffer.setLength(0);

        char[] charArray = originalString.toCharArray();

        pinyinformat.PinyinOutputFormat format = new pinyinformat.PinyinOutputFormat();

        format.setCaseType(pinyinformat.PinyinCaseType.LOWERCASE);
        format.setToneType(pinyinformat.PinyinToneType.WITHOUT_TONE);

        for (int i = 0; i < charArray.length; i++) {
            // 非ASCII字符转为拼音，其余字符原样保留
            if ( charArray[i] > 128) {
                try {
                    // Uses the first reading when a character has several. If conversion throws,
                    // the character is left out and the error is logged.
                    resultBuffer.append(pinyin.HanziToPinyin.toPinyinArray(charArray[i],format)[0]);
                } catch (Exception e) {
                    Log.e(logTag, "exception==" + e);
                }
            } else {
                resultBuffer.append(charArray[i]);
            }
        }

        return resultBuffer.toString();
    }

}
