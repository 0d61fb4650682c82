/*
 * Holds one interest record for a user: finApr, finBanlance, the interest amount, a creation time
 * and a User object. userId and user are filled by separate setters, so either can be set without
 * the other, and nothing here keeps them matching.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.Date;

public class FinancingInterest extends BaseEntity {
	private static final long serialVersionUID = 1L;

	private Integer id;

	private Integer userId;

	private BigDecimal finApr;

	private BigDecimal finBanlance;

	private BigDecimal interest;

	private Date crtTime;

	private User user;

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

	public BigDecimal getFinApr() {
		return finApr;
	}

	public void setFinApr(BigDecimal finApr) {
		this.finApr = finApr;
	}

	public BigDecimal getFinBanlance() {
		return finBanlance;
	}

	public void setFinBanlance(BigDecimal finBanlance) {
		this.finBanlance = finBanlance;
	}

	public BigDecimal getInterest() {
		return interest;
	}

	public void setInterest(BigDecimal interest) {
		this.interest = interest;
	}

	public Date getCrtTime() {
		return crtTime;
	}

	public void setCrtTime(Date crtTime) {
		this.crtTime = crtTime;
	}

	/**
	 * Returns null unless setUser was called, because setting userId does not fill this field.
	 */
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

}
