/*
 * Plain stand-in for the payment SDK: b's unbind task. It unbinds the card in the stand-in (no
 * network) and refreshes b's list.
 */
package com.zenbevio.secure.a;

import android.content.Context;

import com.zenbevio.secure.PayService;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;

import org.json.JSONException;
import org.json.JSONObject;

class h extends com.zenbevio.secure.g.v {

	private final b a;

	private final PayInfo b;

	private final BankCard card;

	/** context and message (a progress text) are taken as b passes them; the stand-in needs neither. */
	h(b page, Context context, PayInfo payInfo, String message, BankCard card) {
		this.a = page;
		this.b = payInfo;
		this.card = card;
	}

	/** params: agreementno, verifyFlag. */
	@Override
	protected JSONObject d(String... params) {
		PayService.unbind(this.b.getPayRequest().oid_userno, params[0]);
		JSONObject reply = new JSONObject();
		try {
			reply.put("ret_code", "0000");
		} catch (JSONException ex) {
			throw new IllegalStateException(ex);
		}
		return reply;
	}

	@Override
	protected void e(JSONObject reply) {
		if (this.a.d != null) {
			this.a.d.bindcards.remove(this.card);
		}
		this.a.j();
	}
}
