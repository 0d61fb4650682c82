/*
 * Serializable data holder for a borrowing asset, with getter and setter pairs over its fields and
 * two static tables that map status and repayment-type codes to Chinese display labels. The static
 * initializer fills the tables once, when the class is initialized, and every instance shares
 * them. Nothing here validates values, so any field is null until set, and toString, inherited
 * from BaseEntity, returns an empty string.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class AssetInfo extends BaseEntity {

    /**
     * String keys that nothing in this class uses; each value is the lowercase form of its
     * constant's name.
     */
    public static final String ASSET_APPROVE_INFO = "asset_approve_info";
    public static final String ASSET_CAR_EVALUATION = "asset_car_evaluation";
    public static final String ASSET_CAR_INFO = "asset_car_info";
    public static final String ASSET_DATE_INFO = "asset_date_info";
    public static final String ASSET_RISK_MEASURES = "asset_risk_measures";
    public static final String ASSET_RISK_OPINION = "asset_risk_opinion";
    public static final String ASSET_USER_CI = "asset_user_ci";
    public static final String ASSET_USER_IMAGE_MB = "asset_user_image_mb";
    public static final String ASSET_USER_IMAGE_PC = "asset_user_image_pc";
    public static final String ASSET_USER_INFO = "asset_user_info";

    /**
     * Fixed serialization version, also returned by getSerialversionuid.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 状态 1 可借款  2借款中 3 募集完成 4 过期
     */
    public static final Map<Integer, String> ALL_STATUS = new HashMap<Integer, String>();
    /**
     * 还款方式
     */
    public static final Map<Integer, String> ALL_REPAYMENT_TYPE = new TreeMap<Integer, String>();

    /**
     * Codes are boxed Integer objects, so compare them with equals, as in
     * STATUS_BORROWING.equals(assetStatus), which also returns false when assetStatus is null.
     */
    public static final Integer STATUS_CAN_BORROW = 1;
    public static final Integer STATUS_BORROWING = 2;
    public static final Integer STATUS_BORROW_FULL = 3;
    public static final Integer STATUS_BORROW_OVERDUE = 4;

    /**
     * Repayment codes skip 4 and 5; these values are the keys of ALL_REPAYMENT_TYPE.
     */
    public static final Integer REPAYMENT_TYPE_ONETIME = 1;
    public static final Integer REPAYMENT_TYPE_MONTHLY = 2;
    /**每月还息到期还本**/
    public static final Integer REPAYMENT_TYPE_MONTHLY_INTEREST_DUE_ALL = 3;

    /**等额本金**/
    public static final Integer REPAYMENT_TYPE_MONTHLY_CAPITAL = 6;


    static {
        // ALL_STATUS is a HashMap, so iterating it gives no fixed order; get returns null for any
        // code other than 1 to 4, including null.
        ALL_STATUS.put(STATUS_CAN_BORROW, "可借款");
        ALL_STATUS.put(STATUS_BORROWING, "借款中");
        ALL_STATUS.put(STATUS_BORROW_FULL, "募集完成");
        ALL_STATUS.put(STATUS_BORROW_OVERDUE, "过期");
        // ALL_REPAYMENT_TYPE is a TreeMap, so iterating it yields codes in ascending order 1, 2,
        // 3, 6; codes 4 and 5 have no entry.
        ALL_REPAYMENT_TYPE.put(REPAYMENT_TYPE_ONETIME, "一次性还款");
        ALL_REPAYMENT_TYPE.put(REPAYMENT_TYPE_MONTHLY, "按月分期");
        ALL_REPAYMENT_TYPE.put(REPAYMENT_TYPE_MONTHLY_INTEREST_DUE_ALL,"每月还息到期还本");
        ALL_REPAYMENT_TYPE.put(REPAYMENT_TYPE_MONTHLY_CAPITAL,"等额本金");
    }

    /**
     * 借款者编号
     */
    private Integer assetUserId;
    /**
     * 产品权重
     */
    private Integer assetWeight;
    /**
     * 年利率
     */
    private BigDecimal assetRate;
    /**
     * 利息管理费
     */
    private BigDecimal assetFee;
    /**
     * 利息管理费率
     */
    private BigDecimal assetFeeRate;
    /**
     * 借款总额
     */
    private BigDecimal assetAmount;
    /**
     * 已借款额
     */
    private BigDecimal assetSum;
    private String assetUse;

    private String assetName;
    /**
     * 新加资产优势
     */
    private String assetAlias;
    /**
     * 编号
     */
    private Integer id;
    /**
     * 添加时间
     */
    private Date assetAddTime;
    /**
     * 发布时间
     */
    private Date assetPushTime;
    /**
     * 结束时间
     */
    private Date assetEndTime;
    /**
     * 项目和借款者信息
     */
    private String assetDescribe;
    /**
     * 附件地址
     */
    private String assetAffix;
    /**
     * 资产还款类型
     */
    private Integer assetRepaymentType;

    private String assetNo;





    /**
     * No import names User, so this is the User type of this entity package, not the
     * com.zenlanix.zenlanix.utils.User that PayManager reads login data from.
     */
    private User assetUser;


    /**
     * 借款状态
     */
    private Integer assetStatus;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns the raw code; ALL_STATUS.get on it gives the label, for example 2 gives 借款中.
     */
    public Integer getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(Integer assetStatus) {
        this.assetStatus = assetStatus;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public Integer getAssetUserId() {
        return assetUserId;
    }

    public void setAssetUserId(Integer assetUserId) {
        this.assetUserId = assetUserId;
    }

    /**
     * BigDecimal keeps amounts exact; compare with compareTo, since equals also compares scale, so
     * 1.0 and 1.00 are not equal.
     */
    public BigDecimal getAssetAmount() {
        return assetAmount;
    }

    public void setAssetAmount(BigDecimal assetAmount) {
        this.assetAmount = assetAmount;
    }

    public BigDecimal getAssetSum() {
        return assetSum;
    }

    public void setAssetSum(BigDecimal assetSum) {
        this.assetSum = assetSum;
    }

    public Integer getAssetWeight() {
        return assetWeight;
    }

    public void setAssetWeight(Integer assetWeight) {
        this.assetWeight = assetWeight;
    }

    public Date getAssetAddTime() {
        return assetAddTime;
    }

    public void setAssetAddTime(Date assetAddTime) {
        this.assetAddTime = assetAddTime;
    }

    public Date getAssetPushTime() {
        return assetPushTime;
    }

    public void setAssetPushTime(Date assetPushTime) {
        this.assetPushTime = assetPushTime;
    }

    public Date getAssetEndTime() {
        return assetEndTime;
    }

    public void setAssetEndTime(Date assetEndTime) {
        this.assetEndTime = assetEndTime;
    }

    public String getAssetDescribe() {
        return assetDescribe;
    }

    public void setAssetDescribe(String assetDescribe) {
        this.assetDescribe = assetDescribe;
    }

    public String getAssetAffix() {
        return assetAffix;
    }

    public void setAssetAffix(String assetAffix) {
        this.assetAffix = assetAffix;
    }

    /**
     * Static accessor for the serialization version constant; it needs no instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public BigDecimal getAssetRate() {
        return assetRate;
    }

    public void setAssetRate(BigDecimal assetRate) {
        this.assetRate = assetRate;
    }

    public BigDecimal getAssetFee() {
        return assetFee;
    }

    public void setAssetFee(BigDecimal assetFee) {
        this.assetFee = assetFee;
    }

    public BigDecimal getAssetFeeRate() {
        return assetFeeRate;
    }

    public void setAssetFeeRate(BigDecimal assetFeeRate) {
        this.assetFeeRate = assetFeeRate;
    }

    public String getAssetUse() {
        return assetUse;
    }

    public void setAssetUse(String assetUse) {
        this.assetUse = assetUse;
    }

    /**
     * Returns the raw code; ALL_REPAYMENT_TYPE.get on it gives the label, for example 6 gives
     * 等额本金. Check for null first, since TreeMap.get with a null key throws NullPointerException
     * under natural ordering.
     */
    public Integer getAssetRepaymentType() {
        return assetRepaymentType;
    }

    public void setAssetRepaymentType(Integer assetRepaymentType) {
        this.assetRepaymentType = assetRepaymentType;
    }

    public User getAssetUser() {
        return assetUser;
    }

    public void setAssetUser(User assetUser) {
        this.assetUser = assetUser;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public String getAssetAlias() {
        return assetAlias;
    }

    public void setAssetAlias(String assetAlias) {
        this.assetAlias = assetAlias;
    }
}
