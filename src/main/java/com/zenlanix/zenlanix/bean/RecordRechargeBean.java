/*
 * Serializable holder for one recharge entry with plain accessors and a status lookup that turns
 * rechargeStatus into a display label.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 充值记录
 */
public class RecordRechargeBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private long id;
	private BigDecimal rechargeMoney;
	/**
	 * Kept apart from rechargeMoney; no method here adds or subtracts the fee.
	 */
	private BigDecimal rechargeFee;
	private String rechargeAddtime;
	private String rechargeTitle;
	private int rechargeStatus;
	private long userId;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}

	public BigDecimal getRechargeMoney() {
		return rechargeMoney;
	}
	public void setRechargeMoney(BigDecimal rechargeMoney) {
		this.rechargeMoney = rechargeMoney;
	}

	public BigDecimal getRechargeFee() {
		return rechargeFee;
	}

	public void setRechargeFee(BigDecimal rechargeFee) {
		this.rechargeFee = rechargeFee;
	}

	public String getRechargeAddtime() {
		return rechargeAddtime;
	}
	public void setRechargeAddtime(String rechargeAddtime) {
		this.rechargeAddtime = rechargeAddtime;
	}

	public String getRechargeTitle() {
		return rechargeTitle;
	}

	public void setRechargeTitle(String rechargeTitle) {
		this.rechargeTitle = rechargeTitle;
	}

	public int getRechargeStatus() {
		return rechargeStatus;
	}

	public void setRechargeStatus(int rechargeStatus) {
		this.rechargeStatus = rechargeStatus;
	}

	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * Reads the rechargeStatus field: codes 1 to 5 each map to a label, for example 3 gives
	 * "银行处理中". Any other value, including the default 0 of a bean whose status was never set,
	 * gives an empty string.
	 */
	public String getStatusToString() {
		return rechargeStatus == 1 ? "支付成功": rechargeStatus == 2 ? "等待支付": rechargeStatus == 3 ? "银行处理中": rechargeStatus == 4 ? "退款": rechargeStatus == 5 ? "失败" : "";
	}

}
