/*
 * Plain stand-in for the payment SDK: the confirm button of b's unbind dialog.
 */
package com.zenbevio.secure.a;

import android.view.View;

import com.zenbevio.secure.model.BankCard;

class g implements View.OnClickListener {

	private final b a;

	private final BankCard card;

	g(b page, BankCard card) {
		this.a = page;
		this.card = card;
	}

	@Override
	public void onClick(View view) {
		b.access$3300(this.a, this.card);
	}
}
