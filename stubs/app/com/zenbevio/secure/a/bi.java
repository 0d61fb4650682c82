/*
 * Plain stand-in for the payment SDK: be's send-SMS / sign task. It sends no SMS and checks no
 * code. Without a code (send) nothing more happens; with a code (submit) the card is signed in
 * this payment and the pay page al opens.
 */
package com.zenbevio.secure.a;

import android.content.Context;

import com.zenbevio.secure.PayService;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;

import org.json.JSONException;
import org.json.JSONObject;

class bi extends com.zenbevio.secure.g.v {

	private final be a;

	private final PayInfo b;

	/** context and title are taken as be passes them; the stand-in needs neither. */
	bi(be page, Context context, PayInfo payInfo, String title, String captcha) {
		this.a = page;
		this.b = payInfo;
	}

	/** params: captcha, phone, validity, cvv2, oid_userno. */
	@Override
	protected JSONObject d(String... params) {
		JSONObject reply = new JSONObject();
		try {
			reply.put("ret_code", "0000");
			reply.put("captcha", params[0]);
			reply.put("phone", params[1]);
		} catch (JSONException ex) {
			throw new IllegalStateException(ex);
		}
		return reply;
	}

	@Override
	protected void e(JSONObject reply) {
		if (reply.optString("captcha").length() == 0) {
			return;
		}
		BankCard card = new BankCard();
		card.card_no = this.b.getPayRequest().bank_no;
		card.bind_mob = reply.optString("phone");
		card.agreementno = PayService.newAgreementNo();
		al.open(this.a, card);
	}
}
