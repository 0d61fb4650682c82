/*
 * Holds one transaction record: its id, uid and cid, the amount bought, profit fields, hold days,
 * a status code, expid, a currency code, buy and redeem times, and the purchase IP. Status and
 * currency are coded as Integers, and two static maps turn each code into a label. The
 * purchaseamountprofit field can only be filled through its setter, because the full constructor
 * leaves it null.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 活期交易记录对象
 */
public class CurrentFinancialTransaction extends BaseEntity {
	private static final long serialVersionUID = 7118982744589519548L;

	/**
	 * Both pairs of codes reuse the values 1 and 0, so a status of 1 and a currency of 1 are told
	 * apart only by the field that holds them. For example, CURRENT_TRANSACTION_STATUS.get(1) and
	 * CURRENT_CURRENCY_TYPE.get(1) give different labels.
	 */
	public static final Integer STATUS_HOLD = 1; // 持有中
	public static final Integer STATUS_REDEEM = 0; // 已赎回
	public static final Integer CURRENCY_REAL = 1; // 真金
	public static final Integer CURRENCY_EXP = 0; // 体验金

	/**
	 * Both maps are filled once in the static block, and get returns null for null or for any code
	 * other than 0 or 1.
	 */
	public static final Map<Integer, String> CURRENT_TRANSACTION_STATUS = new HashMap<Integer, String>();
	public static final Map<Integer, String> CURRENT_CURRENCY_TYPE = new HashMap<Integer, String>();

	static {
		CURRENT_TRANSACTION_STATUS.put(STATUS_HOLD, "持有中");
		CURRENT_TRANSACTION_STATUS.put(STATUS_REDEEM, "已赎回");
		CURRENT_CURRENCY_TYPE.put(CURRENCY_REAL, "实际金额");
		CURRENT_CURRENCY_TYPE.put(CURRENCY_EXP, "体验金额");
	}

	private Integer id;

	private Integer uid;

	private Integer cid;

	private BigDecimal purchaseAmount;

	/**
	 * The profit fields are stored as given; no method here adds profitYesterday into profit or
	 * moves profitDatetime forward.
	 */
	private BigDecimal profit;

	private BigDecimal profitYesterday;

	private Date profitDatetime;

	private Integer holdDay;

	/**
	 * status is expected to hold STATUS_HOLD or STATUS_REDEEM, but the setter takes any Integer.
	 */
	private Integer status;

	private Integer expid;

	/**
	 * currency is expected to hold CURRENCY_REAL or CURRENCY_EXP, and it is independent of status.
	 */
	private Integer currency;

	private Date buyDatetime;

	/**
	 * redeemDatetime is set only by its setter or the constructor, and nothing here fills it when
	 * status changes to STATUS_REDEEM.
	 */
	private Date redeemDatetime;

	private String purchaseIp;

	/**
	 * This accessor pair sits above the field it reads, which Java allows inside method bodies.
	 */
	public BigDecimal getPurchaseamountprofit() {
		return purchaseamountprofit;
	}

	public void setPurchaseamountprofit(BigDecimal purchaseamountprofit) {
		this.purchaseamountprofit = purchaseamountprofit;
	}

	//购买本金加利润
	private BigDecimal purchaseamountprofit; 
	
	public CurrentFinancialTransaction() {
	}

	/**
	 * Sets fourteen fields. purchaseamountprofit is not a parameter, so it stays null until
	 * setPurchaseamountprofit is called.
	 */
	public CurrentFinancialTransaction(Integer id, Integer uid, Integer cid, BigDecimal purchaseAmount,
			BigDecimal profit, BigDecimal profitYesterday, Date profitDatetime, Integer holdDay,
			Integer status, Integer expid, Integer currency, Date buyDatetime, Date redeemDatetime,
			String purchaseIp) {
		this.id = id;
		this.uid = uid;
		this.cid = cid;
		this.purchaseAmount = purchaseAmount;
		this.profit = profit;
		this.profitYesterday = profitYesterday;
		this.profitDatetime = profitDatetime;
		this.holdDay = holdDay;
		this.status = status;
		this.expid = expid;
		this.currency = currency;
		this.buyDatetime = buyDatetime;
		this.redeemDatetime = redeemDatetime;
		this.purchaseIp = purchaseIp;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUid() {
		return uid;
	}

	public void setUid(Integer uid) {
		this.uid = uid;
	}

	public Integer getCid() {
		return cid;
	}

	public void setCid(Integer cid) {
		this.cid = cid;
	}

	public BigDecimal getPurchaseAmount() {
		return purchaseAmount;
	}

	public void setPurchaseAmount(BigDecimal purchaseAmount) {
		this.purchaseAmount = purchaseAmount;
	}

	public BigDecimal getProfit() {
		return profit;
	}

	public void setProfit(BigDecimal profit) {
		this.profit = profit;
	}

	public BigDecimal getProfitYesterday() {
		return profitYesterday;
	}

	public void setProfitYesterday(BigDecimal profitYesterday) {
		this.profitYesterday = profitYesterday;
	}

	public Date getProfitDatetime() {
		return profitDatetime;
	}

	public void setProfitDatetime(Date profitDatetime) {
		this.profitDatetime = profitDatetime;
	}

	public Integer getHoldDay() {
		return holdDay;
	}

	public void setHoldDay(Integer holdDay) {
		this.holdDay = holdDay;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getExpid() {
		return expid;
	}

	public void setExpid(Integer expid) {
		this.expid = expid;
	}

	public Integer getCurrency() {
		return currency;
	}

	public void setCurrency(Integer currency) {
		this.currency = currency;
	}

	public Date getBuyDatetime() {
		return buyDatetime;
	}

	public void setBuyDatetime(Date buyDatetime) {
		this.buyDatetime = buyDatetime;
	}

	public Date getRedeemDatetime() {
		return redeemDatetime;
	}

	public void setRedeemDatetime(Date redeemDatetime) {
		this.redeemDatetime = redeemDatetime;
	}

	public String getPurchaseIp() {
		return purchaseIp;
	}

	public void setPurchaseIp(String purchaseIp) {
		this.purchaseIp = purchaseIp;
	}

}
