/*
 * Plain stand-in for the payment SDK: be's bank-card query task. It answers locally with the
 * sign-card flags (SignCardMode.bank_para) and hands them to be.
 */
package com.zenbevio.secure.a;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;

import org.json.JSONException;
import org.json.JSONObject;

class bh extends com.zenbevio.secure.g.v {

	private final be a;

	private final PayInfo b;

	/** context, card, bankCode and the flag are taken as be passes them; the stand-in needs none. */
	bh(be page, Context context, BankCard card, PayInfo payInfo, String bankCode, boolean flag) {
		this.a = page;
		this.b = payInfo;
	}

	@Override
	protected JSONObject d(String... params) {
		JSONObject reply = new JSONObject();
		try {
			reply.put("ret_code", "0000");
			reply.put("flags", this.b.getmSignCardMode().bank_para);
		} catch (JSONException ex) {
			throw new IllegalStateException(ex);
		}
		return reply;
	}

	@Override
	protected void e(JSONObject reply) {
		be.access$3200(this.a, reply.optString("flags"));
	}
}
