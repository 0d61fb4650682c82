/*
 * Writes info messages under one fixed tag, only while Config.LOG_MODE is true; a null message
 * prints as "null".
 */
package com.zenlanix.zenlanix.utils;

import android.util.Log;

/**
 * 日志，清单中ISLOGABLE打开时输出
 */
public class LogUtil {

    private static final String TAG = "zenlanix";

    public static void i(String msg) {
        if (Config.LOG_MODE) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
