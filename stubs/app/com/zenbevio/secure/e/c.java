/*
 * Plain stand-in for the payment SDK: the bound-card list screen, built in code: a ListView
 * (e.o.i.aj).
 */
package com.zenbevio.secure.e;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

public class c extends LinearLayout {

	public c(Context context) {
		super(context);
		setOrientation(VERTICAL);
		ListView list = new ListView(context);
		list.setId(com.zenbevio.secure.e.o.i.aj);
		addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
}
