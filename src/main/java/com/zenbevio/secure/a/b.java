/*
 * Page listing the bank cards already bound to the payer, taken from the `PayInfo` basic info.
 * Tapping a row records it in `h_2` and opens an action dialog whose buttons depend on
 * `pay_product`. The static `access$` bridges let other classes in the package open the confirm
 * dialog or start the `h` request task for a card. A phone change that returns with request code 6
 * updates the selected card, and `d()` then passes it to `f.c.a` and sets RESULT_OK.
 */
package com.zenbevio.secure.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.widget.dialog.BaseDialog;
import com.zenbevio.secure.widget.dialog.MessageDialog;

/**
 * 已绑定的银行卡列表。
 */
public class b extends j implements View.OnClickListener, AdapterView.OnItemClickListener {

	/** 已经绑过的银行卡列表适配器 */
	private com.zenbevio.secure.b.a e;

	private ListView b;

	private PayInfo payInfo;

	/**
	 * Stays null when `payInfo` or its basic info is missing; in that case the list is never set
	 * up.
	 */
	BasicInfo d;

	/** 当前选中的银行卡条目 */
	com.zenbevio.secure.b.a.a_2 h_2;

	/** 单张卡的确认弹框 */
	BaseDialog f = null;

	/** 操作选择弹框 */
	BaseDialog g = null;

	/** 是否返回结果的标志 */
	private boolean phoneChanged = false;

	/**
	 * Static bridge so other classes in the package can open the confirm dialog for a card.
	 */
	static void access$3100(b page, BankCard card) {
		page.a(card);
	}

	private void a(final BankCard card) {

		// The previous dialog in `f` is handed to `f.h.b` before `f` is overwritten.
		com.zenbevio.secure.f.h.b(f);
		this.f = MessageDialog.show(a_3, com.zenbevio.secure.e.o.j.aY, null, null,
			new g(this, card), com.zenbevio.secure.e.o.j.aW);
	}

	static void access$3300(b page, BankCard card) {
		page.b(card);
	}

	private void b(BankCard card) {

		// The flag is "1" when `f.t.a(card)` holds and "0" otherwise; it is sent after the card's
		// agreement number.
		String verifyFlag = "0";
		if (com.zenbevio.secure.f.t.a(card)) {
			verifyFlag = "1";
		}
		new h(this, a_3, payInfo, com.zenbevio.secure.e.o.j.aX, card)
		.c(new String[] { card.agreementno, verifyFlag });
	}

	/** 显示操作 */
	private void i() {
		PayRequest payRequest = payInfo.getPayRequest();
		if (payRequest != null) {
			String payProduct = payRequest.pay_product;

			// Products "1", "6" and "7" get listeners `c`/`d` with label `G`; all others get
			// `e`/`f` with label `aW`. With no pay request, no dialog is shown.
			if (("1".equals(payProduct)) || ("6".equals(payProduct)) || ("7".equals(payProduct))) {
				this.g = MessageDialog.show(a_3, com.zenbevio.secure.e.o.j.bG,
						new c(this), com.zenbevio.secure.e.o.j.G,
						new d(this), com.zenbevio.secure.e.o.j.ao);
			} else {
				this.g = MessageDialog.show(a_3, com.zenbevio.secure.e.o.j.bG,
						new e(this), com.zenbevio.secure.e.o.j.aW,
						new f(this), com.zenbevio.secure.e.o.j.ao);
			}
		}
	}

	@Override
	public void a() {
	}

	final void j() {
		if ((this.d != null) && (this.d.bindcards != null)) {
			this.e.a(this.d.bindcards);
		}
	}

	@Override
	public void a(int requestCode, int resultCode, Intent data)
	{
		// Only request 6 with RESULT_OK and data counts; the new number replaces the selected
		// card's `bind_mob`, and the flag makes `d()` report it.
		if ((requestCode == 6) && (Activity.RESULT_OK == resultCode) && (data != null)) {
			String newPhoneNum = data.getStringExtra("intent_extra_phone_num");
			this.h_2.a.bind_mob = newPhoneNum;
			this.phoneChanged = true;
		}
	}

	@Override
	public void a(Bundle savedInstanceState) {
		a(new com.zenbevio.secure.e.c(this.a_3));

		b(0);
		a(com.zenbevio.secure.e.o.j.aS);

		// Setup stops quietly if `payInfo` or its basic info is null, leaving the adapter unset.
		this.payInfo = com.zenbevio.secure.f.m.a(this.a_3.a_3);
		if (this.payInfo != null) {
			this.d = this.payInfo.getBasicInfo();
			if (this.d != null) {

				this.b = ((ListView)a(com.zenbevio.secure.e.o.i.aj));
				this.e = new com.zenbevio.secure.b.a(this.a_3, this.payInfo);
				this.b.setAdapter(this.e);
				this.b.setOnItemClickListener(this);

				j();
			}
		}
	}

	@Override
	public boolean a(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void b() {
	}

	@Override
	public void b(Bundle outState) {
	}

	@Override
	public void c() {
		com.zenbevio.secure.f.h.b(this.f);
		com.zenbevio.secure.f.h.b(this.g);
	}

	@Override
	public void d() {
		// Runs only after a phone change on a selected card; the card and the bound list go to
		// `f.c.a`, and RESULT_OK is set with an empty intent before `super.d()`.
		if ((phoneChanged) && (this.h_2 != null)) {
			BankCard bankcard = this.h_2.a;
			if (bankcard != null) {
				com.zenbevio.secure.f.c.a(this.payInfo.getBasicInfo().bindcards, bankcard);
				Intent data = new Intent();
				this.a_3.setResult(Activity.RESULT_OK, data);
			}
		}
		super.d();
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long itemId)
	{
		// The selection is replaced first, so the dialog built in `i()` acts on the newly tapped
		// card.
		this.h_2 = this.e.a(position);
		com.zenbevio.secure.f.h.b(this.g);
		i();
	}
}
