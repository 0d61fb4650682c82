/*
 * Turns a PayOrder into payment message text. toJSONString gives the full JSON, sortParam gives
 * the canonical string that gets signed, and string2JSON parses a JSON string into an org.json
 * object without throwing. One Gson instance with HTML escaping off serves both serializers, so
 * characters such as '=' and '&' in values appear literally in both outputs.
 */
package com.zenlanix.zenlanix.lianlian;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单报文工具
 */
public class BaseHelper {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * 订单转 JSON（含签名），空字段不输出
     */
    public static String toJSONString(PayOrder order) {
        return GSON.toJson(order);
    }

    /**
     * 待签名串：除 sign 外的非空字段，按键名升序，拼成 k1=v1&k2=v2
     */
    public static String sortParam(PayOrder order) {
        // Serializing through the same Gson gives the same keys as toJSONString: field names as
        // keys, with null fields absent.
        JsonObject fields = GSON.toJsonTree(order).getAsJsonObject();
        Map<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            String value = field.getValue().getAsString();
            // Empty strings are dropped here too, so a field set to "" is left out of the signed
            // string but still appears in the JSON.
            if (!"sign".equals(field.getKey()) && value.length() > 0) {
                sorted.put(field.getKey(), value);
            }
        }
        // The TreeMap orders the keys, e.g. fields b=2, a=1 and sign=x give "a=1&b=2".
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> field : sorted.entrySet()) {
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(field.getKey()).append('=').append(field.getValue());
        }
        return content.toString();
    }

    /**
     * 字符串转 JSONObject；空串或非法 JSON 返回空对象，不返回 null
     */
    public static JSONObject string2JSON(String str) {
        if (str == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(str);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
