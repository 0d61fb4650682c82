/*
 * Reads device facts: the network operator name, the system ANDROID_ID setting, and the screen
 * size in pixels as width*height, e.g. "1080*1920".
 */
package com.zenlanix.zenlanix.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备信息
 */
public class DeviceUtil {

    public static String getDeviceOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service yields an empty name rather than null.
        return manager == null ? "" : manager.getNetworkOperatorName();
    }

    public static String getUUID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getScreenSize(Context context) {
        return ScreenUtil.getScreenWidth(context) + "*" + ScreenUtil.getScreenHeight(context);
    }
}
