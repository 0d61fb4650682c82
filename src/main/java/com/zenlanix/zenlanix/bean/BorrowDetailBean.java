/*
 * Describes one tender on a loan with its amount, rate, term, periods, profits and timing, as a
 * serializable bean whose snake_case fields are mirrored exactly in the accessor names.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BorrowDetailBean implements Serializable {

	/**
	 * This value matches InvestmentBean's serialVersionUID, but each class is checked on its own,
	 * so the shared number links nothing.
	 */
	private static final long serialVersionUID = 5658700765009362721L;
	
	private long id;
	/**
	 * The class fixes no unit or scale for the rate, so whether it holds 8 or 0.08 for eight
	 * percent depends on whoever sets it.
	 */
	private BigDecimal annual_interest_rate;// 年利率
	private int borrow_time_limit;// 借款期限
	private String borrow_title;// 标题
	/**
	 * Kept as an int rather than a boolean, so 0 is both the unset default and a possible real
	 * value.
	 */
	private int is_day;// 投资时间是否为日
	private int period;// 剩余天数、月数
	private BigDecimal profit; // 收益
	/**
	 * No meaning for the repayment codes is defined in this class; it only stores the int.
	 */
	private int repayment_style;// 还款方式
	private String tender_addtime;// 投标时间
	private BigDecimal tender_amount;// 投资金额
	/**
	 * totalProfit and waitProfit break the snake_case pattern, so name-based mapping must use
	 * these exact spellings.
	 */
	private BigDecimal totalProfit;//总预估的收益
	private int total_period; // 总期数	
	private BigDecimal waitProfit;//待收收益

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public BigDecimal getAnnual_interest_rate() {
		return annual_interest_rate;
	}

	public void setAnnual_interest_rate(BigDecimal annual_interest_rate) {
		this.annual_interest_rate = annual_interest_rate;
	}

	public int getBorrow_time_limit() {
		return borrow_time_limit;
	}

	public void setBorrow_time_limit(int borrow_time_limit) {
		this.borrow_time_limit = borrow_time_limit;
	}

	public String getBorrow_title() {
		return borrow_title;
	}

	public void setBorrow_title(String borrow_title) {
		this.borrow_title = borrow_title;
	}

	public int getIs_day() {
		return is_day;
	}

	public void setIs_day(int is_day) {
		this.is_day = is_day;
	}

	public int getPeriod() {
		return period;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public BigDecimal getProfit() {
		return profit;
	}

	public void setProfit(BigDecimal profit) {
		this.profit = profit;
	}

	public int getRepayment_style() {
		return repayment_style;
	}

	public void setRepayment_style(int repayment_style) {
		this.repayment_style = repayment_style;
	}

	public String getTender_addtime() {
		return tender_addtime;
	}

	public void setTender_addtime(String tender_addtime) {
		this.tender_addtime = tender_addtime;
	}

	public BigDecimal getTender_amount() {
		return tender_amount;
	}

	public void setTender_amount(BigDecimal tender_amount) {
		this.tender_amount = tender_amount;
	}

	public int getTotal_period() {
		return total_period;
	}

	public void setTotal_period(int total_period) {
		this.total_period = total_period;
	}

	public BigDecimal getTotalProfit() {
		return totalProfit;
	}

	public void setTotalProfit(BigDecimal totalProfit) {
		this.totalProfit = totalProfit;
	}

	public BigDecimal getWaitProfit() {
		return waitProfit;
	}

	public void setWaitProfit(BigDecimal waitProfit) {
		this.waitProfit = waitProfit;
	}


}
