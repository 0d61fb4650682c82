/*
 * Holds one row of a dated rate table: an annual rate, a predicted earnings value and the date the
 * row applies to.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.Date;

public class CurrentRate extends BaseEntity {
	/** 序列化 */
	private static final long serialVersionUID = 1L;

	/**
	 * The fields are public as well as having getters and setters, so code can also write them
	 * directly without going through a setter.
	 */
	public Integer id; // 编号

	public BigDecimal annualRate; // 利率

	public BigDecimal predictEarnings; // 预测收益

	public Date dateTime; // 日利率表时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public BigDecimal getAnnualRate() {
		return annualRate;
	}

	public void setAnnualRate(BigDecimal annualRate) {
		this.annualRate = annualRate;
	}

	public BigDecimal getPredictEarnings() {
		return predictEarnings;
	}

	public void setPredictEarnings(BigDecimal predictEarnings) {
		this.predictEarnings = predictEarnings;
	}

	public Date getDateTime() {
		return dateTime;
	}

	public void setDateTime(Date dateTime) {
		this.dateTime = dateTime;
	}

}
