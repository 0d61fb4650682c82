/*
 * Collects app and device identifiers into public static fields the first time setInstance is
 * called with a Context. Later calls are ignored, so the values come from that first call, and
 * until then every field is null.
 */
package com.zenlanix.zenlanix.utils;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {

    private static DeviceInfo instance = null;

    public static void setInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
    }

    public static String version;
    public static String os_version;
    public static String model;
    public static String operator;
    public static String uuid;
    public static String channelname;
    public static String tracker_u;
    public static String screensize;

    /**
     * Fills the shared static fields as a side effect of construction. channelname is not assigned
     * here, and tracker_u is set to an empty string.
     */
    private DeviceInfo(Context context) {
        version = VersionInfoUtil.getVersionName(context);
        os_version = String.valueOf(Build.VERSION.SDK_INT);
        model = Build.MODEL;
        operator = DeviceUtil.getDeviceOperator(context);
        uuid = DeviceUtil.getUUID(context);
        tracker_u = ""; // 设备媒体来源ID，设备激活媒体ID
        screensize = DeviceUtil.getScreenSize(context);
    }

}
