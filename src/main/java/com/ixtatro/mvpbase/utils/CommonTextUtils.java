/*
 * Helpers for Android UI text. They build display strings for dates, card numbers and units, and
 * rewrite the contents of an EditText as the user types by trimming decimals, blocking leading
 * zeros and capping values. They also turn track beans into map LatLng lists and recolor parts of
 * a TextView. The input helpers write the corrected text back into the view themselves, and two of
 * them signal a reset or trim through a null or true return. isIntervalElapsed keeps one static
 * timestamp that every caller shares.
 */
package com.ixtatro.mvpbase.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.bean.GaoDeTracksBean;
import com.ixtatro.mvpbase.bean.WbDriverTracksBean;

import java.util.ArrayList;
import java.util.List;

public class CommonTextUtils {
    public static String logTag = "com.ixtatro.mvpbase.utils.c0";

    // 将指定的时间格式化为 11-09 14:08:15
    public static String formatShortDateTime(String src) {
        // Input shorter than 16 characters falls through to the final empty return.
        if (TextUtils.isEmpty(src)) {
            return "";
        }

        if (src.length()==16){
            // A "yyyy-MM-dd HH:mm" value (16 chars) gets seconds appended, so after the 5-char
            // year prefix is cut it reads "MM-dd HH:mm:ss".
            src = src + ":00";
        }

        if (src.length()>16){
            return src.substring(5);
        }
        return "";
    }

    public static String maskCardNumber(String cardNumber) {
        // Only the last four characters are shown; numbers of four characters or fewer give an
        // empty string, not a partial mask.
        if (!StringUtils.isEmpty(cardNumber) && cardNumber.length() > 4)
            return "****  ****  ****  " + cardNumber.substring(cardNumber.length() - 4);
        return "";
    }

    public static String appendCardSuffix(String txt, String cardNumber) {
        // The last four digits are formatted into the bracket string resource and appended; short
        // or empty numbers leave txt unchanged.
        return (!StringUtils.isEmpty(cardNumber) && cardNumber.length() > 4) ?
                txt + String.format(BaseApplication.getContext().getString(R.string.common_brackets_s), cardNumber.substring(cardNumber.length() - 4))
                : txt;
    }


    public static int getCarColorIcon(String carColor) {
        // Yellow-green is tested before plain yellow and green, because contains() would otherwise
        // match the shorter color name first; no match returns -1.
        if (carColor.contains(BaseApplication.getContext().getResources().getString(R.string.base_color_yellow_green))) {
            return  R.mipmap.yellow_green_car;
        } else if (carColor.contains(BaseApplication.getContext().getResources().getString(R.string.base_color_yellow))) {
            return  R.mipmap.yellew_car;
        } else if (carColor.contains(BaseApplication.getContext().getResources().getString(R.string.base_color_blue))) {
            return  R.mipmap.blue_car;
        } else if (carColor.contains(BaseApplication.getContext().getResources().getString(R.string.base_color_green))) {
            return  R.mipmap.green_car;
        }
        return -1;
    }

    /**
     * One timestamp shared by every isIntervalElapsed caller, so the throttle is global rather
     * than per view; starting at 0 lets the first call pass.
     */
    public static long lastClickTime;
    /**
     *  限制小数点后位数
     */
    public static CharSequence limitDecimalPlaces(CharSequence s, EditText inputView, int count) {
        // 删除“.”后面超过count位后的数据
        if (s.toString().contains(".")) {
            // Counts the characters after the dot: with count 2, "3.456" has 3, so it is cut to
            // "3.45" and the cursor is moved to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > count) {
                s = s.toString()
                        .subSequence(0, s.toString().indexOf(".") + count + 1);


                inputView.setText(s);
                inputView.setSelection(s.length());
            }
        }
        // 如果第一个字符是"."则前面加上"0"
        if (s.toString().trim().equals(".")) {
            // A lone "." becomes "0.", and the cursor goes after the dot.
            s = "0" + s;
            inputView.setText(s);
            inputView.setSelection(2);
        }

