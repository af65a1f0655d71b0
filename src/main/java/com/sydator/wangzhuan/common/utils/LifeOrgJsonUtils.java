package com.sydator.wangzhuan.common.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json objects into sorted maps and lists, for the request signing (keys in natural order).
 */
public class LifeOrgJsonUtils {
    public static Map<String, Object> jsonToMap(JSONObject json) throws JSONException {
        Map<String, Object> retMap = new TreeMap<>();

        // Only the JSONObject.NULL sentinel is screened out; for it an empty sorted map is
        // returned.
        if(json != JSONObject.NULL) {
            retMap = toMap(json);
        }
        return retMap;
    }

    /**
     * Converts recursively: nested objects become TreeMaps with keys in natural order, and arrays
     * become lists. A JSON null stays as JSONObject.NULL.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new TreeMap<>();

        Iterator<String> keysItr = object.keys();
        while(keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            if(value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }

            else if(value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Element order is kept, and nested values are converted the same way as in toMap.
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        for(int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if(value instanceof JSONArray) {
                value = toList((JSONArray) value);
            }

            else if(value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * 将json格式的字符串转为Map<String, String>格式
     *
     * @param jsonStr json格式的字符串
     */
    public static Map<String, Object> jsonToTreeMap(String jsonStr) {
        TreeMap<String, Object> data = new TreeMap<>();
        try {
            JSONObject jasonObject = new JSONObject(jsonStr);
            Iterator<String> it = jasonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Values go through getString and are not converted recursively. If parsing or a
                // read fails, the entries read so far are returned.
                data.put(key, jasonObject.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public static Map<String, Object> jsonToTreeMap(Map<String, Object> map) {
        TreeMap<String, Object> data = new TreeMap<>();
        try {
            for (String key : map.keySet()) {
                // A null key makes TreeMap throw, and the catch then returns the entries copied
                // before it.
                data.put(key, map.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
