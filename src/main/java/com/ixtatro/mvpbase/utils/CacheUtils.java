/*
 * Stores values in the default MMKV instance, choosing the typed encode by the runtime class of
 * the value and turning anything else into JSON with one shared Gson. Readers must match how a
 * value was written: get reads numbers, booleans and strings typed by its default, while getObject
 * and getList parse the JSON that put or putObject wrote for other objects. Null passed to put
 * deletes the key.
 */
package com.ixtatro.mvpbase.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * Key-value cache of the app over MMKV. Strings, numbers and booleans are stored as such; any
 * other value is stored as its JSON.
 */
public class CacheUtils {
    private static final Gson GSON = new Gson();

    /**
     * Every call goes to the same default instance, so all methods here share one store.
     */
    private static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public static void put(String key, Object value) {
        if (value instanceof String) {
            kv().encode(key, (String) value);
        } else if (value instanceof Integer) {
            kv().encode(key, (Integer) value);
        } else if (value instanceof Boolean) {
            kv().encode(key, (Boolean) value);
        } else if (value instanceof Long) {
            kv().encode(key, (Long) value);
        } else if (value instanceof Float) {
            kv().encode(key, (Float) value);
        } else if (value instanceof Double) {
            kv().encode(key, (Double) value);
        } else if (value == null) {
            // Removing the key makes a later get return its default.
            kv().removeValueForKey(key);
        } else {
            // Any other object, e.g. a list of beans, becomes a JSON string that getObject or
            // getList can read.
            kv().encode(key, GSON.toJson(value));
        }
    }

    /**
     * Reads the value stored under key as the type of defaultValue; defaultValue when absent.
     */
    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return kv().decodeInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return kv().decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return kv().decodeLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return kv().decodeFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Double) {
            return kv().decodeDouble(key, (Double) defaultValue);
        }
        // Reached for String or null defaults; a default of any other type fails this cast, so
        // callers pass a String, a number, a Boolean or null.
        return kv().decodeString(key, (String) defaultValue);
    }

    public static Object getValue(String key, Object defaultValue) {
        return get(key, defaultValue);
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        String json = kv().decodeString(key, null);
        // A missing or empty entry gives null without calling Gson.
        return json == null || json.isEmpty() ? null : GSON.fromJson(json, clazz);
    }

    public static <T> T getCache(String key, Class<T> clazz) {
        return getObject(key, clazz);
    }

    public static <T> List<T> getList(String key, Class<T> clazz) {
        String json = kv().decodeString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        // The parameterized List type makes Gson build elements of clazz.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static void putObject(String key, Object value) {
        // Unlike put, strings also go through JSON here, so they are stored quoted and are read
        // back with getObject(key, String.class).
        kv().encode(key, GSON.toJson(value));
    }

    public static void save(String key, Object value) {
        putObject(key, value);
    }

    public static void putString(String key, String value) {
        kv().encode(key, value);
    }

    public static void removeAll(String[] keys) {
        kv().removeValuesForKeys(keys);
    }
}
