/*
 * Serializable holder of one product's settings: amounts and rates as BigDecimal, counts, periods
 * and status codes as Integer, and code, name, description, paths and time as String. Every field
 * has one getter and one setter and no logic, so limits such as the minimum and maximum tender, or
 * the balance against the total amount, are neither checked nor linked here; callers must keep
 * them consistent.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductInfo implements Serializable {

	/**
	 * Shares this serialVersionUID value with ProductInfoBean; Java serialization still tells the
	 * two classes apart by name.
	 */
	private static final long serialVersionUID = -9062801288889386638L;
	/**
	 * Every field is a boxed or reference type, so any of them may be null, and arithmetic or
	 * unboxing on an unset one throws NullPointerException.
	 */
	private Integer id;
	/**
	 * Held as one String; no splitting or parsing of several ids happens in this class.
	 */
	private String assetIds; // 投资标id;
	private String proCode;// 标编号
	private String proName; // 产品名称
	private BigDecimal proAmount; // 产品额度
	/**
	 * Stored separately from proAmount and proSum; no method here updates the balance when either
	 * changes.
	 */
	private BigDecimal proBlanace; // 可投余额
	private BigDecimal proRate;// 基础年利率
	private BigDecimal proAddRate; // 年利增加率
	private Integer proLimit;// 锁定期
	private BigDecimal proMaxTender;// 最大累计投标金额
	private BigDecimal proMinTender;// 最小累计投标金额
	private BigDecimal proSingleTender;// 单笔投标金额
	private Integer proTenderSum;// 累计投标次数
	private String proDescribe;// 产品描述
	private String proAgreementPath;// 产品协议存放路径
	private String proTenderAward;// 投标奖励
	private BigDecimal proSum;// 累计金额
	/**
	 * Kept apart from proLimit, so how proLimit is read depends only on code that looks at both.
	 */
	private Integer proLimitType; // 锁定期类型
	private Integer proStatus;
	private Integer proRepaymentStyle;
	private String proAddTime;
	private Integer proSite;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getAssetIds() {
		return assetIds;
	}

	public void setAssetIds(String assetIds) {
		this.assetIds = assetIds;
	}

	public String getProCode() {
		return proCode;
	}

	public void setProCode(String proCode) {
		this.proCode = proCode;
	}

	public String getProName() {
		return proName;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	public BigDecimal getProAmount() {
		return proAmount;
	}

	public void setProAmount(BigDecimal proAmount) {
		this.proAmount = proAmount;
	}

	/**
	 * The accessor names copy the field spelling, so the bean property is proBlanace, and renaming
	 * either side changes what name-based binding sees.
	 */
	public BigDecimal getProBlanace() {
		return proBlanace;
	}

	public void setProBlanace(BigDecimal proBlanace) {
		this.proBlanace = proBlanace;
	}

	public BigDecimal getProRate() {
		return proRate;
	}

	public void setProRate(BigDecimal proRate) {
		this.proRate = proRate;
	}

	public BigDecimal getProAddRate() {
		return proAddRate;
	}

	public void setProAddRate(BigDecimal proAddRate) {
		this.proAddRate = proAddRate;
	}

	public Integer getProLimit() {
		return proLimit;
	}

	public void setProLimit(Integer proLimit) {
		this.proLimit = proLimit;
	}

	public BigDecimal getProMaxTender() {
		return proMaxTender;
	}

	public void setProMaxTender(BigDecimal proMaxTender) {
		this.proMaxTender = proMaxTender;
	}

	public BigDecimal getProMinTender() {
		return proMinTender;
	}

	public void setProMinTender(BigDecimal proMinTender) {
		this.proMinTender = proMinTender;
	}

	public BigDecimal getProSingleTender() {
		return proSingleTender;
	}

	public void setProSingleTender(BigDecimal proSingleTender) {
		this.proSingleTender = proSingleTender;
	}

	public Integer getProTenderSum() {
		return proTenderSum;
	}

	public void setProTenderSum(Integer proTenderSum) {
		this.proTenderSum = proTenderSum;
	}

	public String getProDescribe() {
		return proDescribe;
	}

	public void setProDescribe(String proDescribe) {
		this.proDescribe = proDescribe;
	}

	public String getProAgreementPath() {
		return proAgreementPath;
	}

	public void setProAgreementPath(String proAgreementPath) {
		this.proAgreementPath = proAgreementPath;
	}

	public String getProTenderAward() {
		return proTenderAward;
	}

	public void setProTenderAward(String proTenderAward) {
		this.proTenderAward = proTenderAward;
	}

	public BigDecimal getProSum() {
		return proSum;
	}

	public void setProSum(BigDecimal proSum) {
		this.proSum = proSum;
	}

	public Integer getProLimitType() {
		return proLimitType;
	}

	public void setProLimitType(Integer proLimitType) {
		this.proLimitType = proLimitType;
	}

	public Integer getProStatus() {
		return proStatus;
	}

	public void setProStatus(Integer proStatus) {
		this.proStatus = proStatus;
	}

	public Integer getProRepaymentStyle() {
		return proRepaymentStyle;
	}

	public void setProRepaymentStyle(Integer proRepaymentStyle) {
		this.proRepaymentStyle = proRepaymentStyle;
	}

	/**
	 * Time kept as a String in whatever format the caller supplies; nothing here parses it.
	 */
	public String getProAddTime() {
		return proAddTime;
	}

	public void setProAddTime(String proAddTime) {
		this.proAddTime = proAddTime;
	}

	public Integer getProSite() {
		return proSite;
	}

	public void setProSite(Integer proSite) {
		this.proSite = proSite;
	}

}
