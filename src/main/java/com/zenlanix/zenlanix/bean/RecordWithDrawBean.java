/*
 * Serializable holder for one withdrawal entry with plain accessors and a status lookup that turns
 * cashStatus into a display label.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 提现记录
 */
public class RecordWithDrawBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private long id;
	private long userId;
	private BigDecimal cashAccount;
	private BigDecimal cashFee;
	/**
	 * Stored as given; it is not computed from cashAccount and cashFee here.
	 */
	private BigDecimal cashTotal;
	private String cashAddtime;
	private String cashTitle;
	private int cashStatus;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public BigDecimal getCashAccount() {
		return cashAccount;
	}
	public void setCashAccount(BigDecimal cashAccount) {
		this.cashAccount = cashAccount;
	}

	public BigDecimal getCashFee() {
		return cashFee;
	}
	public void setCashFee(BigDecimal cashFee) {
		this.cashFee = cashFee;
	}

	public BigDecimal getCashTotal() {
		return cashTotal;
	}
	public void setCashTotal(BigDecimal cashTotal) {
		this.cashTotal = cashTotal;
	}

	public String getCashAddtime() {
		return cashAddtime;
	}
	public void setCashAddtime(String cashAddtime) {
		this.cashAddtime = cashAddtime;
	}

	public String getCashTitle() {
		return cashTitle;
	}

	public void setCashTitle(String cashTitle) {
		this.cashTitle = cashTitle;
	}

	public int getCashStatus() {
		return cashStatus;
	}
	public void setCashStatus(int cashStatus) {
		this.cashStatus = cashStatus;
	}

	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * Codes 0 to 3 each map to a label, for example 2 gives "未通过", and any other value gives an
	 * empty string. Because an int field starts at 0, a bean whose status was never set reports
	 * "申请中".
	 */
	public String getStatusToString() {
		return cashStatus == 0 ? "申请中": cashStatus == 1 ? "通过": cashStatus == 2 ? "未通过": cashStatus == 3 ? "已撤销" : "";
	}
}
