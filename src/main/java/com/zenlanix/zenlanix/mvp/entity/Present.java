/*
 * Describes one present granted to a user: its owner, type id, status id, redemption code and
 * timing, plus static tables that turn type and status ids into display labels. The Integer id
 * constants are declared first. Two static blocks then fill the maps, running in textual order
 * when the class loads, so each block sits below the constants it reads. Type ids cover single
 * prizes, event ids and per-carrier data ids; status ids cover a lifecycle set and a usage-timing
 * set.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Present extends BaseEntity {

	/**
	 * Java serialization checks this id against serialized instances, so changing it makes
	 * previously serialized presents fail to load.
	 */
	private static final long serialVersionUID = 8382790321747720805L;

    /**
     * Labels for the broad present types, filled in the first static block. It holds one
     * TYPE_DATA_FLOW entry rather than the individual carrier data ids. RECOMMEND_THREE_AWARD, the
     * CHILDREN_ACTIVE ids and EXPERIENCE_GOLD_VOUCHER have no entry, so get returns null for them.
     */
    public static final Map<Integer, String> ALL_Type = new HashMap<>();

    /**
     * One label map per carrier group, each holding only that group's data ids, so which map
     * contains an id tells which of the three groups it belongs to.
     */
    public static final Map<Integer, String> DATA_MOBILE_FLOW = new HashMap<>();
    public static final Map<Integer, String> DATA_UNION_FLOW = new HashMap<>();
    public static final Map<Integer, String> DATA_TELECOM_FLOW = new HashMap<>();



    public static final Map<Integer, String> ALL_Status = new HashMap<>();

    public static final Map<Integer, String> ALL_TYPE_CODE = new HashMap<>();

	//礼物类型id
    public static final Integer TYPE_FILM_TICKET                   = 1;
	/**
	 * These are boxed Integers, and all but TYPE_FILM_TICKET lie outside the -128..127 range that
	 * Integer.valueOf caches. Compare them with equals, since == between two separately boxed 1001
	 * values can be false.
	 */
	public static final Integer TYPE_IPAD_MINI                   = 1001;
	public static final Integer TYPE_HONGKONG_TRAVEL             = 1002;
    public static final Integer TYPE_YUNNAN_TRAVEL              = 1003;
    public static final Integer TYPE_KIDS_PHOTOGRAPH            = 1004;
    public static final Integer TYPE_DATA_FLOW                  = 1005;
    public static final Integer TYPE_MUG_CUP                    = 1006;
    public static final Integer TYPE_USB_DISK                   = 1007;
	public static final Integer TYPE_MOVIE_TICKET                   = 1008;


	public static final Integer CONSUMER_RIGHT_PROTECT                  = 100201;
	public static final Integer RECOMMEND_THREE_AWARD                   = 100202;

	public static final Integer CHILDREN_ACTIVE_TRAVEL                  = 100401;
	public static final Integer CHILDREN_ACTIVE_COSMETOLOGY             = 100402;
	public static final Integer TYPE_FIET_KEY_BUCKLE             = 100403;


	//流量 礼物类型id
	public static final Integer EXPERIENCE_GOLD_VOUCHER           = 100500;

	/**
	 * Data ids are not ordered by size or group: the mobile 100 entry is 100513, numerically above
	 * the whole telecom range, and each group's 500 entry sits at 100514 or 100515. Never infer
	 * size or group from numeric order.
	 */
	public static final Integer DATA_MOBILE_TEN                   = 100501;
	public static final Integer DATA_MOBILE_THIRTY                = 100502;
	public static final Integer DATA_MOBILE_SEVENTY               = 100503;
	public static final Integer DATA_MOBILE_HUNDRED_HALF          = 100504;
	public static final Integer DATA_MOBILE_HUNDRED               = 100513;
	public static final Integer DATA_MOBILE_FIVE_HUNDRED          = 100505;

	public static final Integer DATA_UNION_TWENTY                 = 100506;
	public static final Integer DATA_UNION_FIFTY                  = 100507;
	public static final Integer DATA_UNION_HUNDRED                = 100508;
	public static final Integer DATA_UNION_FIVE_HUNDRED               = 100514;

	public static final Integer DATA_TELECOM_TEN                  = 100509;
	public static final Integer DATA_TELECOM_THIRTY               = 100510;
	public static final Integer DATA_TELECOM_FIFTY                = 100511;
	public static final Integer DATA_TELECOM_HUNDRED              = 100512;
	public static final Integer DATA_TELECOM_FIVE_HUNDRED         = 100515;

    static{
        // Runs only after every type and data constant above is assigned. Integer constants are
        // not compile-time constants, so a block reading them from above their declarations would
        // not compile.
        ALL_Type.put(TYPE_FILM_TICKET,"电影票");
        ALL_Type.put(TYPE_IPAD_MINI,"ipad mini");
        ALL_Type.put(TYPE_HONGKONG_TRAVEL,"港澳游");
        ALL_Type.put(TYPE_YUNNAN_TRAVEL,"云南游");
        ALL_Type.put(TYPE_KIDS_PHOTOGRAPH,"儿童摄影");
        ALL_Type.put(TYPE_DATA_FLOW,"流量");
        ALL_Type.put(TYPE_MUG_CUP,"马克杯");
		ALL_Type.put(TYPE_MOVIE_TICKET,"一月活动电影票");
		ALL_Type.put(TYPE_USB_DISK,"U盘");
		ALL_Type.put(CONSUMER_RIGHT_PROTECT,"315活动神秘奖品");
		ALL_Type.put(TYPE_FIET_KEY_BUCKLE,"fiet钥匙扣");

        DATA_MOBILE_FLOW.put(DATA_MOBILE_TEN,"移动10兆");
        DATA_MOBILE_FLOW.put(DATA_MOBILE_THIRTY,"移动30兆");
        DATA_MOBILE_FLOW.put(DATA_MOBILE_SEVENTY,"移动70兆");
        DATA_MOBILE_FLOW.put(DATA_MOBILE_HUNDRED,"移动100兆");
        DATA_MOBILE_FLOW.put(DATA_MOBILE_HUNDRED_HALF,"移动150兆");
        DATA_MOBILE_FLOW.put(DATA_MOBILE_FIVE_HUNDRED,"移动500兆");

        DATA_UNION_FLOW.put(DATA_UNION_TWENTY,"联通20兆");
        DATA_UNION_FLOW.put(DATA_UNION_FIFTY,"联通50兆");
        DATA_UNION_FLOW.put(DATA_UNION_HUNDRED,"联通100兆");
        DATA_UNION_FLOW.put(DATA_UNION_FIVE_HUNDRED,"联通500兆");

        DATA_TELECOM_FLOW.put(DATA_TELECOM_TEN,"电信10兆");
        DATA_TELECOM_FLOW.put(DATA_TELECOM_THIRTY,"电信30兆");
        DATA_TELECOM_FLOW.put(DATA_TELECOM_FIFTY,"电信50兆");
        DATA_TELECOM_FLOW.put(DATA_TELECOM_HUNDRED,"电信100兆");
        DATA_TELECOM_FLOW.put(DATA_TELECOM_FIVE_HUNDRED,"电信500兆");
    }

    //状态
	public static final Integer STATUS_NOT_ACTIVATED = 10091;
	public static final Integer STATUS_IN_ACTIVATED = 10092;
	public static final Integer STATUS_HAS_USED = 10093;
    public static final Integer STATUS_OVERDUE = 10094; //已过期

	/**
	 * A second status group, for when a present is to be used, separate from the lifecycle values
	 * 10091 to 10094; both groups share ALL_Status.
	 */
	public static final Integer STATUS_RIGHT_NOW = 10098;
	public static final Integer STATUS_NEXT_MONTH = 10099;

    private Integer id;

    /**
     * 用户Id
     */
    private Integer userId;

    /**
     * 礼物类型
     */
    private Integer presentType;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 兑换码
     */
    private String content;

    /**
     * 发送时间
     */
    private Timestamp sendTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 备注
     */
    private String remark;

    /**
     * 过期时间
     */
    private Date endTime;

    static {

        // Filled in the second static block because the STATUS constants are declared after the
        // first one, so this block must stay below them.
        ALL_Status.put(STATUS_NOT_ACTIVATED, "未激活");
        ALL_Status.put(STATUS_IN_ACTIVATED, "已激活");
        ALL_Status.put(STATUS_HAS_USED, "已使用");
        ALL_Status.put(STATUS_OVERDUE, "已过期");
        ALL_Status.put(STATUS_RIGHT_NOW, "立即使用");
        ALL_Status.put(STATUS_NEXT_MONTH, "下个月使用");

        // A flat id-to-label table for concrete items. It repeats the ALL_Type labels for the
        // physical prizes and adds every carrier data id. It leaves out TYPE_FILM_TICKET,
        // TYPE_DATA_FLOW and CONSUMER_RIGHT_PROTECT, so those return null here while ALL_Type
        // resolves them.
        ALL_TYPE_CODE.put(TYPE_IPAD_MINI, "ipad mini");
        ALL_TYPE_CODE.put(TYPE_HONGKONG_TRAVEL, "港澳游");
        ALL_TYPE_CODE.put(TYPE_YUNNAN_TRAVEL, "云南游");
        ALL_TYPE_CODE.put(TYPE_KIDS_PHOTOGRAPH, "儿童摄影");
        ALL_TYPE_CODE.put(TYPE_MUG_CUP, "马克杯");
        ALL_TYPE_CODE.put(TYPE_MOVIE_TICKET, "一月活动电影票");
        ALL_TYPE_CODE.put(TYPE_USB_DISK, "U盘");
        ALL_TYPE_CODE.put(TYPE_FIET_KEY_BUCKLE, "fiet钥匙扣");

        ALL_TYPE_CODE.put(DATA_MOBILE_TEN, "移动10兆");
        ALL_TYPE_CODE.put(DATA_MOBILE_THIRTY, "移动30兆");
        ALL_TYPE_CODE.put(DATA_MOBILE_SEVENTY, "移动70兆");
        ALL_TYPE_CODE.put(DATA_MOBILE_HUNDRED, "移动100兆");
        ALL_TYPE_CODE.put(DATA_MOBILE_HUNDRED_HALF, "移动150兆");
        ALL_TYPE_CODE.put(DATA_MOBILE_FIVE_HUNDRED, "移动500兆");

        ALL_TYPE_CODE.put(DATA_UNION_TWENTY, "联通20兆");
        ALL_TYPE_CODE.put(DATA_UNION_FIFTY, "联通50兆");
        ALL_TYPE_CODE.put(DATA_UNION_HUNDRED, "联通100兆");
        ALL_TYPE_CODE.put(DATA_UNION_FIVE_HUNDRED, "联通500兆");

        ALL_TYPE_CODE.put(DATA_TELECOM_TEN, "电信10兆");
        ALL_TYPE_CODE.put(DATA_TELECOM_THIRTY, "电信30兆");
        ALL_TYPE_CODE.put(DATA_TELECOM_FIFTY, "电信50兆");
        ALL_TYPE_CODE.put(DATA_TELECOM_HUNDRED, "电信100兆");
        ALL_TYPE_CODE.put(DATA_TELECOM_FIVE_HUNDRED, "电信500兆");
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * endTime is a plain Date while sendTime is a Timestamp. The setters keep the given reference,
     * so a caller that later mutates its Date changes this entity too.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getPresentType() {
        return presentType;
    }

    public void setPresentType(Integer presentType) {
        this.presentType = presentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Timestamp getSendTime() {
        return sendTime;
    }

    public void setSendTime(Timestamp sendTime) {
        this.sendTime = sendTime;
    }
}
