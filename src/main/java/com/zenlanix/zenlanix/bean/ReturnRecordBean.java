/*
 * One cash-back entry: the invited account, the amount returned, and the time and remark as raw
 * strings. ApiService.promotionBenefitsApp returns pages of this type.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 返现记录
 */
public class ReturnRecordBean implements Serializable {

	private String userAccount; // 被邀请的好友
	private BigDecimal returnMoney; // 返现金额
	private String addTime;
	private String remark;

	public String getUserAccount() {
		return userAccount;
	}

	public BigDecimal getReturnMoney() {
		return returnMoney;
	}

	public String getAddTime() {
		return addTime;
	}

	public String getRemark() {
		return remark;
	}
}
