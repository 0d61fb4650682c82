/*
 * Plain stand-in for the payment SDK: the SMS code input. Changes go to the page (c(0)).
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zenbevio.secure.a.j;

public class CAPTCHAEdit extends EditText {

	private j proxy;

	public CAPTCHAEdit(Context context) {
		super(context);
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (proxy != null) {
					proxy.c(0);
				}
			}
		});
	}

	public void setProxy(j proxy) {
		this.proxy = proxy;
	}

	public String toStringWithoutBlank() {
		return getText().toString().replace(" ", "");
	}
}
