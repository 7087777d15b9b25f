/*
 * Date helpers built on SimpleDateFormat and Calendar. They parse and format strings, validate
 * date text, compare two dates and classify how close a document's expiry date is. The
 * pattern-based methods create a new formatter on each call and fall back to a default pattern
 * when the requested one fails. CommonConfigUtils supplies the reminder window for the expiry
 * check.
 */
package com.ixtatro.mvpbase.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixtatro.mvpbase.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class DateUtils {
    public static final String logTag = "com.ixtatro.mvpbase.utils.f";

    public static Date getCurrentDate() {
        return new Date(System.currentTimeMillis());
    }

    public static String getCurrentDateTime() {
        return formatDateTime(getCurrentDate());
    }

    /**
     * 获取当前日
     */
    public static int getCurrentDay(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DATE);
    }

    /**
     *
     * @param year
     * @param month 需要月份数+1
     */
    public static int getDaysInMonth(int year, int month) {

        Calendar instance = Calendar.getInstance();
        // Day 0 rolls back to the last day of the month before. Calendar months are 0-based, so a
        // 1-based month m is read as the month after it, and day 0 lands on the last day of m:
        // month 2 in a leap year gives 29.
        instance.set(year, month, 0);
        return instance.get(Calendar.DATE);
    }



    // 新建SimpleDateFormat
    // pattern 样式 例如 ： yyyy-MM-dd
    public static final DateFormat newDateFormat(String pattern) {
        // Locale.ENGLISH keeps month and day names independent of the device locale; a new
        // instance each call means no formatter is shared between callers.
        return new SimpleDateFormat(pattern, Locale.ENGLISH);
    }

    /**
     * 格式化Date
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        if (date == null) {
            return "";
        }

        DateFormat formatter = null;
        try {
            // A malformed pattern throws here, so the date is formatted as yyyy-MM-dd instead; a
            // null date gives "".
            formatter = newDateFormat(pattern);
            return formatter.format(date);
        } catch (Exception e) {
            formatter = newDateFormat("yyyy-MM-dd");
            try {
                return formatter.format(date);
            } catch (Exception ex) {
                return null;
            }
        }
    }

    public static Date parseDateWithPattern(String date, String pattern) {
        if (date == null) {
            return null;
        }

        DateFormat formatter = null;
        try {
            formatter = newDateFormat(pattern);
            // If the text does not parse with the given pattern, it is retried as yyyy-MM-dd; null
            // comes back only when both attempts fail.
            return formatter.parse(date);
        } catch (Exception e) {
            formatter = newDateFormat("yyyy-MM-dd");
            try {
                return formatter.parse(date);
            } catch (Exception ex) {
                return null;
            }
        }
    }

    public static Date parseDate(String date) {
        return parseDateWithPattern(date, "yyyy-MM-dd");
    }

    public static String formatDateTimeWithPattern(Date date, String pattern) {
        if (date == null) {
            return "";
        }

        DateFormat formatter = null;
        try {
            formatter = newDateFormat(pattern);
            return formatter.format(date);
        } catch (Exception e) {
            // The fallback here is the full date-time pattern, and a second failure gives ""
            // rather than null.
            formatter = newDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                return formatter.format(date);
            } catch (Exception ex) {
                return "";
            }
        }
    }

    /**
     * 格式化 Date 返回的是 yyyy-MM-dd
     */
    public static final String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        return newDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 日期格式转修改成中文
     */
    public static String formatDateChinese(Date date) {
        return formatDateWithPattern(date, "yyyy年MM月dd日");
    }

    public static String formatDateTime(Date date) {
        return formatDateTimeWithPattern(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取当前月
     */

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前年
     */

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static boolean isValidDate(String date) {

        // The regex checks shape and ranges only: years 1900–2099, months 01–12, days 01–31, so a
        // 31st in a 30-day month still matches.
        if (Pattern.compile("^((?:19|20)\\d\\d)-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[01])$")
                .matcher(date).matches())
        {
            //匹配格式
            return true;
        }
        return false;
    }

    /**
     * 验证日期
     */
    public static boolean isValidYearFilter(Context context, String date) {

        if (TextUtils.isEmpty(date)) {
            return false;
        }

        // The localized "all years" label counts as a valid choice alongside real dates.
        if (context.getResources().getString(R.string.common_all_year).equals(date)) {
            return true;
        }

        return isValidDate(date);
    }


    /**
     * 验证日期
     */
    public static boolean isChineseDate(String date) {

        if (Pattern.compile("^((?:19|20)\\d\\d)年(0[1-9]|1[012])月(0[1-9]|[12][0-9]|3[01])日$")
                .matcher(date).matches()) {
            return true;
        }
        return false;
    }
    /**
     * 转换日期格式(yyyy-MM-dd HH:mm:ss -> 指定格式)
     */
    public static String convertDateTimeFormat(String value, String format) {

        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(format)) {
            return "";
        }

        // Unlike newDateFormat, these formatters use the device default locale.
        DateFormat beforeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat afterFormat = new SimpleDateFormat(format);

        Calendar cale = Calendar.getInstance();
        try {
            cale.setTime(beforeFormat.parse(value));
        } catch (ParseException e) {
            LogUtils.error(logTag, e.getMessage());
            // Unparseable input returns null, while empty input returns "", so callers see two
            // different failure values.
            return null;
        }

        return afterFormat.format(cale.getTime());
    }

    /**
     * 转换日期格式(oldFormat -> 指定格式)，解析失败时返回原值
     */
    public static String convertDateFormat(String value, String oldFormat, String format) {

        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(oldFormat) || TextUtils.isEmpty(format)) {
            return "";
        }

        DateFormat beforeFormat = new SimpleDateFormat(oldFormat);
        DateFormat afterFormat = new SimpleDateFormat(format);

        Calendar cale = Calendar.getInstance();
        try {
            cale.setTime(beforeFormat.parse(value));
        } catch (ParseException e) {
            LogUtils.error(logTag, e.getMessage());
            // Returning the unchanged input on parse failure lets callers show it as is.
            return value;
        }

        return afterFormat.format(cale.getTime());
    }

    /**
     * 是否是周末
     */
    public static boolean isWeekend() {
        Calendar cal = Calendar.getInstance();
        return Calendar.SATURDAY == cal.get(Calendar.DAY_OF_WEEK)
                || Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 日期加年
     */
    public static String addYears(String value, int years) {

        DateFormat beforeFormat = new SimpleDateFormat("yyyy-MM-dd");

        Calendar cale = Calendar.getInstance();
        try {
            cale.setTime(beforeFormat.parse(value));
            // Calendar.add clamps the day, so a Feb 29 input plus one year gives Feb 28;
            // unparseable input returns null.
            cale.add(Calendar.YEAR, years);
        } catch (ParseException e) {
            LogUtils.error(logTag, e.getMessage());
            return null;
        }

        return beforeFormat.format(cale.getTime());
    }

    /**
     * 验证证件过期的提醒状态
     * @return 0 未到提醒期，1 即将过期，2 已过期
     */
    public static int checkExpirationStatus(String srcDate) {

        if (StringUtils.isEmpty(srcDate)) {
            return 0;
        }
        // The date parses to the start of its day, so the expiry day counts as expired from its
        // first moment.
        Date ExpirationDate = parseDate(srcDate);
        Date currentDate = Calendar.getInstance().getTime();
        long diff = ExpirationDate.getTime() - currentDate.getTime();

        long ExpirationMillis = CommonConfigUtils.getExpirationMillis();

        // Expired is checked before the reminder window, so a past date always gives 2 even when
        // the window is 0.
        if (diff < 0) {
            return 2;
        }

        // With a 30-day window, a date 10 days ahead gives 1; when no configuration is cached the
        // window is 0 and only expired dates are flagged.
        if (diff <= ExpirationMillis) {
            return 1;
        }

        return 0;
    }

    /**
     * 验证日期时分秒，在另一时间日期之前
     * @param srcDate 验证日期
     * @param desDate 比较日期
     */
    public static boolean isBeforeDateTime(String srcDate, String desDate) {

        // 指定日期格式，注意区分大小写
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try{
            //将字符串转成日期类型
            Date date1 = dateFormat.parse(srcDate);
            Date date2 = dateFormat.parse(desDate);

            //返回true ，则date1在date2之前,返回false,则date1在date2之后
            return date1.before(date2);

        } catch(ParseException ex){
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 验证日期，在另一时间日期之前
     * @param srcDate 验证日期
     * @param desDate 比较日期
     */
    public static boolean isBeforeDate(String srcDate, String desDate, String format) {

        try{
            // The caller's pattern is applied to both strings, so they must share one format.
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            //将字符串转成日期类型
            Date date1 = dateFormat.parse(srcDate);
            Date date2 = dateFormat.parse(desDate);

            //返回true ，则date1在date2之前,返回false,则date1在date2之后
            return date1.before(date2);

        } catch(ParseException ex){
            ex.printStackTrace();
        }
        return false;
    }

}
