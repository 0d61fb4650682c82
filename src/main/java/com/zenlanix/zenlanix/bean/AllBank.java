/*
 * Carries a bank's code and name; UserBankBean holds one of these for each card.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

/**
 * 银行字典
 */
public class AllBank implements Serializable {

	private String bankCode;
	private String bankName;

	public String getBankCode() {
		return bankCode;
	}

	public String getBankName() {
		return bankName;
	}
}
