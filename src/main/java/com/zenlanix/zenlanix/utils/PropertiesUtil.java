/*
 * Wraps the app's private preferences file named "zenlanix", so every instance reads and writes
 * the same stored values. Getters return the given default when a key is absent, and setters save
 * with apply(), which updates memory at once and writes to disk in the background.
 */
package com.zenlanix.zenlanix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存储工具类
 */
public class PropertiesUtil {

    private SharedPreferences preferences;

    public PropertiesUtil(Context context) {
        preferences = context.getSharedPreferences("zenlanix", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
