/*
 * String helpers that replace every second letter, digit or CJK character with '*', plus thin
 * wrappers over android.util.Log. Only logErrorPair masks, and only its second argument. logError
 * and logInfo pass false to maskIf and print content unchanged. All three skip logging when they
 * have nothing to print.
 */
package logging;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

/**
 * 用于日志内容脱密
 */
public class MaskedLog {

    /**
     * 匹配数字、字母或中文字符
     */
    public static final Pattern CHAR_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    /**
     * 根据输入的字符串，把匹配字符中的第偶数个替换成*。
     *
     * @param content 传入的待处理字符串。
     * @return 替换完毕的字符串。
     */
    public static String maskOddChars(String content) {
        if (TextUtils.isEmpty(content)) {//如果为空字符或者空，直接返回
            return content;
        }
        int length = content.length();//获取字符长度
        // A one-character input becomes "*" whatever the character is, even one the pattern would
        // not match.
        if (1 == length) {//如果字符长度是1，返回*
            return String.valueOf('*');
        }

        // index counts only matched characters, starting at 1, so the 2nd, 4th and so on are
        // masked. Example: "ab-12" keeps a(1), masks b(2), leaves '-' uncounted, keeps 1(3) and
        // masks 2(4), giving "a*-1*".
        int index = 1;
        StringBuilder buffer = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            char current = content.charAt(i);
            // Each char is tested alone. Matches are ASCII digits and letters, '|' (inside the
            // letter class), and U+4E00 to U+9FA5.
            if (CHAR_PATTERN.matcher(String.valueOf(current)).matches()) {
                current = ((index % 2) == 0) ? '*' : current;
                index++;
            }
            buffer.append(current);
        }

        return buffer.toString();
    }

    /**
     * 将一个字符串脱密，一个字符串直接添加，然后拼接成新的字符串。
     *
     * @param concat   未脱密的字符串
     * @param needMask 需要脱密的字符串。
     * @return 脱密完毕的字符串。
     */
    public static String concatMasked(String concat, String needMask) {
        // Null or empty parts are skipped, so two empty inputs give "".
        StringBuilder buffer = new StringBuilder(512);
        if (!TextUtils.isEmpty(concat)) {//直接添加
            buffer.append(concat);
        }
        if (!TextUtils.isEmpty(needMask)) { //进行脱密
            buffer.append(maskOddChars(needMask));
        }
        return buffer.toString();
    }

    /**
     * 根据传入的布尔判断，判断参数是否执行脱密操作。
     *
     * @param content 传入的内容
     * @param flag    是否进行脱密操作。
     * @return 处理完毕的字符串。
     */
    public static String maskIf(String content, boolean flag) {
        StringBuilder buffer = new StringBuilder(512);
        // Empty or null content yields "" rather than null, unlike maskOddChars, which returns its
        // input as is.
        if (TextUtils.isEmpty(content)) {
            return buffer.toString();
        }
        if (flag) {
            buffer.append(maskOddChars(content));
        } else {
            buffer.append(content);
        }
        return buffer.toString();
    }

    /**
     * 打印Error级别的日志。
     *
     * @param tag     日志调用的tag
     * @param content 打印的内容
     */
    public static void logError(String tag, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Log.e(tag, maskIf(content, false));
    }

    /**
     * 打印Error级别的日志，将第一个字符串原样、第二个字符串脱密后拼接打印。
     *
     * @param tag     日志调用的tag
     * @param content 需要打印的内容
     * @param needKey 需要打印，但是需要脱密的字符串。
     */
    public static void logErrorPair(String tag, String content, String needKey) {
        // Logs when either part has text, and the second part is always masked.
        if (!TextUtils.isEmpty(content) || !TextUtils.isEmpty(needKey)) {
            Log.e(tag, concatMasked(content, needKey));
        }
    }

    /**
     * 打印info级别的日志。
     *
     * @param tag     日志调用的tag
     * @param content 打印的内容
     */
    public static void logInfo(String tag, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Log.i(tag, maskIf(content, false));
    }

}
