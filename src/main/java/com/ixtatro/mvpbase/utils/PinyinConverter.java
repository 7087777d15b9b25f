/*
 * Converts Chinese characters in a string to toneless lowercase pinyin with pinyin4j and copies
 * every other character through as it is, with no separator between syllables.
 */
package com.ixtatro.mvpbase.utils;

import android.util.Log;
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinyinConverter {
    public static String logTag = "com.ixtatro.mvpbase.utils.d";
    /**
     * One buffer is shared by every call and cleared at the start of each, so the result is copied
     * out with toString() before returning.
     */
    public static StringBuffer resultBuffer = new StringBuffer();

    public static String convertToPinyin(String originalString) {

        resultBuffer.setLength(0);

        char[] charArray = originalString.toCharArray();

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (int i = 0; i < charArray.length; i++) {
            // 非ASCII字符转为拼音，其余字符原样保留
            if ( charArray[i] > 128) {
                try {
                    resultBuffer.append(PinyinHelper.toHanyuPinyinStringArray(charArray[i],format)[0]);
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
