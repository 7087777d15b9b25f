/*
 * Null-tolerant string helpers that treat null, empty and whitespace-only input alike, plus a
 * password format check.
 */
package com.ixtatro.mvpbase.utils;

import android.text.TextUtils;

public class StringUtils {

	/**
	 * 去除空格
	 */
	public static String removeWhitespace(String content) {
		if(TextUtils.isEmpty(content))
		{
			return "";
		}
		// Removes whitespace anywhere in the string, not just at the ends: " a b\tc " becomes
		// "abc".
		return content.trim().replaceAll("\\s+", "");
	}

	public static String defaultZero(String data){
		if(data == null || "".equals(data) || data.length() == 0 || data.trim().length() == 0){
			return "0";
		}else{
			return data;
		}

	}
	/**
	 * 判断当前对象是否为空
	 */
	public static boolean isEmpty(Object obj) {
		return obj == null || "".equals(obj) || obj.toString().length() == 0
				|| obj.toString().trim().length() == 0;
	}

	/**
	 * 判断当前字符串是否为空，为空则返回“”
	 */
	public static String nullToEmpty(String obj) {
		if (obj == null || "".equals(obj) || obj.length() == 0
				|| obj.trim().length() == 0) {
			return "";
		} else {
			return obj;
		}
	}

	/**
	 * 8-15长度的字符串,包含数字和字母的
	 */
	public static boolean isValidPassword(String pwd){
		// The lookaheads require at least one ASCII letter and one digit, and only letters and
		// digits may appear: "abc12345" passes, while "abcdefgh" and "abc_1234" fail. A null pwd
		// throws NullPointerException.
		String regex = "^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z\\d]{8,15}$";
		return pwd.matches(regex);
	}

}
