/*
 * Holds one user's sign-in tally: sign days, reward times, available times, used times and a
 * remark. Each field has a plain getter and setter and is stored as given, so no relation among
 * the counters is enforced here.
 */
package com.zenlanix.zenlanix.mvp.entity;

public class DalilySignCensus extends BaseEntity {
	/** 序列化 */
	private static final long serialVersionUID = 1L;
	/** 主键Id */
	private Integer id; 			
	/** 用户Id */
	private Integer userId;		
	/** 签到天数 */
	private Integer signDays;	
	/** 奖励次数 */
	private Integer rewardTimes;	
	/** 可使用次数 */
	private Integer workabilityTimes;
	/** 已使用次数 */
	private Integer usedTimes;	
	/** 备注 */
	private String  remark;		
	
	/**
	 * The counters are boxed Integers that start as null, so arithmetic on them must handle an
	 * unset value before unboxing.
	 */
	public Integer getId() {
		return id;
	}	
	public void setId(Integer id) {
		this.id = id;
	}	
	public Integer getUserId() {
		return userId;
	}	
	public void setUserId(Integer userId) {
		this.userId = userId;
	}	
	public Integer getSignDays() {
		return signDays;
	}	
	public void setSignDays(Integer signDays) {
		this.signDays = signDays;
	}	
	public Integer getRewardTimes() {
		return rewardTimes;
	}	
	public void setRewardTimes(Integer rewardTimes) {
		this.rewardTimes = rewardTimes;
	}	
	public Integer getWorkabilityTimes() {
		return workabilityTimes;
	}	
	public void setWorkabilityTimes(Integer workabilityTimes) {
		this.workabilityTimes = workabilityTimes;
	}	
	public Integer getUsedTimes() {
		return usedTimes;
	}	
	public void setUsedTimes(Integer usedTimes) {
		this.usedTimes = usedTimes;
	}	
	public String getRemark() {
		return remark;
	}	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
}