        // 不能输入0打头的数字
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // "05" is reset to "0" and null is returned to tell the caller the input was replaced;
            // "0.5" passes because its second character is the dot.
            if (!s.toString().substring(1, 2).equals(".")) {
                inputView.setText(s.subSequence(0, 1));
                inputView.setSelection(1);
                return null;
            }
        }
        return s;
    }

    /**
     *  限制小数点后两位
     */
    public static CharSequence limitTwoDecimals(CharSequence s, EditText inputView) {
        // 删除“.”后面超过2位后的数据
        if (s.toString().contains(".")) {
            // Same steps as limitDecimalPlaces with the count fixed at 2; a null return again
            // means a leading-zero entry was reset to "0".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString()
                        .subSequence(0, s.toString().indexOf(".") + 2 + 1);


                inputView.setText(s);
                inputView.setSelection(s.length());
            }
        }
        // 如果第一个字符是"."则前面加上"0"
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            inputView.setText(s);
            inputView.setSelection(2);
        }

        // 不能输入0打头的数字
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                inputView.setText(s.subSequence(0, 1));
                inputView.setSelection(1);
                return null;
            }
        }
        return s;
    }

    /**
     * 获取单价名称
     */
    public static String getUnitPriceName(int weightPrice){
        String str = "";
        // Codes 1 to 5 map to per-vehicle, per-ton, per-piece, per-volume and per-km labels; any
        // other code gives "".
        if (weightPrice==1){
            str = BaseApplication.getContext().getResources().getString(R.string.base_unit_price_car);

        }else if (weightPrice==2){
            str = BaseApplication.getContext().getResources().getString(R.string.base_unit_price_ton);
        }else if (weightPrice==3){
            str = BaseApplication.getContext().getResources().getString(R.string.base_unit_price_piece);

        }else if (weightPrice==4){
            str = BaseApplication.getContext().getResources().getString(R.string.base_unit_price_volume);
        }else if (weightPrice==5){
            str = BaseApplication.getContext().getResources().getString(R.string.base_unit_price_km);
        }
        return str;
    }

    /**
     * 连续点击出发事件
     */
    public static boolean isIntervalElapsed(int fastClickElapsedMillis) {
        long nowTime = System.currentTimeMillis();//当前系统时间
        // Math.abs also lets a call through if the clock moved backwards. With 500 ms, a call
        // accepted at t=1000 rejects t=1300 and accepts t=1600.
        boolean contronl = Math.abs(nowTime - lastClickTime) > fastClickElapsedMillis;//比较当前系统时间与上次保存的系统时间，大于给定时间间隔则返回true(即处理事件)，否则返回false
        if (contronl) {
            // Only accepted calls move the timestamp, so a stream of rapid calls stays blocked
            // until the interval has passed since the last accepted one.
            lastClickTime = nowTime;//如果本次事件被处理了，保存本次系统时间
        }
        return contronl;
    }

    /**
     * 司机轨迹转为LatLng类型的集合
     */
    public static List<com.amap.api.maps.model.LatLng> toWbLatLngList(List<WbDriverTracksBean> wbLocationDatas) {
        List<com.amap.api.maps.model.LatLng> latLngList = new ArrayList<>();
        // A null list gives an empty list, never null; otherwise the order of the tracks is kept.
        if (wbLocationDatas == null)
            return latLngList;
        for (int i = 0; i < wbLocationDatas.size(); i++) {
            WbDriverTracksBean wbLocation = wbLocationDatas.get(i);
            double p1 = wbLocation.getLat();
            double p2 = wbLocation.getLon();
            latLngList.add(new LatLng(p1, p2));
        }

        return latLngList;
    }


    public static List<com.amap.api.maps.model.LatLng> toGaoDeLatLngList(List<GaoDeTracksBean> latitudeList) {
        List<com.amap.api.maps.model.LatLng> latLngList = new ArrayList<>();
        if (latitudeList == null)
            return latLngList;
        for (int i = 0; i < latitudeList.size(); i++) {
            GaoDeTracksBean wbLocation = latitudeList.get(i);
            String location = wbLocation.getLocation();

            // Entries that are empty or have no comma are skipped instead of failing the whole
            // conversion.
            if (StringUtils.isEmpty(location) || !location.contains(",")) {
                continue;
            }

            // 格式为 "经度,纬度"
            String[] locationStr= location.split(",");
            try {
                double p1 = Double.parseDouble(locationStr[0]);
                double p2 = Double.parseDouble(locationStr[1]);
                // Text in "lon,lat" order is swapped for LatLng(lat, lon): "120.5,30.25" becomes
                // LatLng(30.25, 120.5). A number that cannot be parsed drops just that point.
                latLngList.add(new LatLng(p2, p1));
            } catch (Exception e) {
            }
        }

        return latLngList;
    }

    public static CharSequence formatDecimalInput(CharSequence s, EditText editText) {
        //如果输入框有东西输入
        if (!TextUtils.isEmpty(s)) {
            //含小数点时格式化输入的数字
            if (s.toString().indexOf(".") > 0) {
                s = MathUtils.formatDecimal(s.toString());
                editText.setText(s);
            }
        }
        return s;
    }

    /**
     * 解析出html表示的信息
     *
     * @param html_text html字符串
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtmlCompat(String html_text) {
        // API 24 and above need explicit flags; FROM_HTML_MODE_LEGACY keeps the older
        // single-argument parsing behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html_text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html_text);
        }
    }

    //超过最大值时删除最后输入的一位
    public static boolean trimIfExceedsMax(CharSequence s, EditText inputView,double maxValue) {
        try{
            // With maxValue 100, typing "1005" drops the last character to give "100" and returns
            // true; values in range return false.
            if (!TextUtils.isEmpty(s.toString()) && MathUtils.toDouble(s.toString()) > maxValue) {
                s = s.subSequence(0, s.length() - 1);
                inputView.setText(s);
                inputView.setSelection(s.length());
                return true;
            }
        }catch (Exception e){
            // Failures while parsing or setting text are only logged, and the view keeps its text.
            LogUtils.error(logTag, e + "");
        }

        return s == null;
    }

    //判空并且限制数字
    public static boolean trimIfExceedsMaxAndLimit(CharSequence s, EditText inputView,double maxValue) {
        try{
            // Values within range still go through the two-decimal check, so true means either the
            // value was trimmed or limitTwoDecimals reset a leading zero and returned null.
            if (!TextUtils.isEmpty(s.toString()) && MathUtils.toDouble(s.toString()) > maxValue) {
                s = s.subSequence(0, s.length() - 1);
                inputView.setText(s);
                inputView.setSelection(s.length());
                return true;
            }else{
                s = limitTwoDecimals(s, inputView);
            }
        }catch (Exception e){
            LogUtils.error(logTag, e + "");
        }

        return s == null;
    }

    public static void setTextColorSpan(int start, int end, TextView view, int colorid) {
        try {
            // The text is rebuilt from toString(), so any spans already on the view are dropped
            // before the new color is applied.
            String content_key = view.getText().toString();
            SpannableStringBuilder style = new SpannableStringBuilder(content_key);
            //设置文字的前景色
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(colorid));
            // EXCLUSIVE_INCLUSIVE lets text inserted right at end take the color too; a range
            // outside the text throws, which is caught below and leaves the view unchanged.
            style.setSpan(blueSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //赋值给TextView
            view.setText(style);
        } catch (Exception e) {
            LogUtils.error(logTag, e + "");
        }
    }

    public static void setRedSpans(int start, int end,int start2, int end2, TextView view) {
        try {
            String content_key = view.getText().toString();
            SpannableStringBuilder style = new SpannableStringBuilder(content_key);
            //设置文字的前景色
            style.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.red)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // The two ranges are colored on their own, so they may overlap or be in either order.
            style.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.red)), start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //赋值给TextView
            view.setText(style);
        } catch (Exception e) {
            LogUtils.error(logTag, e + "");
        }
    }

    public static void setRedSpan(int start, int end, TextView view) {
        try {
            String content_key = view.getText().toString();
            SpannableStringBuilder style = new SpannableStringBuilder(content_key);
            //设置文字的前景色
            style.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.red)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //赋值给TextView
            view.setText(style);
        } catch (Exception e) {
            LogUtils.error(logTag, e + "");
        }
    }
}
