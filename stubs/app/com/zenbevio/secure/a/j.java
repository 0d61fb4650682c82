/*
 * Plain stand-in for the payment SDK: the base of its pages. A page is shown by
 * activity.BaseActivity (a_3), which forwards its lifecycle here; the widgets call back through it.
 */
package com.zenbevio.secure.a;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.PayService;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankItem;

public abstract class j {

	/** 宿主Activity */
	public BaseActivity a_3;

	/** 标题 */
	private TextView title;

	/** The page for a BaseActivity.PAGE_* name, or null for an unknown name. */
	public static j create(String name) {
		if (BaseActivity.PAGE_CARD_LIST.equals(name)) {
			return new b();
		} else if (BaseActivity.PAGE_SIGN_CARD.equals(name)) {
			return new be();
		} else if (BaseActivity.PAGE_PAY.equals(name)) {
			return new al();
		} else if (BaseActivity.PAGE_FAILURE.equals(name)) {
			return new PayFailure();
		}
		return null;
	}

	/** onResume */
	public void a() {
	}

	/** onActivityResult */
	public void a(int requestCode, int resultCode, Intent data) {
	}

	/** onCreate */
	public void a(Bundle savedInstanceState) {
	}

	/** onKeyDown: true when the page used the key. */
	public boolean a(int keyCode, KeyEvent event) {
		return false;
	}

	/** onPause */
	public void b() {
	}

	/** onSaveInstanceState */
	public void b(Bundle outState) {
	}

	/** onDestroy */
	public void c() {
	}

	/** Back: the user leaves the payment, which ends it unpaid. */
	public void d() {
		PayService.cancel(this.a_3.a_3);
		this.a_3.finish();
	}

	/** The phone number changed. */
	public void a(Editable editable) {
	}

	/** The validity changed. */
	public void b(Editable editable) {
	}

	/** An input changed. */
	public void c(int what) {
	}

	/** Focus the phone number. */
	public void g() {
	}

	/** The card being signed. */
	public BankItem h() {
		return null;
	}

	/** Shows content under a title line (hidden until b(0)). */
	public void a(View content) {
		LinearLayout root = new LinearLayout(this.a_3);
		root.setOrientation(LinearLayout.VERTICAL);
		this.title = new TextView(this.a_3);
		this.title.setVisibility(View.GONE);
		root.addView(this.title);
		root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		this.a_3.setContentView(root);
	}

	/** Visibility of the title line. */
	public void b(int visibility) {
		if (this.title != null) {
			this.title.setVisibility(visibility);
		}
	}

	/** The title. */
	public void a(CharSequence text) {
		if (this.title != null) {
			this.title.setText(text);
		}
	}

	public View a(int viewId) {
		return this.a_3.findViewById(viewId);
	}

	/** Starts another SDK page of the same payment. */
	public void a(Intent intent) {
		if (!intent.hasExtra(PayService.EXTRA_SESSION)) {
			intent.putExtra(PayService.EXTRA_SESSION, this.a_3.a_3);
		}
		this.a_3.startActivity(intent);
	}
}
