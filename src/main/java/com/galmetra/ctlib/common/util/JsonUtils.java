/*
 * Converts objects to and from JSON; both calls share the one Gson built when the class loads.
 */
package com.galmetra.ctlib.common.util;

import com.google.gson.Gson;

/**
 * JSON through one shared Gson.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
