/*
 * Plain stand-in for the payment SDK: the pay page. It shows the amount and the card, and runs the
 * pay task at once; the task answers through aq. Unpaid (the default) ends on the failure page;
 * paid posts the success result to the app.
 */
package com.zenbevio.secure.a;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.PayService;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.widget.SendSmsTimeCount;

import org.json.JSONException;
import org.json.JSONObject;

class al extends j {

	/** 支付信息 */
	PayInfo ag;

	/** 支付用的卡 */
	BankCard ab;

	/** 结果提示 */
	TextView C;

	/** 短信倒计时 */
	SendSmsTimeCount e;

	/** "1" once the pay request was accepted. */
	String al = "0";

	/** Opens the pay page for a card and closes the page it came from. */
	static void open(j from, BankCard card) {
		com.zenbevio.secure.f.m.a(from.a_3.a_3).card = card;
		Intent intent = new Intent(from.a_3, BaseActivity.class);
		intent.putExtra(BaseActivity.EXTRA_PROXY, BaseActivity.PAGE_PAY);
		from.a(intent);
		from.a_3.finish();
	}

	static void access$3600(al page, boolean paid, String addPayPara) {
		page.a(paid);
	}

	private void a(boolean paid) {
		if (paid) {
			PayService.finish(this.a_3.a_3, PayService.result("0000", "交易成功", "SUCCESS"));
		}
	}

	@Override
	public void a(Bundle savedInstanceState) {
		this.ag = com.zenbevio.secure.f.m.a(this.a_3.a_3);
		this.ab = this.ag.card;
		this.e = SendSmsTimeCount.getTimeCount(4);
		PayRequest request = this.ag.getPayRequest();

		LinearLayout root = new LinearLayout(this.a_3);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView money = new TextView(this.a_3);
		money.setText(request.money_order);
		root.addView(money);
		TextView card = new TextView(this.a_3);
		card.setText(com.zenbevio.secure.f.h.f(this.ab.card_no));
		root.addView(card);
		this.C = new TextView(this.a_3);
		this.C.setVisibility(View.GONE);
		root.addView(this.C);
		a(root);

		JSONObject pay = new JSONObject();
		try {
			pay.put("oid_partner", request.oid_partner);
			pay.put("no_order", request.no_order);
			pay.put("dt_order", request.dt_order);
			pay.put("money_order", request.money_order);
			pay.put("sign_type", request.sign_type);
			pay.put("user_id", request.oid_userno);
			pay.put("card_no", this.ab.card_no);
		} catch (JSONException ex) {
			throw new IllegalStateException(ex);
		}
		new aq(this, this.a_3, this.ag, this.ab, 1, pay).c(new String[0]);
	}

	@Override
	public void c() {
		if (!this.e.isFinish()) {
			this.e.finish();
		}
	}

	/** Shows a message of the pay request. */
	void h(String retMsg) {
		this.C.setText(retMsg);
		this.C.setVisibility(View.VISIBLE);
	}

	/** Shows the help text of the pay request. */
	void i(String binaryHelp) {
		h(binaryHelp);
	}
}
