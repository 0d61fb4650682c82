package com.zenlanix.zenlanix.constant;

public class ConstantValue {

    public static final String VERSION = "1.1"; // h5链接带的版本
    /**
     * The picType flags 0, 1 and 3 must stay distinct. A downloaded picture's picType is compared
     * with them to decide which banner group it belongs to.
     */
    public static final int ACTIVITY_BANNER_CONTENT_FLAG = 0; // 活动中心频道ID,从接口获取的数据转下载到本地后picType是固定的 ,以此判断下载的图片是否属于此类
    public static final int FIND_BANNER_CONTENT_FLAG = 1; // 发现页（资讯页）banner的picType

    public static final int HOME_BANNER_CONTENT_FLAG = 3; //首页banner的picType

    public static final String PAYMENT_BRGET = "brGet"; //无支付管理 支付订单命令（无加息券时判断是否需要去获取加息券）
    public static final String PAYMENT_BRWAIT = "brWait"; // 同 PAYMENT_BRGET 命令（有加息券时sdk不用判断加息券channelId）

    /*此数据是在投资购买接口返回的,购买理财界面点击加息券带过来，之后所有使用channelId 需要与此同步*/
    public static final String COUPON_GIFT = "present"; //赠送的使用 (ZPHB 1)/ 注册送的使用礼品
    public static final String COUPON_RED = "redPacket_v2"; //红包现金券跟使用红包 (ZPHB 2)  // 赠送的红包使用
    public static final String COUPON_CASH = "cash"; //现金券 (ZPHB 3) //  获得的礼品换成现金 使用
    public static final String COUPON_JIAXI = "IHRInforMation";//加息券 (ZPHB 4)
}
