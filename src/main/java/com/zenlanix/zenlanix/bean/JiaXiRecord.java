/*
 * Serializable value holder with no logic of its own: each private field is read and written only
 * through its matching getter and setter. Any rule about the values, such as keeping the numeric
 * tender type and its string form in step, rests with the code that fills it.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class JiaXiRecord implements Serializable{
	/**
	 * Same serialVersionUID value as PXInterestHighRecord; that does not clash, since Java
	 * serialization also matches on the class name.
	 */
	private static final long serialVersionUID = -5907693547580495807L;
	private int id;
	private String interestHighExp;
	private BigDecimal interestHighRate;
	private String interestHighType;
	private int tenderType;
	
	private String typeCode;
	private String tender_type_string;



	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getInterestHighExp() {
		return interestHighExp;
	}

	public void setInterestHighExp(String interestHighExp) {
		this.interestHighExp = interestHighExp;
	}

	public BigDecimal getInterestHighRate() {
		return interestHighRate;
	}

	public void setInterestHighRate(BigDecimal interestHighRate) {
		this.interestHighRate = interestHighRate;
	}

	public String getInterestHighType() {
		return interestHighType;
	}

	public void setInterestHighType(String interestHighType) {
		this.interestHighType = interestHighType;
	}

	public int getTenderType() {
		return tenderType;
	}

	public void setTenderType(int tenderType) {
		this.tenderType = tenderType;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getTender_type_string() {
		return tender_type_string;
	}

	public void setTender_type_string(String tender_type_string) {
		this.tender_type_string = tender_type_string;
	}
	
	
}
