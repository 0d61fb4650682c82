/*
 * Holds process-wide mutable settings as public static fields: debug and log switches start off,
 * screen size defaults to 1080×1920, and the image sizes start at 0 unless assigned.
 */
package com.zenlanix.zenlanix.utils;

/**
 * 配置信息
 */

public class Config {
    //------------------配置默认debug模式-----------------------
    public static boolean DEBUG_MODE = false;
    //------------------配置打印日志模式-----------------------
    public static boolean LOG_MODE = false;
    public static int MAIN_ACTIVITY_IMG_WIDTH;
    public static int MAIN_ACTIVITY_IMG_HEIGHT;
    public static int MAIN_AD_IMG_WIDTH;
    public static int SCREEN_HEIGHT = 1920;
    public static int SCREEN_WIDTH = 1080;
    public static int MAIN_AD_IMG_HEIGHT;
    /**
     * Computed once at class load from the default width: 1080 / 2.5 = 432. Later changes to
     * SCREEN_WIDTH do not update it.
     */
    public static int MAIN_IMG_SCREEN_HEIGHT = (int)(SCREEN_WIDTH/2.5);

    public static String SYSTEM_OS = "android";

}
