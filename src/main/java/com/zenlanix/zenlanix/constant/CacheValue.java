/*
 * Fixed string keys naming five cached data sets; each value differs from the others, so entries
 * stored under them cannot overwrite one another.
 */
package com.zenlanix.zenlanix.constant;

public class CacheValue {

    public final static String HOME_CACHE = "home_cache";  //home界面数据缓存的参数

    public final static String USER_CACHE = "user_center_cache";//user的所有数据缓存

    public final static String MY_RED_COUPON_CACHE = "my_red_coupon_cache"; //我的红包

    public final static String MY_ASSET_CACHE = "my_asset_cache";  //我的资产全部数据

    public final static String VERSION_DATA = "version_data";   //版本数据缓存

}
