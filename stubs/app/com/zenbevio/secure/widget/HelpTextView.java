/*
 * Plain stand-in for the payment SDK: the help line of the sign-card page. The stand-in has no
 * help texts, so it keeps nothing it is given.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.widget.TextView;

import com.zenbevio.secure.a.j;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.widget.dialog.BaseDialog;

public class HelpTextView extends TextView {

	public HelpTextView(Context context) {
		super(context);
	}

	public void setProxy(j proxy) {
	}

	public void setBasicInfo(BasicInfo basicInfo) {
	}

	public void setBaseDialog(BaseDialog dialog) {
	}
}
