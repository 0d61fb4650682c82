/*
 * Plain stand-in for the payment SDK: the CVV input (3 digits). Changes go to the page (c(0)).
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zenbevio.secure.a.j;

public class CVVEdit extends EditText {

	private j proxy;

	public CVVEdit(Context context) {
		super(context);
		setInputType(InputType.TYPE_CLASS_NUMBER);
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });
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
