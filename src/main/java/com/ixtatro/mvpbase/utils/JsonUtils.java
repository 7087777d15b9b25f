/*
 * Shares one Gson for converting between JSON and objects or typed lists, and reads asset files
 * into strings.
 */
package com.ixtatro.mvpbase.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * JSON with Gson, and asset text.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String readAssetAsString(Context context, String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop; chunks of up to 8 KB
            // are collected and decoded as UTF-8 once at the end.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    public static <T> List<T> parseJsonList(String json, Class<T> clazz) {
        // getParameterized builds List<clazz> so elements are parsed as clazz rather than generic
        // maps.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
