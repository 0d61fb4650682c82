/*
 * Holds the per-order, per-day and per-month amount limits for one bank code, plus a description,
 * as a serializable bean whose fields stay null until set.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BankLimit implements Serializable {

	/**
	 * An explicit serialVersionUID keeps serialized instances compatible across builds unless the
	 * field layout changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	private Integer id;
	private String bankCode; // 银行代码
	/**
	 * Compare these BigDecimal limits with compareTo, since equals also checks scale and treats
	 * 500.0 and 500.00 as different.
	 */
	private BigDecimal limitOrder; // 单笔限额
	private BigDecimal limitDay; // 单日限额
	private BigDecimal limitMonth; // 单月限额
	private String limitDescribe; // 描述

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public BigDecimal getLimitOrder() {
		return limitOrder;
	}

	public void setLimitOrder(BigDecimal limitOrder) {
		this.limitOrder = limitOrder;
	}

	public BigDecimal getLimitDay() {
		return limitDay;
	}

	public void setLimitDay(BigDecimal limitDay) {
		this.limitDay = limitDay;
	}

	public BigDecimal getLimitMonth() {
		return limitMonth;
	}

	public void setLimitMonth(BigDecimal limitMonth) {
		this.limitMonth = limitMonth;
	}

	public String getLimitDescribe() {
		return limitDescribe;
	}

	public void setLimitDescribe(String limitDescribe) {
		this.limitDescribe = limitDescribe;
	}
}
