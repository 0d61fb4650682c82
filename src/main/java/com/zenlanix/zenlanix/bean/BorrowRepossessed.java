/*
 * One repayment-receipt record, as shown on the received and awaited tabs of MyAssetListAdapter.
 * The amounts are BigDecimal and may be null, which that adapter shows as 0.00. The date stays a
 * raw string that is formatted through StringUtil.getDate.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 投资回款-分页列表
 */
public class BorrowRepossessed implements Serializable {

	private String borrowTitle; // 产品名称
	private int period; // 期数
	private BigDecimal repayAccount; // 回款本息
	private BigDecimal repayInterest; // 回款利息
	private String repayTime; // 回款日期

	public String getBorrowTitle() {
		return borrowTitle;
	}

	public int getPeriod() {
		return period;
	}

	public BigDecimal getRepayAccount() {
		return repayAccount;
	}

	public BigDecimal getRepayInterest() {
		return repayInterest;
	}

	public String getRepayTime() {
		return repayTime;
	}
}
