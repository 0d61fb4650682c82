/*
 * Plain stand-in for the payment SDK: bound-card list and agreement helpers.
 */
package com.zenbevio.secure.f;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;

import java.util.List;

public class c {

	/** Puts an edited card back in place of the card with its agreement number. */
	public static void a(List<BankCard> bindcards, BankCard card) {
		for (int i = 0; i < bindcards.size(); i++) {
			if (bindcards.get(i).agreementno.equals(card.agreementno)) {
				bindcards.set(i, card);
			}
		}
	}

	/** Opens the agreement pages: the stand-in has no agreements, so nothing opens. */
	public static void a(Context context, PayInfo payInfo, List<?> agreements) {
	}
}
