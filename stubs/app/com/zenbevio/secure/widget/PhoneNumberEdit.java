/*
 * Plain stand-in for the payment SDK: the phone number input, shown as "xxx xxxx xxxx". Changes go
 * to the page (a(Editable), c(0)).
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zenbevio.secure.a.j;

public class PhoneNumberEdit extends EditText {

	private j proxy;

	public PhoneNumberEdit(Context context) {
		super(context);
		setInputType(InputType.TYPE_CLASS_PHONE);
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String digits = s.toString().replaceAll("\\D", "");
				if (digits.length() > 11) {
					digits = digits.substring(0, 11);
				}
				StringBuilder shown = new StringBuilder(digits);
				if (shown.length() > 7) {
					shown.insert(7, ' ');
				}
				if (shown.length() > 3) {
					shown.insert(3, ' ');
				}
				if (!shown.toString().equals(s.toString())) {
					// The replace comes back here once the text is in shape.
					s.replace(0, s.length(), shown);
					return;
				}
				if (proxy != null) {
					proxy.a(s);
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
