/*
 * Serializable holder for one money log entry (user, available and dealt amounts, trade code,
 * tender id, time and remark), with plain accessors and one lookup that turns a numeric trade code
 * into a display label.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 资金记录
 */
public class RecordAllBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private long userId;
	private BigDecimal availableMoney;
	/**
	 * Primitive long, so an unset code is 0, which getTradeCodeString maps to an empty string.
	 */
	private long tradeCode;
	private BigDecimal dealMoney;
	private long tenderId;
	private String logAddtime;
	private String logRemark;
	/**
	 * Set independently; nothing here fills it from tradeCode.
	 */
	private String viewTradeCode;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public BigDecimal getAvailableMoney() {
		return availableMoney;
	}

	public void setAvailableMoney(BigDecimal availableMoney) {
		this.availableMoney = availableMoney;
	}

	public BigDecimal getDealMoney() {
		return dealMoney;
	}

	public void setDealMoney(BigDecimal dealMoney) {
		this.dealMoney = dealMoney;
	}

	public String getLogAddtime() {
		return logAddtime;
	}

	public void setLogAddtime(String logAddtime) {
		this.logAddtime = logAddtime;
	}

	public String getLogRemark() {
		return logRemark;
	}

	public void setLogRemark(String logRemark) {
		this.logRemark = logRemark;
	}

	public long getTenderId() {
		return tenderId;
	}

	public void setTenderId(long tenderId) {
		this.tenderId = tenderId;
	}

	public long getTradeCode() {
		return tradeCode;
	}

	public void setTradeCode(long tradeCode) {
		this.tradeCode = tradeCode;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getViewTradeCode() {
		return viewTradeCode;
	}

	public void setViewTradeCode(String viewTradeCode) {
		this.viewTradeCode = viewTradeCode;
	}

	/**
	 * Maps its argument, not the tradeCode field, so callers pass the code explicitly, for example
	 * getTradeCodeString(getTradeCode()). The nested ternaries test codes one by one: 23 yields
	 * "回款", 24 yields "转入活期宝", and any unlisted code, such as 0 or 99, falls through to an empty
	 * string.
	 */
	public String getTradeCodeString(long tradeCode) {
		return tradeCode == 10 ? "充值": tradeCode == 42 ? "获得赠予": tradeCode == 21 ? "买入": tradeCode == 31 ? "红包": tradeCode == 32 ? "现金券": tradeCode == 11 ? "提现": tradeCode == 22 ? "流标": tradeCode == 33 ? "推荐奖励": tradeCode == 12 ? "撤销提现申请" : tradeCode == 23 ? "回款": tradeCode == 13 ? "驳回提现申请"
				: tradeCode == 24 ? "转入活期宝": tradeCode == 41 ? "其他" : tradeCode == 25 ? "转出活期宝" : "";
	}

}
