/*
 * Plain stand-in for the payment SDK: general helpers. It looks up no resource by name: the
 * drawable lookup answers none and the colour lookup a neutral colour.
 */
package com.zenbevio.secure.f;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.zenbevio.secure.widget.dialog.BaseDialog;

public class h {

	/** Dismisses a dialog if it shows. */
	public static void b(BaseDialog dialog) {
		if ((dialog != null) && (dialog.isShowing())) {
			dialog.dismiss();
		}
	}

	/** True when blank. */
	public static boolean a(String s) {
		return (s == null) || (s.trim().length() == 0);
	}

	/** A drawable by resource name: none in the stand-in. */
	public static Drawable c(Context context, String name) {
		return null;
	}

	/** A colour by resource name: a neutral colour in the stand-in. */
	public static int d(Context context, String name) {
		return Color.BLACK;
	}

	/** Masks a name: only its last character shows. */
	public static String g(String name) {
		if (a(name)) {
			return "";
		}
		return stars(name.length() - 1) + name.substring(name.length() - 1);
	}

	/** Masks an ID number: its first 4 and last 4 characters show. */
	public static String e(String idNo) {
		if (a(idNo)) {
			return "";
		}
		if (idNo.length() <= 8) {
			return idNo;
		}
		return idNo.substring(0, 4) + stars(idNo.length() - 8) + idNo.substring(idNo.length() - 4);
	}

	/** Masks a card number: its last 4 digits show. */
	public static String f(String cardNo) {
		if (a(cardNo)) {
			return "";
		}
		if (cardNo.length() <= 4) {
			return cardNo;
		}
		return stars(cardNo.length() - 4) + cardNo.substring(cardNo.length() - 4);
	}

	private static String stars(int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++) {
			sb.append('*');
		}
		return sb.toString();
	}
}
