/*
 * Plain stand-in for the payment SDK: its single host Activity. It shows the page named by the
 * extra "activity_proxy" for the payment named by the extra PayService.EXTRA_SESSION, and
 * forwards the lifecycle to that page. Back leaves the payment (a failure result).
 */
package com.zenbevio.secure.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zenbevio.secure.PayService;
import com.zenbevio.secure.a.j;

public class BaseActivity extends Activity {

	public static final String EXTRA_PROXY = "activity_proxy";

	/** Bound-card list page (a.b). */
	public static final String PAGE_CARD_LIST = "CardList";

	/** Sign-card page (a.be). */
	public static final String PAGE_SIGN_CARD = "SignCard";

	/** Pay page (a.al). */
	public static final String PAGE_PAY = "CardPay";

	/** Failure page (a.PayFailure), opened by a.aq. */
	public static final String PAGE_FAILURE = "PayFailure";

	/** The payment's session key, given to f.m.a. */
	public String a_3;

	private j page;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.a_3 = getIntent().getStringExtra(PayService.EXTRA_SESSION);
		this.page = j.create(getIntent().getStringExtra(EXTRA_PROXY));
		if ((this.page == null) || (!PayService.opened(this.a_3, this))) {
			this.page = null;
			finish();
			return;
		}
		this.page.a_3 = this;
		this.page.a(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.page != null) {
			this.page.a();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (this.page != null) {
			this.page.b();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (this.page != null) {
			this.page.b(outState);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (this.page != null) {
			this.page.a(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((this.page != null) && (this.page.a(keyCode, event))) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		if (this.page != null) {
			this.page.d();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		if (this.page != null) {
			this.page.c();
			PayService.closed(this.a_3, this);
		}
		super.onDestroy();
	}
}
