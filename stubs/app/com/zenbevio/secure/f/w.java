/*
 * Plain stand-in for the payment SDK: keyboard helper.
 */
package com.zenbevio.secure.f;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class w {

	/** Focuses the view and shows the keyboard. */
	public static void a(View view) {
		view.requestFocus();
		InputMethodManager imm = (InputMethodManager) view.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(view, 0);
		}
	}
}
