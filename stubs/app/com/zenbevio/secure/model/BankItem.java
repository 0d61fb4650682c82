/*
 * Plain stand-in for the payment SDK: the bank and type of the card being signed.
 */
package com.zenbevio.secure.model;

public class BankItem {

	public String bankcode;

	/** "0" debit, otherwise credit */
	public String cardtype;
}
