/*
 * Plain stand-in for the payment SDK: the card being signed and what the sign-card page asks.
 */
package com.zenbevio.secure.model;

public class SignCardMode {

	/** "0" debit, otherwise credit */
	public String cardtype;

	public String bankname;

	/** Flags: character 5 '1' asks the CVV, character 6 '1' the validity. */
	public String bank_para;

	/** 商户名称 */
	public String name_trader;

	public String bankcode;
}
