/*
 * Plain stand-in for the payment SDK: a button of b's card action dialog (other products): pay
 * with the selected card.
 */
package com.zenbevio.secure.a;

import android.view.View;

class e implements View.OnClickListener {

	private final b a;

	e(b page) {
		this.a = page;
	}

	@Override
	public void onClick(View view) {
		al.open(this.a, this.a.h_2.a);
	}
}
