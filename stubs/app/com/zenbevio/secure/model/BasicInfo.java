/*
 * Plain stand-in for the payment SDK: the user's data for a payment.
 */
package com.zenbevio.secure.model;

import java.util.List;

public class BasicInfo {

	/** Cards the stand-in has bound for the user. */
	public List<BankCard> bindcards;
}
