/*
 * Plain stand-in for the payment SDK: its entry point and state. It keeps each payment (order,
 * the app's Handler and message code), the cards it has bound per user, and posts the one result
 * of each payment to the app. It moves no money and answers unpaid unless a test sets testPaid.
 */
package com.zenbevio.secure;

import android.app.Activity;
import android.os.Handler;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.SignCardMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayService {

	/**
	 * Test switch, false by default: the stand-in then answers every payment unpaid. Only tests set
	 * it to true; main and stub code never do.
	 */
	public static boolean testPaid = false;

	/** Intent extra holding the payment's session key (BaseActivity.a_3). */
	public static final String EXTRA_SESSION = "pay_session";

	private static final Map<String, Session> sessions = new HashMap<String, Session>();

	/** Cards bound by the stand-in, per user_id. */
	private static final Map<String, List<BankCard>> bound = new HashMap<String, List<BankCard>>();

	private static int sessionCount = 0;

	private static int agreementCount = 0;

	private static final class Session {
		Handler handler;
		int what;
		PayInfo info;
		boolean done;
		final List<Activity> activities = new ArrayList<Activity>();
	}

	private PayService() {
	}

	/**
	 * Takes an order (the app's order JSON) and where its result goes: handler gets message what
	 * with a JSON String. Returns the session key, or null when the order is not JSON.
	 */
	public static synchronized String open(String orderJson, Handler handler, int what) {
		JSONObject order;
		try {
			order = new JSONObject(orderJson);
		} catch (JSONException | NullPointerException ex) {
			return null;
		}
		Session session = new Session();
		session.handler = handler;
		session.what = what;
		session.info = payInfo(order);
		String key = "pay" + (++sessionCount);
		sessions.put(key, session);
		return key;
	}

	/**
	 * The page to show first: the bound-card list when the stand-in has bound the order's card for
	 * the order's user (or, for an order without a card, any card of that user), else the sign-card
	 * page.
	 */
	public static synchronized String firstPage(String key) {
		PayRequest request = sessions.get(key).info.getPayRequest();
		List<BankCard> cards = bound.get(request.oid_userno);
		boolean isBound = false;
		if (cards != null) {
			for (BankCard card : cards) {
				if (isEmpty(request.bank_no) || request.bank_no.equals(card.card_no)) {
					isBound = true;
				}
			}
		}
		return isBound ? BaseActivity.PAGE_CARD_LIST : BaseActivity.PAGE_SIGN_CARD;
	}

	/** The payment's PayInfo, or null for an unknown session. */
	public static synchronized PayInfo info(String key) {
		Session session = sessions.get(key);
		return session == null ? null : session.info;
	}

	/** Marks a card bound for a user (called on a paid payment). */
	public static synchronized void bind(String userId, BankCard card) {
		if (isEmpty(card.card_no)) {
			return;
		}
		List<BankCard> cards = bound.get(userId);
		if (cards == null) {
			cards = new ArrayList<BankCard>();
			bound.put(userId, cards);
		}
		for (BankCard known : cards) {
			if (card.card_no.equals(known.card_no)) {
				return;
			}
		}
		cards.add(copy(card));
	}

	/** Removes a bound card of a user by its agreement number. */
	public static synchronized void unbind(String userId, String agreementno) {
		List<BankCard> cards = bound.get(userId);
		if (cards == null) {
			return;
		}
		for (int i = cards.size() - 1; i >= 0; i--) {
			if (cards.get(i).agreementno.equals(agreementno)) {
				cards.remove(i);
			}
		}
	}

	/** A new agreement number for a card signed by the stand-in. */
	public static synchronized String newAgreementNo() {
		return "AG" + (++agreementCount);
	}

	/** Called by BaseActivity when it shows a page of the session. */
	public static synchronized boolean opened(String key, Activity activity) {
		Session session = sessions.get(key);
		if (session == null || session.done) {
			return false;
		}
		session.activities.add(activity);
		return true;
	}

	/** Called by BaseActivity when it is destroyed. */
	public static synchronized void closed(String key, Activity activity) {
		Session session = sessions.get(key);
		if (session != null) {
			session.activities.remove(activity);
			if (session.done && session.activities.isEmpty()) {
				sessions.remove(key);
			}
		}
	}

	/**
	 * Posts the payment's result to the app (only the first result of a payment counts) and closes
	 * the payment's pages.
	 */
	public static void finish(String key, String resultJson) {
		Session session;
		List<Activity> activities;
		synchronized (PayService.class) {
			session = sessions.get(key);
			if (session == null || session.done) {
				return;
			}
			session.done = true;
			activities = new ArrayList<Activity>(session.activities);
			if (activities.isEmpty()) {
				sessions.remove(key);
			}
		}
		session.handler.obtainMessage(session.what, resultJson).sendToTarget();
		for (Activity activity : activities) {
			activity.finish();
		}
	}

	/** The user left the payment pages: a failure result. */
	public static void cancel(String key) {
		finish(key, result("9002", "支付已取消", "CANCEL"));
	}

	/** The result JSON posted to the app. */
	public static String result(String retCode, String retMsg, String resultPay) {
		JSONObject json = new JSONObject();
		try {
			json.put("ret_code", retCode);
			json.put("ret_msg", retMsg);
			json.put("result_pay", resultPay);
		} catch (JSONException ex) {
			throw new IllegalStateException(ex);
		}
		return json.toString();
	}

	/** Builds the payment's PayInfo from the order JSON. */
	private static PayInfo payInfo(JSONObject order) {
		PayRequest request = new PayRequest();
		request.pay_product = "1";
		request.acct_name = order.optString("acct_name", "");
		request.id_no = order.optString("id_no", "");
		request.bank_no = order.optString("card_no", "");
		request.oid_userno = order.optString("user_id", "");
		request.repayment_plan = "";
		request.oid_partner = order.optString("oid_partner", "");
		request.no_order = order.optString("no_order", "");
		request.dt_order = order.optString("dt_order", "");
		request.money_order = order.optString("money_order", "");
		request.notify_url = order.optString("notify_url", "");
		request.sign_type = order.optString("sign_type", "");

		BasicInfo basicInfo = new BasicInfo();
		basicInfo.bindcards = new ArrayList<BankCard>();
		List<BankCard> cards = bound.get(request.oid_userno);
		if (cards != null) {
			for (BankCard card : cards) {
				basicInfo.bindcards.add(copy(card));
			}
		}

		// A 16-digit number is taken as a credit card (CVV and validity asked), any other as debit.
		SignCardMode mode = new SignCardMode();
		boolean credit = request.bank_no.length() == 16;
		mode.cardtype = credit ? "1" : "0";
		mode.bank_para = credit ? "0000011" : "0000000";
		mode.bankname = "";
		mode.bankcode = "";
		mode.name_trader = request.oid_partner;

		return new PayInfo(request, basicInfo, mode);
	}

	private static BankCard copy(BankCard card) {
		BankCard copy = new BankCard();
		copy.agreementno = card.agreementno;
		copy.bind_mob = card.bind_mob;
		copy.card_no = card.card_no;
		return copy;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
