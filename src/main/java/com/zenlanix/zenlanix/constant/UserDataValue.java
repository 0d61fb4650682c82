/*
 * Fixed string keys for stored login data, the user name, home data, guide settings, the cookie
 * and the startup advert; the guide uses two keys, one for the flag from version data and one for
 * the launch setting.
 */
package com.zenlanix.zenlanix.constant;

public class UserDataValue {

    public final static String USER_DATA = "user_data";//登录成功后返回的user数据

    public final static String USER_NAME = "user_name"; //用户名（手机号）

    /*更新首页 封装的类 转成json 存储起来*/
    public final static String HOME_DATA = "home_data";

    /*引导页的引导配置数据*/
    //版本数据接口中获取是否需要引导页(0是不需要，1是需要).
    public final static String WELCOME_GUIDE_DATA = "welcome_guide_data";
    //启动应用设置引导页数据标识
    public final static String WELCOME_GUIDE_DATA_VALUE = "welcome_guide_data_value";

    /**
     * 全局保存cookie信息的key
     */
    public final static String COOKIE_INFO = "cookie_info";

    //开机启动页广告
    public final static String LOADING_AD_DATA = "loading_ad_data";
}
