/*
 * Plain stand-in for the payment SDK: the card validity input, typed as month and year ("MM/YY"
 * or "MMYY"). Changes go to the page (b(Editable), c(0)).
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zenbevio.secure.a.j;

public class ValidTimeTextView extends EditText {

	private j proxy;

	/** The earliest validity accepted, as year * 12 + month. */
	private int earliest;

	public ValidTimeTextView(Context context) {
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
					proxy.b(s);
					proxy.c(0);
				}
			}
		});
	}

	public void setProxy(j proxy) {
		this.proxy = proxy;
	}

	/** The earliest validity accepted. */
	public void setValidTime(int year, int month) {
		this.earliest = year * 12 + month;
	}

	/** The validity as "MMYY", or "" when it is no month or before the earliest. */
	public String getValidString() {
		String digits = getText().toString().replaceAll("\\D", "");
		if (digits.length() != 4) {
			return "";
		}
		int month = Integer.parseInt(digits.substring(0, 2));
		int year = 2000 + Integer.parseInt(digits.substring(2));
		if ((month < 1) || (month > 12) || (year * 12 + month < this.earliest)) {
			return "";
		}
		return digits;
	}

	public String toStringWithoutBlank() {
		return getText().toString().replace(" ", "");
	}

	/** Moves the caret to the end, where the year is typed. */
	public void selectDate() {
		setSelection(getText().length());
	}
}
