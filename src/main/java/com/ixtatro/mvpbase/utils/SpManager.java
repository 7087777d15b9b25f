/*
 * Keeps one SharedPreferences handle for a fixed private file in a static field, created on the
 * first getInstance call under double-checked locking; later calls ignore their context.
 */
package com.ixtatro.mvpbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpManager {
	public static SpManager instance;
	public static SharedPreferences preferences;

	/**
	 * 构造器初始化SharedPreferences，用单例模式
	 */
	public SpManager(Context context) {
		preferences = context.getSharedPreferences("com.solmetix.mytongdriver.sp", Context.MODE_PRIVATE);
	}

	public static SpManager getInstance(Context context) {
		if (instance == null) {
			synchronized (SpManager.class) {
				if (instance == null) {
					instance = new SpManager(context);
				}
			}
		}
		return instance;
	}
}
