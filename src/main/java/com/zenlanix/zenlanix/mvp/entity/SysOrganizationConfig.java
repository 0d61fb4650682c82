/*
 * Holds one row of key-value configuration (configKey, configType, configValue, configComment),
 * together with public static strings that name configuration keys and types. Further static
 * strings hold four node status codes and the parameters for a request to an outside traffic
 * service. None of these static fields is final, so any code can reassign them at runtime, and
 * every later reader sees the new value. configValue is stored as an uninterpreted string; this
 * class does no parsing of it.
 */
package com.zenlanix.zenlanix.mvp.entity;

/**
 * 活动配置
 */
public class SysOrganizationConfig  extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     *  注册挖金币，挖流量，全部馈送信息
     */
    public  static String Registered_DigAward_Config = "RegisteredDigAwardConfig";

    /**
     *  金币兑券，金币兑换资产配置表
     */
    public static String Mammon_ForCoupons = "MammonForCouponsAwardConfig";

    /**
     * 每日签到，抽奖配置
     */
    public static String Daily_Sign_In_Draw = "DailySignInDraw";


    /**
     * 首次投资返现
     */
    public static String Frist_Tender_Trade_Cash = "FristTenderTradeCash";


    /**
     * 每日签到，挖金币配置
     */
    public static String Daily_Sign_For_DigAward_Config = "DailySignForDigAwardConfig";

    /**
     * 消费者保护，挖流量配置
     */
    public static String Consumer_Right_Protect = "ConsumerRightProtect";

    /**
     * 4-7 活动金币规则
     */
    public static String Four_To_Seven = "FourToSeven";


    /**
     * 渠道类型
     */
    public static String Banner_Type = "BannerType";

    /**
     * 模式类型
     */
    public static String Mode_Type = "ModeType";

    /**
     * 跳转中继站
     */
    public static String forward_UrL="forwardUrL";

    /**
     *  正月 转盘
     */
    public static String January_Market_DrawL="JanuaryMarketDraw";

    /**
     * 移动流量池
     */
    public static String Mobile_DataTraffic_Parket="MobileDataTrafficParket";

    /**
     * 联通流量池
     */
    public static String Unicom_DataTraffic_Parket="UnicomDataTrafficParket";


    /**
     * 电信流量池
     */
    public static String Telecom_DataTraffic_Parket="TelecomDataTrafficParket";


    /**
     * 节点1
     */
    public static String  PRESENTSTATUS_NOT_ACTIVATED="10091";

    /**
     * 节点2
     */
    public static String  PRESENTSTATUS_ACTIVATED="10092";
    /**
     * 节点3
     */
    public static String  PRESENTSTATUS_USED="10093";
    /**
     * 节点4
     */
    public static String  PRESENTSTATUS_OVERDUE="10094";

    /**
     * 请求地址
     */
    public static String REQUESTURL="http://traffic-gateway.example/traf-sale/trafgatewate/apply.do";

    /**
     * 业务标识
     */
    public static String BUSICODE ="CJYW";

    /**
     * 发行方编码
     */
    public static String CUSTINTEID ="1";


    /**
     * 渠道密钥值
     */
    public static String SECRETKEY ="YOUR_SECRET_KEY";

    /**
     * 回调标识
     */
    public static String ECHO = "YOUR_ECHO_TOKEN";


    /**
     * This is a primitive int, so a row that was never saved reads 0 rather than null.
     */
    private int id;

    private String configKey;

    /**
     * configType is stored apart from configKey, and the class enforces no uniqueness on either
     * field or on the pair.
     */
    private String configType;

    /**
     * This is free-form text with no validation here, and it reads null until set.
     */
    private String configValue;

    private String configComment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getConfigComment() {
        return configComment;
    }

    public void setConfigComment(String configComment) {
        this.configComment = configComment;
    }


}
