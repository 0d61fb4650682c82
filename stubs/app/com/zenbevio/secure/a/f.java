/*
 * Plain stand-in for the payment SDK: a button of b's card action dialog (other products): unbind
 * the selected card, after a confirm dialog.
 */
package com.zenbevio.secure.a;

import android.view.View;

class f implements View.OnClickListener {

	private final b a;

	f(b page) {
		this.a = page;
	}

	@Override
	public void onClick(View view) {
		b.access$3100(this.a, this.a.h_2.a);
	}
}
