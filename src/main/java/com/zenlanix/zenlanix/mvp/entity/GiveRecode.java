/*
 * Carries one given-amount record tied to a tender: the giver's id, an optionally loaded
 * GivePerson, the tender id, the amount due, the amount already paid, and creation and update
 * times. It only stores values, so nothing here keeps giveAmountPaid within giveAmount.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.Date;

public class GiveRecode extends BaseEntity{

	private static final long serialVersionUID = 1L;
	private Integer id;
	/**
	 * givePid is the raw key and gp the resolved object; each is set on its own, and nothing keeps
	 * them in step.
	 */
	private Integer givePid;
	private GivePerson gp;
	private Integer tenderId;
	private BigDecimal giveAmount;
	private BigDecimal giveAmountPaid;
	private Date addTime;
	private Date updateTime;
	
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
	public GivePerson getGp() {
		return gp;
	}
	public void setGp(GivePerson gp) {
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
	public Date getAddTime() {
		return addTime;
	}
	public void setAddTime(Date addTime) {
		this.addTime = addTime;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	
	
}
