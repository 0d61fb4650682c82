/*
 * Serializable value holder for one record carrying a type code, two user ids, a tender id, a
 * BigDecimal rate, a tender type and several String fields, with one getter and one setter per
 * field and no other behaviour. Values are stored exactly as passed in, with no validation,
 * parsing or defaulting, so the start, expiry and used times stay plain Strings in whatever format
 * the caller supplies.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class PXInterestHighRecord implements Serializable{
	private static final long serialVersionUID = -5907693547580495807L;
	private int id;

	private String typeCode;
	/**
	 * Primitive int, so it reads 0 when never set, unlike userId, which stays null.
	 */
	private int secondUserId;
	private String interestHighType;
	private String interestHighResource;
	private String interestHighStart;
	private String interestHighExp;
	private String interestHighUsed;
	/**
	 * Boxed Integer, like userId and tenderId: null here means the value was never set, and
	 * unboxing it into an int would throw NullPointerException.
	 */
	private Integer interestHighStatus;
	private String interestHighRemark;
	private Integer userId;
	private Integer tenderId;
	private BigDecimal interestHighRate;
	/**
	 * The int tender type and tender_type_string are set separately; nothing here derives one from
	 * the other.
	 */
	private int tenderType;

	private String tender_type_string;



	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public int getSecondUserId() {
		return secondUserId;
	}

	public void setSecondUserId(int secondUserId) {
		this.secondUserId = secondUserId;
	}



	public String getInterestHighType() {
		return interestHighType;
	}

	public void setInterestHighType(String interestHighType) {
		this.interestHighType = interestHighType;
	}

	public String getInterestHighResource() {
		return interestHighResource;
	}

	public void setInterestHighResource(String interestHighResource) {
		this.interestHighResource = interestHighResource;
	}

	public String getInterestHighStart() {
		return interestHighStart;
	}

	public void setInterestHighStart(String interestHighStart) {
		this.interestHighStart = interestHighStart;
	}

	public String getInterestHighExp() {
		return interestHighExp;
	}

	public void setInterestHighExp(String interestHighExp) {
		this.interestHighExp = interestHighExp;
	}

	public String getInterestHighUsed() {
		return interestHighUsed;
	}

	public void setInterestHighUsed(String interestHighUsed) {
		this.interestHighUsed = interestHighUsed;
	}

	public Integer getInterestHighStatus() {
		return interestHighStatus;
	}

	public void setInterestHighStatus(Integer interestHighStatus) {
		this.interestHighStatus = interestHighStatus;
	}

	public String getInterestHighRemark() {
		return interestHighRemark;
	}

	public void setInterestHighRemark(String interestHighRemark) {
		this.interestHighRemark = interestHighRemark;
	}

	public Integer getTenderId() {
		return tenderId;
	}

	public void setTenderId(Integer tenderId) {
		this.tenderId = tenderId;
	}

	public BigDecimal getInterestHighRate() {
		return interestHighRate;
	}

	public void setInterestHighRate(BigDecimal interestHighRate) {
		this.interestHighRate = interestHighRate;
	}

	public int getTenderType() {
		return tenderType;
	}

	public void setTenderType(int tenderType) {
		this.tenderType = tenderType;
	}


	/**
	 * The underscore name gives a bean property called tender_type_string rather than a camel-case
	 * one.
	 */
	public String getTender_type_string() {
		return tender_type_string;
	}

	public void setTender_type_string(String tender_type_string) {
		this.tender_type_string = tender_type_string;
	}

}
