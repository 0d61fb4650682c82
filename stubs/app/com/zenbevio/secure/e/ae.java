/*
 * Plain stand-in for the payment SDK: the sign-card screen, built in code with the views the
 * sign-card page looks up (e.o.i). Labels are left out: the SDK's texts are hidden.
 */
package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenbevio.secure.e.o.i;
import com.zenbevio.secure.widget.CAPTCHAEdit;
import com.zenbevio.secure.widget.CVVEdit;
import com.zenbevio.secure.widget.HelpTextView;
import com.zenbevio.secure.widget.PhoneNumberEdit;
import com.zenbevio.secure.widget.PhoneStateImageView;
import com.zenbevio.secure.widget.ValidTimeTextView;

public class ae extends ScrollView {

	public ae(Context context) {
		super(context);
		LinearLayout form = new LinearLayout(context);
		form.setOrientation(LinearLayout.VERTICAL);
		addView(form);

		// 商户
		LinearLayout trader = row(context, i.bb);
		trader.addView(view(new TextView(context), i.aR));
		form.addView(trader);

		// 持卡人、身份证、卡号、银行
		form.addView(view(new TextView(context), i.aS));
		form.addView(view(new TextView(context), i.aU));
		form.addView(view(new TextView(context), i.aV));
		form.addView(view(new TextView(context), i.aW));

		View line = view(new View(context), i.c);
		form.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

		// 手机号
		LinearLayout phone = row(context, View.NO_ID);
		phone.addView(view(new PhoneNumberEdit(context), i.t), weighted());
		View phoneState = view(new PhoneStateImageView(context), i.aY);
		phoneState.setVisibility(View.GONE);
		phone.addView(phoneState);
		form.addView(phone);

		// 有效期
		LinearLayout validity = row(context, i.u);
		validity.addView(view(new ValidTimeTextView(context), i.v), weighted());
		form.addView(validity);

		// CVV
		LinearLayout cvv = row(context, i.w);
		cvv.addView(view(new CVVEdit(context), i.x), weighted());
		form.addView(cvv);

		// 验证码与发送
		LinearLayout sms = row(context, View.NO_ID);
		sms.addView(view(new CAPTCHAEdit(context), i.y), weighted());
		Button send = (Button) view(new Button(context), i.A);
		send.setEnabled(false);
		sms.addView(send);
		form.addView(sms);

		// 协议、提示
		form.addView(view(new TextView(context), i.z));
		View help = view(new HelpTextView(context), i.aZ);
		help.setVisibility(View.GONE);
		form.addView(help);

		// 提交
		Button submit = (Button) view(new Button(context), i.B);
		submit.setEnabled(false);
		form.addView(submit);
	}

	private static LinearLayout row(Context context, int id) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setId(id);
		return row;
	}

	private static View view(View view, int id) {
		view.setId(id);
		return view;
	}

	private static LinearLayout.LayoutParams weighted() {
		return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
	}
}
