/*
 * Describes one borrowing asset: its id, the stated reason, the first and last days of the
 * borrowing period, an amount and a creation time. The int fields start at 0 rather than null, so
 * an unset assetId or borrowAmount looks the same as a real zero. No check keeps borrowEndDay
 * after borrowStartDay.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.util.Date;

public class InvestAsset extends BaseEntity{

	private static final long serialVersionUID = -4636726565588488137L;
	
	private int assetId;
	private String borrowReason;
	private Date borrowStartDay;
	private Date borrowEndDay;
	/**
	 * Whole units only: an int drops any fraction, and its largest value is 2147483647.
	 */
	private int borrowAmount;
	private Date createTime;
	
	/**
	 * assetId
	 * @return the assetId
	 */
	
	public int getAssetId() {
		return assetId;
	}
	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}
	/**
	 * borrowReason
	 * @return the borrowReason
	 */
	
	public String getBorrowReason() {
		return borrowReason;
	}
	public void setBorrowReason(String borrowReason) {
		this.borrowReason = borrowReason;
	}
	/**
	 * borrowStartDay
	 * @return the borrowStartDay
	 */
	
	public Date getBorrowStartDay() {
		return borrowStartDay;
	}
	public void setBorrowStartDay(Date borrowStartDay) {
		this.borrowStartDay = borrowStartDay;
	}
	/**
	 * borrowEndDay
	 * @return the borrowEndDay
	 */
	
	public Date getBorrowEndDay() {
		return borrowEndDay;
	}
	/**
	 * borrowAmount
	 * @return the borrowAmount
	 */
	
	public int getBorrowAmount() {
		return borrowAmount;
	}
	public void setBorrowAmount(int borrowAmount) {
		this.borrowAmount = borrowAmount;
	}
	public void setBorrowEndDay(Date borrowEndDay) {
		this.borrowEndDay = borrowEndDay;
	}
	/**
	 * createTime
	 * @return the createTime
	 */
	
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	
	
	
	
}
