/*
 * Plain stand-in for the payment SDK: whether a bound card needs verifying.
 */
package com.zenbevio.secure.f;

import com.zenbevio.secure.model.BankCard;

public class t {

	/** True when the card has no bound phone. */
	public static boolean a(BankCard card) {
		return h.a(card.bind_mob);
	}
}
