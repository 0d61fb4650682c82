/*
 * Holds one rate-bonus record for a user: its type and source, start, expiry and use dates, a
 * status, a remark, a type code, a BigDecimal rate and a tender id. STATUS_USABLE, STATUS_USED and
 * STATUS_EXPIRED map to labels in COUPON_RECORD_STATUS_MAP. The IHR_ codes map in ALL_Type to
 * message text. One static block fills both maps when the class loads.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PXInterestHighRecord extends BaseEntity {

    /**
     * Each LOTTERY_ value equals its own name, for example LOTTERY_HUGE is "LOTTERY_HUGE". Compare
     * these strings with equals, not ==.
     */
    public static final String LOTTERY_1_5 = "LOTTERY_1_5";
    public static final String LOTTERY_2 = "LOTTERY_2";
    public static final String LOTTERY_HUGE = "LOTTERY_HUGE";
    public static final String LOTTERY_LITTLE = "LOTTERY_LITTLE";
    public static final String LOTTERY_NEW = "LOTTERY_NEW";
    public static final String LOTTERY_NORMAL = "LOTTERY_NORMAL";
    private static final long serialVersionUID = -5907693547580495807L;
    /**
     * A primitive int, so an unset record reads 0 rather than null; secondUserId behaves the same
     * way.
     */
    private int id;
    private Integer userId;
    /**
     * userId is the raw key and couponUser the loaded User. Each is set on its own, and nothing
     * here keeps them in step.
     */
    private User couponUser;
    private int secondUserId;
    private String interestHighType;
    private String interestHighResource;
    private Date interestHighStart;
    private Date interestHighExp;
    private Date interestHighUsed;
    private Integer interestHighStatus;
    private String interestHighRemark;
    private String typeCode;
    /**
     * Keys are the IHR_ codes. Several values are opening phrases rather than complete labels, and
     * IHR_LOTTERY and IHR_DAILY have the same text.
     */
    public static final Map<Integer, String> ALL_Type = new HashMap<Integer, String>();
    public static final Map<Integer, String> COUPON_RECORD_STATUS_MAP = new HashMap<Integer, String>();

    /**
     * The status codes 1 to 3 are the same numbers as the first three IHR_ codes. A bare number
     * only has meaning once you know which set it belongs to.
     */
    public static final Integer STATUS_USABLE = Integer.valueOf(1);
    public static final Integer STATUS_USED = Integer.valueOf(2);
    public static final Integer STATUS_EXPIRED = Integer.valueOf(3);
    public static final Integer IHR_RECOMMEND = Integer.valueOf(1);// 推荐 - 推荐用户注册
    public static final Integer IHR_TENDER = Integer.valueOf(2);// 投资
    public static final Integer IHR_INVEST = Integer.valueOf(3);// 被邀请注册
    public static final Integer IHR_RECOMMEND_TENDER = Integer.valueOf(4);// 被推荐用户首次投资
    public static final Integer IHR_TENDER_ACHIEVE = Integer.valueOf(5);// 投资满额
    public static final Integer IHR_LOTTERY = Integer.valueOf(6);// 抽奖获得
    public static final Integer IHR_TENDER_MONTH = Integer.valueOf(7);// 本月首次投资
    public static final Integer IHR_DAILY = Integer.valueOf(8);//签到
    static {
        ALL_Type.put(IHR_RECOMMEND, "【示例金服】您好，恭喜您成功获得推荐注册");
        ALL_Type.put(IHR_TENDER, "投资");
        ALL_Type.put(IHR_INVEST, "被邀请注册");
        ALL_Type.put(IHR_RECOMMEND_TENDER, "恭喜您在【示例金服】首次投资成功，您已成功抽取被推荐客户专享");
        ALL_Type.put(IHR_TENDER_ACHIEVE, "投资满额");
        ALL_Type.put(IHR_LOTTERY, "恭喜您成为【示例金服】签到幸运星，您已成功抽取");
        ALL_Type.put(IHR_TENDER_MONTH, "恭喜您在【示例金服】首次投资成功，您已成功抽取");
        ALL_Type.put(IHR_DAILY, "恭喜您成为【示例金服】签到幸运星，您已成功抽取");
        COUPON_RECORD_STATUS_MAP.put(STATUS_USABLE, "可用");
        COUPON_RECORD_STATUS_MAP.put(STATUS_USED, "已用");
        COUPON_RECORD_STATUS_MAP.put(STATUS_EXPIRED, "过期");
    }

    /**
     * BigDecimal keeps exact decimal digits. Compare rates with compareTo, because equals treats
     * 0.5 and 0.50 as different.
     */
    private BigDecimal interestHighRate;

    /**
     * An Integer, so it stays null until set, unlike the int id fields that default to 0.
     */
    private Integer tenderId;

    public BigDecimal getInterestHighRate() {
        return interestHighRate;
    }

    public void setInterestHighRate(BigDecimal interestHighRate) {
        this.interestHighRate = interestHighRate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public User getCouponUser() {
        return couponUser;
    }

    public void setCouponUser(User couponUser) {
        this.couponUser = couponUser;
    }

    public int getSecondUserId() {
        return secondUserId;
    }

    public void setSecondUserId(int secondUserId) {
        this.secondUserId = secondUserId;
    }

    public String getInterestHighType() {
        return interestHighType;
    }

    public void setInterestHighType(String interestHighType) {
        this.interestHighType = interestHighType;
    }

    public String getInterestHighResource() {
        return interestHighResource;
    }

    public void setInterestHighResource(String interestHighResource) {
        this.interestHighResource = interestHighResource;
    }

    public Date getInterestHighStart() {
        return interestHighStart;
    }

    public void setInterestHighStart(Date interestHighStart) {
        this.interestHighStart = interestHighStart;
    }

    public Date getInterestHighExp() {
        return interestHighExp;
    }

    public void setInterestHighExp(Date interestHighExp) {
        this.interestHighExp = interestHighExp;
    }

    public Date getInterestHighUsed() {
        return interestHighUsed;
    }

    public void setInterestHighUsed(Date interestHighUsed) {
        this.interestHighUsed = interestHighUsed;
    }

    public Integer getInterestHighStatus() {
        return interestHighStatus;
    }

    public void setInterestHighStatus(Integer interestHighStatus) {
        this.interestHighStatus = interestHighStatus;
    }

    public String getInterestHighRemark() {
        return interestHighRemark;
    }

    public void setInterestHighRemark(String interestHighRemark) {
        this.interestHighRemark = interestHighRemark;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public Integer getTenderId() {
        return tenderId;
    }

    public void setTenderId(Integer tenderId) {
        this.tenderId = tenderId;
    }
}
