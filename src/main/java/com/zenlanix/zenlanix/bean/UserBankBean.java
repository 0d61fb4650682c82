/*
 * One bound card: the card number plus its bank entry, which is null unless it has been filled.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

/**
 * 用户银行卡信息
 */
public class UserBankBean implements Serializable {

	private String bankAccount; // 银行卡号
	private AllBank allBank;

	public String getBankAccount() {
		return bankAccount;
	}

	public AllBank getAllBank() {
		return allBank;
	}
}
