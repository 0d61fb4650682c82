/*
 * Holds one rule that pairs a threshold amount with an experience money amount and a description.
 * Besides the no-argument form, two constructors fill either the threshold alone or the threshold
 * and the amount, leaving the other fields null.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;

/**
 * @desc 体验金规则表实体
 */
public class ExperienceMoney extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/** 体验金规则Id **/
	private Integer id;

	/** 门槛 **/
	private BigDecimal threshold;

	/** 体验金 **/
	private BigDecimal experienceMoney;

	/** 描述 **/
	private String description;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Threshold and amount are BigDecimal, so comparisons against them should use compareTo,
	 * because equals treats 100 and 100.00 as different.
	 */
	public BigDecimal getThreshold() {
		return threshold;
	}

	public void setThreshold(BigDecimal threshold) {
		this.threshold = threshold;
	}

	public BigDecimal getExperienceMoney() {
		return experienceMoney;
	}

	public void setExperienceMoney(BigDecimal experienceMoney) {
		this.experienceMoney = experienceMoney;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 无参数构造器
	 */
	public ExperienceMoney() {

	}

	/**
	 * 构造器
	 */
	public ExperienceMoney(BigDecimal threshold, BigDecimal experienceMoney) {
		this.threshold = threshold;
		this.experienceMoney = experienceMoney;
	}

	/**
	 * Sets only threshold; experienceMoney, description and id remain null.
	 */
	public ExperienceMoney(BigDecimal threshold) {
		this.threshold = threshold;
	}

}
