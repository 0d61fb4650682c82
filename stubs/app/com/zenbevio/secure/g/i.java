/*
 * Plain stand-in for the payment SDK: the pay request task. It moves no money: unpaid (the
 * default) it answers a failure; only when a test has set PayService.testPaid it marks the card
 * bound for the user, posts the settlement to the order's notify_url and answers success.
 */
package com.zenbevio.secure.g;

import android.content.Context;
import android.util.Log;

import com.zenbevio.secure.PayService;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class i extends v {

	private static final String TAG = "PayStandIn";

	private final PayInfo payInfo;

	private final BankCard card;

	/** The pay request; paid, it is the body of the settlement notice. */
	private final JSONObject request;

	/** context and taskType are taken as the SDK passes them; the stand-in needs neither. */
	public i(Context context, PayInfo payInfo, BankCard card, int taskType, JSONObject json) {
		this.payInfo = payInfo;
		this.card = card;
		this.request = json;
	}

	@Override
	public void c(String... params) {
		a();
		super.c(params);
	}

	@Override
	protected JSONObject d(String... params) {
		if (!PayService.testPaid) {
			return reply("9001", "支付失败");
		}
		PayRequest payRequest = this.payInfo.getPayRequest();
		PayService.bind(payRequest.oid_userno, this.card);
		try {
			JSONObject notice = new JSONObject(this.request.toString());
			notice.put("result_pay", "SUCCESS");
			notice(payRequest.notify_url, notice);
		} catch (JSONException ex) {
			throw new IllegalStateException(ex);
		}
		return reply("0000", "交易成功");
	}

	@Override
	protected void e(JSONObject reply) {
		String retCode = reply.optString("ret_code");
		String retMsg = reply.optString("ret_msg");
		if ("0000".equals(retCode)) {
			b(reply);
		} else {
			a(reply, retCode, retMsg);
		}
		b();
	}

	/** Before the request. */
	public void a() {
	}

	/** A pay result. */
	public void a(PayResult result) {
	}

	/** The request failed. */
	public void a(PayResult result, String retCode, String retMsg) {
	}

	/** A message while the request runs. */
	public void a(String message) {
	}

	/** A reply with a failure code. */
	public void a(JSONObject json, String retCode, String retMsg) {
		a(new PayResult(retCode, retMsg), retCode, retMsg);
	}

	/** After the request. */
	public void b() {
	}

	/** The request succeeded. */
	public void b(JSONObject json) {
	}

	/** A help reply. */
	public void c(JSONObject json) {
	}

	private static JSONObject reply(String retCode, String retMsg) {
		JSONObject json = new JSONObject();
		try {
			json.put("ret_code", retCode);
			json.put("ret_msg", retMsg);
		} catch (JSONException ex) {
			throw new IllegalStateException(ex);
		}
		return json;
	}

	/** POSTs the settlement notice as JSON; the answer is only logged. */
	private static void notice(String url, JSONObject body) {
		if ((url == null) || (url.length() == 0)) {
			Log.w(TAG, "no notify_url, settlement not sent");
			return;
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			int status = conn.getResponseCode();
			InputStream in = (status < 400) ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buffer = new byte[1024];
				int n;
				while ((n = in.read(buffer)) != -1) {
					answer.write(buffer, 0, n);
				}
				in.close();
			}
			Log.i(TAG, "notify " + url + " -> " + status + " " + answer.toString("UTF-8"));
		} catch (IOException ex) {
			Log.w(TAG, "notify " + url + " failed", ex);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
