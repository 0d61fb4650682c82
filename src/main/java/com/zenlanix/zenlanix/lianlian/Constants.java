package com.zenlanix.zenlanix.lianlian;

import com.zenlanix.zenlanix.client.ApiHost;

/**
 * 支付常量
 */
public class Constants {

    /**
     * 服务器异步通知地址。取自首次使用本类时的 ApiHost.getURL()，之后 ApiHost.setURL 不会改变它。
     */
    public static String NOTIFY_URL = ApiHost.getURL() + "app/payNotify.do";
}
