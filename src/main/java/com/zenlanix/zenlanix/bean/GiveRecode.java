/*
 * Records an amount given against a tenderId, how much of it is already paid, a givePid with a
 * related gp object, and add and update times as strings.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GiveRecode implements Serializable {

	private static final long serialVersionUID = 1L;
	private Integer id;
	/**
	 * givePid and gp are set separately, so nothing here keeps the id in step with the object.
	 */
	private Integer givePid;
	private GivePersonBean gp;

	private Integer tenderId;
	private BigDecimal giveAmount;
	/**
	 * giveAmount and giveAmountPaid are independent; any remainder is the caller's to compute, for
	 * example 100 given and 30 paid leaves 70.
	 */
	private BigDecimal giveAmountPaid;// 赠送金额，已经打给用户的
	private String addTime;
	private String updateTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getGivePid() {
		return givePid;
	}

	public void setGivePid(Integer givePid) {
		this.givePid = givePid;
	}

	public GivePersonBean getGp() {
		return gp;
	}

	public void setGp(GivePersonBean gp) {
		this.gp = gp;
	}

	public Integer getTenderId() {
		return tenderId;
	}

	public void setTenderId(Integer tenderId) {
		this.tenderId = tenderId;
	}

	public BigDecimal getGiveAmount() {
		return giveAmount;
	}

	public void setGiveAmount(BigDecimal giveAmount) {
		this.giveAmount = giveAmount;
	}

	public BigDecimal getGiveAmountPaid() {
		return giveAmountPaid;
	}

	public void setGiveAmountPaid(BigDecimal giveAmountPaid) {
		this.giveAmountPaid = giveAmountPaid;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	

	
}
