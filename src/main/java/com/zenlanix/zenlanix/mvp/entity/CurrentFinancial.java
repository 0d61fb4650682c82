/*
 * Holds one product record as plain state: a title and content, amounts and limits, a rate,
 * running totals and counters, an availability code, and audit user and date fields. The isUsed
 * field holds one of three Integer codes, and CURRENT_USE_STATUS maps each code to a display
 * label. Fields are read and written through plain getters and setters, or all at once through the
 * full constructor. No method computes or checks anything, so whatever writes these fields must
 * keep the limits and totals consistent.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CurrentFinancial extends BaseEntity {
	private static final long serialVersionUID = -7353502043640783640L;
	/**
	 * The three use-status codes are boxed Integers compared by value, so for example an isUsed of
	 * 2 looks up the full label in CURRENT_USE_STATUS.
	 */
	public static final Integer USE_STATUS_CLOSE = 0; // 不可用
	public static final Integer USE_STATUS_OPEN = 1; // 可用
	public static final Integer USE_STATUS_FULL = 2; // 投满
	/**
	 * This is a mutable static HashMap, filled once by the static block when the class loads. A
	 * get with any code other than 0, 1 or 2, or with null, returns null, so code that displays a
	 * label must allow for that. A put from anywhere changes the labels for every instance.
	 */
	public static final Map<Integer, String> CURRENT_USE_STATUS = new HashMap<Integer, String>();
	static {
		CURRENT_USE_STATUS.put(USE_STATUS_OPEN, "可用");
		CURRENT_USE_STATUS.put(USE_STATUS_CLOSE, "不可用");
		CURRENT_USE_STATUS.put(USE_STATUS_FULL, "已投满");
	}

	private Integer id;

	private String currentTitle;

	private String currentContent;

	private BigDecimal totalAmount;

	private BigDecimal rate;

	private Date publishDatetime;

	/**
	 * minAmountOne, maxAmountDay and userLimitAmount are stored as given, and nothing here checks
	 * that they are non-null or that the minimum stays below the maximum.
	 */
	private BigDecimal minAmountOne;

	private BigDecimal maxAmountDay;

	private BigDecimal userLimitAmount;

	/**
	 * capitalPool, investmentTotalAmount and producedInterest are independent fields, and no
	 * method here derives one from another.
	 */
	private BigDecimal capitalPool; // 资金池

	private BigDecimal investmentTotalAmount; // 投资总金额

	private BigDecimal producedInterest; // 已产生利息

	/**
	 * The two user counts are separate Integers that start as null and are set independently; no
	 * relation between holdUser and allUserNum is kept here.
	 */
	private Integer allUserNum; // 总投资人数

	private Integer holdUser; // 当前持有用户数

	private Integer intervalDays; // 日利率表间隔天数

	/**
	 * isUsed is expected to hold USE_STATUS_CLOSE, USE_STATUS_OPEN or USE_STATUS_FULL, but the
	 * setter accepts any Integer, including null.
	 */
	private Integer isUsed;// 是否可用(0-不可用,1-可用,2-投满)

	private Integer addUser;

	private Date addDate;

	private Integer editUser;

	private Date editDate;

	/**
	 * Leaves every field null until the setters fill them.
	 */
	public CurrentFinancial() {
	}

	/**
	 * Assigns all twenty fields in parameter order. Many neighbouring parameters share the type
	 * BigDecimal or Integer, so swapped arguments still compile; the order must match the list
	 * exactly.
	 */
	public CurrentFinancial(Integer id, String currentTitle, String currentContent, BigDecimal totalAmount,
			BigDecimal rate, Date publishDatetime, BigDecimal minAmountOne, BigDecimal maxAmountDay,
			BigDecimal userLimitAmount, BigDecimal capitalPool, BigDecimal investmentTotalAmount,
			BigDecimal producedInterest, Integer allUserNum, Integer holdUser, Integer intervalDays,
			Integer isUsed, Integer addUser, Date addDate, Integer editUser, Date editDate) {
		this.id = id;
		this.currentTitle = currentTitle;
		this.currentContent = currentContent;
		this.totalAmount = totalAmount;
		this.rate = rate;
		this.publishDatetime = publishDatetime;
		this.minAmountOne = minAmountOne;
		this.maxAmountDay = maxAmountDay;
		this.userLimitAmount = userLimitAmount;
		this.capitalPool = capitalPool;
		this.investmentTotalAmount = investmentTotalAmount;
		this.producedInterest = producedInterest;
		this.allUserNum = allUserNum;
		this.holdUser = holdUser;
		this.intervalDays = intervalDays;
		this.isUsed = isUsed;
		this.addUser = addUser;
		this.addDate = addDate;
		this.editUser = editUser;
		this.editDate = editDate;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCurrentTitle() {
		return currentTitle;
	}

	public void setCurrentTitle(String currentTitle) {
		this.currentTitle = currentTitle;
	}

	public String getCurrentContent() {
		return currentContent;
	}

	public void setCurrentContent(String currentContent) {
		this.currentContent = currentContent;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	/**
	 * Returns the stored Date itself rather than a copy, so a caller that changes it also changes
	 * this object.
	 */
	public Date getPublishDatetime() {
		return publishDatetime;
	}

	public void setPublishDatetime(Date publishDatetime) {
		this.publishDatetime = publishDatetime;
	}

	public BigDecimal getMinAmountOne() {
		return minAmountOne;
	}

	public void setMinAmountOne(BigDecimal minAmountOne) {
		this.minAmountOne = minAmountOne;
	}

	public BigDecimal getMaxAmountDay() {
		return maxAmountDay;
	}

	public void setMaxAmountDay(BigDecimal maxAmountDay) {
		this.maxAmountDay = maxAmountDay;
	}

	public BigDecimal getUserLimitAmount() {
		return userLimitAmount;
	}

	public void setUserLimitAmount(BigDecimal userLimitAmount) {
		this.userLimitAmount = userLimitAmount;
	}

	public BigDecimal getCapitalPool() {
		return capitalPool;
	}

	public void setCapitalPool(BigDecimal capitalPool) {
		this.capitalPool = capitalPool;
	}

	public BigDecimal getInvestmentTotalAmount() {
		return investmentTotalAmount;
	}

	public void setInvestmentTotalAmount(BigDecimal investmentTotalAmount) {
		this.investmentTotalAmount = investmentTotalAmount;
	}

	public BigDecimal getProducedInterest() {
		return producedInterest;
	}

	public void setProducedInterest(BigDecimal producedInterest) {
		this.producedInterest = producedInterest;
	}

	public Integer getAllUserNum() {
		return allUserNum;
	}

	public void setAllUserNum(Integer allUserNum) {
		this.allUserNum = allUserNum;
	}

	public Integer getHoldUser() {
		return holdUser;
	}

	public void setHoldUser(Integer holdUser) {
		this.holdUser = holdUser;
	}

	public Integer getIntervalDays() {
		return intervalDays;
	}

	public void setIntervalDays(Integer intervalDays) {
		this.intervalDays = intervalDays;
	}

	/**
	 * Returns the raw code; pass it to CURRENT_USE_STATUS.get to obtain the label.
	 */
	public Integer getIsUsed() {
		return isUsed;
	}

	public void setIsUsed(Integer isUsed) {
		this.isUsed = isUsed;
	}

	public Integer getAddUser() {
		return addUser;
	}

	public void setAddUser(Integer addUser) {
		this.addUser = addUser;
	}

	public Date getAddDate() {
		return addDate;
	}

	public void setAddDate(Date addDate) {
		this.addDate = addDate;
	}

	public Integer getEditUser() {
		return editUser;
	}

	public void setEditUser(Integer editUser) {
		this.editUser = editUser;
	}

	public Date getEditDate() {
		return editDate;
	}

	public void setEditDate(Date editDate) {
		this.editDate = editDate;
	}

}
