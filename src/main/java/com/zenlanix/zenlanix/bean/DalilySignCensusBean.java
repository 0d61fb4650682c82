/*
 * Keeps sign-in tallies for one userId, total and seven-day sign days and reward, workability and
 * used times, plus a remark, with plain accessors.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

public class DalilySignCensusBean  implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * All counters are boxed Integers, so null marks an unset value; compare them with equals,
	 * since == on Integers outside -128 to 127 compares identity.
	 */
	private Integer id;
	   private Integer userId;
	   private Integer signDays;
	   private Integer rewardTimes;
	   private Integer workabilityTimes;
	   /**
	    * usedTimes is not checked against workabilityTimes or rewardTimes; this bean enforces no
	    * limit between them.
	    */
	   private Integer usedTimes;
	   private String remark;
	   /**
	    * sevenSignDays is stored apart from signDays, and nothing here keeps the two consistent.
	    */
	   private Integer sevenSignDays;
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
	
	public Integer getSevenSignDays() {
		return sevenSignDays;
	}
	public void setSevenSignDays(Integer sevenSignDays) {
		this.sevenSignDays = sevenSignDays;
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
