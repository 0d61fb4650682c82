/*
 * Routes the server outcomes of a payment request back into the outer page `al`. A failure result
 * is packed into an intent for `BaseActivity` with proxy "PayFailure" and handed to the outer
 * page. Return code 700315 finishes `e` and passes the message to the outer page's `h`.
 * `b(JSONObject)` stores `add_pay_para` in the request's extra-params map and shows `ret_msg`.
 * Several of the callbacks are left empty.
 */
package com.zenbevio.secure.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;

import java.util.HashMap;

import org.json.JSONObject;

class aq extends com.zenbevio.secure.g.i {

	/**
	 * Outer page that every non-empty callback reads and updates; it is set once in the
	 * constructor.
	 */
	final al a;

	aq(al outer,
			Context context,
			PayInfo payInfo,
			BankCard card,
			int taskType,
			JSONObject json) {
		super(context, payInfo, card, taskType, json);
		this.a = outer;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(PayResult result) {
	}

	@Override
	public void a(PayResult result, String retCode, String retMsg) {
		Intent intent = new Intent(this.a.a_3, BaseActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("PAY_RESULT_FAILURE", result);
		intent.putExtra("PAY_RESULT_RETCODE", retCode);
		// The message extra comes from the result object, not from the `retMsg` argument.
		intent.putExtra("PAY_RESULT_RETMSG", result.getRet_msg());
		intent.putExtra("activity_proxy", "PayFailure");
		intent.putExtras(bundle);
		this.a.a(intent);
	}

	@Override
	public void a(String message) {
	}

	@Override
	public void a(JSONObject json, String retCode, String retMsg) {
		// Only this return code is handled here: `e` is finished if still running, `retMsg` goes
		// to `h`, and the default handling in `super` is skipped.
		if ("700315".equals(retCode)) {
			if (!this.a.e.isFinish()) {
				this.a.e.finish();
			}
			this.a.h(retMsg);
			return;
		}
		super.a(json, retCode, retMsg);
	}

	@Override
	public void b() {
	}

	@Override
	public void b(JSONObject json) {
		this.a.al = "1";
		// The map is created on first use so the `put` below never meets a null map.
		if (this.a.ag.mAddParams == null) {
			this.a.ag.mAddParams = new HashMap<String, String>();
		}
		// A missing `add_pay_para` is stored, and passed on below, as an empty string.
		this.a.ag.mAddParams.put(this.a.ab.additionParamCardKey(), json.optString("add_pay_para", ""));
		al.access$3600(this.a, true, json.optString("add_pay_para", ""));
		this.a.C.setText(json.optString("ret_msg", ""));
		this.a.C.setVisibility(View.VISIBLE);
		if (!this.a.e.isFinish()) {
			this.a.e.finish();
		}
	}

	@Override
	public void c(JSONObject json) {
		this.a.i(json.optString("binary_help", ""));
	}
}
