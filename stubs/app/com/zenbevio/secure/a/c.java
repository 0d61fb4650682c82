/*
 * Plain stand-in for the payment SDK: a button of b's card action dialog (products 1/6/7): pay
 * with the selected card.
 */
package com.zenbevio.secure.a;

import android.view.View;

class c implements View.OnClickListener {

	private final b a;

	c(b page) {
		this.a = page;
	}

	@Override
	public void onClick(View view) {
		al.open(this.a, this.a.h_2.a);
	}
}
