/*
 * Card-signing page: it fills in the holder, ID, card number, bank and trader from `PayInfo`, and
 * shows the expiry and CVV inputs according to flag characters in `bank_para`. `a(Bundle)` reads
 * the pay data, copies the bank code and card type into `x`, sets the content view, starts the
 * bank task `bh`, builds the views in `i()`, and only then creates the SMS countdown `s`. The send
 * button `q` starts the countdown and a `bi` request with an empty captcha. The submit button `r`
 * sends the typed code with title `bt`. `n()` and `m()` enable the two buttons from field validity
 * and the countdown state.
 */
package com.zenbevio.secure.a;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.SignCardMode;
import com.zenbevio.secure.widget.CAPTCHAEdit;
import com.zenbevio.secure.widget.CVVEdit;
import com.zenbevio.secure.widget.HelpTextView;
import com.zenbevio.secure.widget.PhoneNumberEdit;
import com.zenbevio.secure.widget.PhoneStateImageView;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.ValidTimeTextView;
import com.zenbevio.secure.widget.dialog.BaseDialog;
import com.zenbevio.secure.widget.dialog.RepaymentDetailDialog;

import java.util.List;

/**
 * 签约信息页面
 * 
 */
public class be extends j implements View.OnClickListener {

	/**
	 * Hidden for product "7", and for product "6" in `j()` (when a repayment plan is set) and
	 * `k()`.
	 */
	private  LinearLayout p;
	
	/** 商户名称 */
	private  TextView traderNameText;

	/** 持卡人姓名 */
	private  TextView d;

	/** 身份证 */
	private  TextView e;

	/** 卡号 */
	private  TextView f;

	/** 银行名称 */
	private  TextView g;

	/** 手机号码 */
	private  PhoneNumberEdit phoneEdit;

	/** 验证码 */
	private  CAPTCHAEdit k;

	/** CVV */
	private  CVVEdit cvvEdit;

	/** 发送按钮，倒计时期间不可用 */
	Button q;

	/** 输入验证码后的提交按钮 */
	private  Button r;

	private  PhoneStateImageView t;


	/** 有效期 */
	private  ValidTimeTextView l;

	/** 提示 */
	private  HelpTextView helpText;

	/** 有效期布局 */
	private  LinearLayout n;

	/** cvv布局 */
	private  LinearLayout cvvLayout;

	private  TextView agreementText;

	private  PayInfo payInfo;

	/** 签约卡信息 */
	private  SignCardMode v;

	/** 支付信息 */
	private  PayRequest payRequest;

	private BaseDialog z;

	/**
	 * Created at the end of `a(Bundle)`; `n()`, `c()` and the send path dereference it, so they
	 * rely on setup having finished.
	 */
	private SendSmsTimeCount s = null;

	/**
	 * Holds only the bank code and card type copied from the signed-card data; it is returned by
	 * `h()`.
	 */
	private  BankItem x = new BankItem();

	List y = null;

	/** 还款详情展示框 */
	private  RepaymentDetailDialog A = null;

	/**
	 * Receives the `what` codes forwarded by `c(int)`.
	 */
	private  Handler B = new bf(this);

	SendSmsTimeCount.OnTimeTick b = new bg(
			this);

	/**
	 * Static bridge so other classes in the package can run the help-hint check.
	 */
	static void access$3200(be page, String flags) {
		page.c(flags);
	}

	/**
	 * 开始倒计时并发送请求
	 * 
	 * @param captcha
	 *            图片验证码
	 */
	private void a(String captcha, String title) {

		// The countdown starts before the request is sent, so while it runs `n()` keeps the send
		// button disabled.
		this.s.start();

		// Expiry and CVV are read even when their layouts are hidden.
		String validtime = l.getValidString();
		String phone = this.phoneEdit.toStringWithoutBlank();
		String cvv2 = this.cvvEdit.toStringWithoutBlank();

		new bi(this, this.a_3, payInfo, title, captcha)
				.c(new String[] { captcha, // 0.验证码
				phone, // 1.手机号码
				validtime, // 2.有效期
				cvv2, // 3.cvv2
				this.payRequest.oid_userno // 4.用户编号
		});
	}

	/**
	 * 应用银行卡配置选项：控制信用卡有效期和CVV输入框的显示
	 */
	private boolean a(String bank_para) {
		// `bank_para` is read as a flag string: index 6 '1' shows the expiry row and index 5 '1'
		// shows CVV. Example: "0000011" shows both; "00000" (length 5) hides both. Returns true
		// only when the expiry row is shown.
		boolean isVisible = false;
		if ((bank_para != null) && (bank_para.length() >= 7) && (bank_para.charAt(6) == '1')) { // 有效期
			this.n.setVisibility(View.VISIBLE);
			isVisible = true;
		} else {
			this.n.setVisibility(View.GONE);
		}
		if ((bank_para != null) && (bank_para.length() >= 6) && (bank_para.charAt(5) == '1')) {
			// CVV
			this.cvvLayout.setVisibility(View.VISIBLE);
		} else {
			this.cvvLayout.setVisibility(View.GONE);
		}
		return isVisible;
	}

	private void b(String bankCode) {
		// The task is always non-null right after construction, so it always runs with no
		// arguments.
		com.zenbevio.secure.g.v task = new bh(this,a_3, null, payInfo, bankCode,true);
		if (task != null) {
			task.c(new String[0]);
		}
	}

	/**
	 * 显示帮助提示
	 */
	private void c(String flags) {

		// When index 4 of `flags` is '1', the hint icon and help text are shown; otherwise their
		// visibility is left as it was.
		if (!com.zenbevio.secure.f.h.a(flags)) {

			Drawable iconDrawable = com.zenbevio.secure.f.h.c(this.a_3,
					"ll_help_hint");
			if (flags.charAt(4) == '1') {
				this.t.setVisibility(View.VISIBLE);
				this.t.setImageDrawable(iconDrawable);
				this.helpText.setVisibility(View.VISIBLE);
			}
		}

	}

	/** 初始化界面 */
	private void i() {
		
		this.p = (LinearLayout)a(com.zenbevio.secure.e.o.i.bb);
		// 商户名称
		this.traderNameText = ((TextView)a(com.zenbevio.secure.e.o.i.aR));

		// 持卡人姓名
		this.d = ((TextView)a(com.zenbevio.secure.e.o.i.aS));
		// 身份证
		this.e = ((TextView)a(com.zenbevio.secure.e.o.i.aU));
		// 卡号
		this.f = ((TextView)a(com.zenbevio.secure.e.o.i.aV));
		//填充
		if (this.payRequest != null) {
			this.d.setText(com.zenbevio.secure.f.h.g(this.payRequest.acct_name));
			this.e.setText(com.zenbevio.secure.f.h.e(this.payRequest.id_no));
			this.f.setText(com.zenbevio.secure.f.h.f(this.payRequest.bank_no));
		}

		//银行名称
		this.g = ((TextView)a(com.zenbevio.secure.e.o.i.aW));
		if (this.v != null) {
			// Any card type other than "0" is labelled as a credit card.
			String cardType = "  信用卡";
			if (this.v.cardtype.equals("0")) {
				cardType = "  借记卡";
			}
			this.g.setText(this.v.bankname + cardType);
		}

		// 手机号码
		this.phoneEdit = ((PhoneNumberEdit)a(com.zenbevio.secure.e.o.i.t));
		this.phoneEdit.setProxy(this);

		//验证码
		this.k = ((CAPTCHAEdit)a(com.zenbevio.secure.e.o.i.y));
		this.k.setInputType(InputType.TYPE_CLASS_NUMBER);
		this.k.setProxy(this);

		this.q = ((Button)a(com.zenbevio.secure.e.o.i.A));
		this.r = ((Button)a(com.zenbevio.secure.e.o.i.B));
		this.q.setOnClickListener(this);
		this.r.setOnClickListener(this);

		// 有效期布局
		this.n = ((LinearLayout)a(com.zenbevio.secure.e.o.i.u));
		// cvv布局
		this.cvvLayout = ((LinearLayout)a(com.zenbevio.secure.e.o.i.w));
		// This must follow the lookup of n and cvvLayout, whose visibility it sets.
		a(this.v == null ? null : this.v.bank_para);

		// CVV编辑框
		this.cvvEdit = ((CVVEdit)a(com.zenbevio.secure.e.o.i.x));
		this.cvvEdit.setProxy(this);

		//信用卡有效期
		this.l = ((ValidTimeTextView)a(com.zenbevio.secure.e.o.i.v));
		this.l.setProxy(this);
		this.l.setValidTime(2000, 1);
		this.t = ((PhoneStateImageView)a(com.zenbevio.secure.e.o.i.aY));
		this.t.setProxy(this);
		this.agreementText = ((TextView)a(com.zenbevio.secure.e.o.i.z));
		this.agreementText.setOnClickListener(this);

		// 提示文字
		this.helpText = ((HelpTextView)a(com.zenbevio.secure.e.o.i.aZ));
		this.helpText.setProxy(this);
		this.helpText.setBasicInfo(this.payInfo.getBasicInfo());
		this.helpText.setBaseDialog(this.z);
		
		// `k()` runs after `j()`, so for product "6" it hides `p` again; for other products it
		// fills in the trader name.
		j();
		k();
	}

	private void j() {
		
		// Product "7" always hides `p`; product "6" hides it only when a repayment plan is
		// present.
		if ((payRequest != null) && (payRequest.pay_product.equals("7"))) {
			this.p.setVisibility(View.GONE);
		} else if ((payRequest != null) && (payRequest.pay_product.equals("6")) && (!TextUtils.isEmpty(payRequest.repayment_plan))) {
			this.p.setVisibility(View.GONE);
			SpannableString repaymentPlanText = new SpannableString(com.zenbevio.secure.e.o.j.ar);
			repaymentPlanText.setSpan(new ForegroundColorSpan(com.zenbevio.secure.f.h.d(this.a_3, "ll_stand_blue_color")), 0, repaymentPlanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		//设置协议文字
		SpannableString spannableString = null;
		// Products "1", "6" and "7" use agreement text `b`; every other product uses `a`.
		if ((payInfo.getPayRequest().pay_product.equals("1")) || (payInfo.getPayRequest().pay_product.equals("6")) || (payInfo.getPayRequest().pay_product.equals("7"))) {
			spannableString = new SpannableString(com.zenbevio.secure.e.o.j.b);
		} else {
			spannableString = new SpannableString(com.zenbevio.secure.e.o.j.a);
		}
		// Colour starts at index 2, leaving the first two characters in the default colour.
		spannableString.setSpan(new ForegroundColorSpan(com.zenbevio.secure.f.h.d(this.a_3, "ll_stand_blue_color")), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		this.agreementText.setText(spannableString);
		
	}

	private void k() {
		
		// Both the signed-card data and the pay request are needed; otherwise nothing is changed.
		if ((this.v == null) || (null == this.payRequest))
			return;
		if ("6".equals(this.payRequest.pay_product)) {
			this.p.setVisibility(View.GONE);
		} else {
			this.traderNameText.setText(this.v.name_trader);
		}
	}

	private void l() {
		
		if (!this.payInfo.getPayRequest().getPay_product().equals("6")) {
			return;
		}
	}

	/** 更新提交按钮状态 */
	final void m() {

		// Submit is enabled only when `o()` passes and `f.h.a` rejects the SMS code as empty.
		String smscode = this.k.toStringWithoutBlank();
		if ((o()) && (!com.zenbevio.secure.f.h.a(smscode))) {
			this.r.setEnabled(true);
		} else {
			this.r.setEnabled(false);
		}
	}

	/** 根据输入及倒计时更新发送按钮状态 */
	final void n() {

		String phone = this.phoneEdit.toStringWithoutBlank();
		String cvv = this.cvvEdit.toStringWithoutBlank();
		String exptime = this.l.toStringWithoutBlank();
		// While the countdown is running, send stays disabled whatever the input.
		if(!this.s.isFinish()){
			this.q.setEnabled(false);
			return;
		}
		
		// With the phone field hidden, send is always allowed. Otherwise the CVV and expiry
		// visibility pick the rule, and CVV must be exactly 3 characters. Example: CVV shown,
		// expiry hidden, phone accepted by `f.u.b`, CVV "12" gives disabled. If either layout is
		// INVISIBLE, no branch matches and `q` keeps its state.
		if (View.GONE == this.phoneEdit.getVisibility()) {
			this.q.setEnabled(true);
		} else if ((this.cvvLayout.getVisibility() == View.VISIBLE)
				&& (this.n.getVisibility() == View.GONE)) { // cvv
			if ((com.zenbevio.secure.f.u.b(phone)) && (cvv.length() == 3)) {
				this.q.setEnabled(true);
			} else {
				this.q.setEnabled(false);
			}
		} else if ((this.cvvLayout.getVisibility() == View.VISIBLE) && (this.n.getVisibility() == View.VISIBLE)) { // cvv和有效期
			if ((com.zenbevio.secure.f.u.b(phone)) && (cvv.length() == 3)
					&& (!com.zenbevio.secure.f.h.a(exptime))) {
				this.q.setEnabled(true);
			} else {
				this.q.setEnabled(false);
			}
		} else if ((this.cvvLayout.getVisibility() == View.GONE) && (this.n.getVisibility() == View.GONE)) {
			if (com.zenbevio.secure.f.u.b(phone)) {
				this.q.setEnabled(true);
			} else {
				this.q.setEnabled(false);
			}
		} else if ((this.cvvLayout.getVisibility() == View.GONE) && (this.n.getVisibility() == View.VISIBLE)) { // 有效期
			if ((com.zenbevio.secure.f.u.b(phone)) && (!com.zenbevio.secure.f.h.a(exptime))) {
				this.q.setEnabled(true);
			} else {
				this.q.setEnabled(false);
			}
		}
	}

	/** 验证字段是否合法 */
	private boolean o() {
		// Same rules as `n()` but without the countdown check; an INVISIBLE layout falls to the
		// final branch and fails.
		boolean valid = true;
		String phone = this.phoneEdit.toStringWithoutBlank();
		String cvv = this.cvvEdit.toStringWithoutBlank();
		String exptime = this.l.toStringWithoutBlank();
		
		if (View.GONE == this.phoneEdit.getVisibility()) {
			return true;
		} else if ((this.cvvLayout.getVisibility() == View.VISIBLE)
				&& (this.n.getVisibility() == View.GONE)) {
			if ((com.zenbevio.secure.f.u.b(phone)) && (cvv.length() == 3)) {
				valid = true;
			} else {
				valid = false;
			}
		} else if ((this.cvvLayout.getVisibility() == View.VISIBLE) && (this.n.getVisibility() == View.VISIBLE)) {
			if ((com.zenbevio.secure.f.u.b(phone)) && (cvv.length() == 3)
					&& (!com.zenbevio.secure.f.h.a(exptime))) {
				valid = true;
			} else {
				valid = false;
			}
		} else if ((this.cvvLayout.getVisibility() == View.GONE) && (this.n.getVisibility() == View.GONE)) {
			if (com.zenbevio.secure.f.u.b(phone)) {
				valid = true;
			} else {
				valid = false;
			}
		} else if ((this.cvvLayout.getVisibility() == View.GONE) && (this.n.getVisibility() == View.VISIBLE)) {
			if ((com.zenbevio.secure.f.u.b(phone))
					&& (!com.zenbevio.secure.f.h.a(exptime))) {
				valid = true;
			} else {
				valid = false;
			}
		} else {
			valid = false;
		}
		return valid;
	}

	@Override
	public void a() {
		
	}

	@Override
	public void a(int requestCode, int resultCode, Intent data) {
		
	}

	@Override
	public void a(Bundle savedInstanceState) {

		// `payInfo` must be read first because the signed-card data and the pay request both come
		// from it.
		this.payInfo = com.zenbevio.secure.f.m.a(this.a_3.a_3);
		this.v = this.payInfo.getmSignCardMode();
		this.payRequest = this.payInfo.getPayRequest();
		if (this.v != null) {
			this.x.bankcode = this.v.bankcode;
			this.x.cardtype = this.v.cardtype;
		}
		// The content view must be set before `i()`, which looks up every widget by id.
		this.a_3.setContentView(new com.zenbevio.secure.e.ae(this.a_3));

		b(this.x.bankcode);
		i();
		
		l();

		// The countdown is created after the views, and its tick listener `b` is attached right
		// away.
		this.s = SendSmsTimeCount.getTimeCount(4);
		this.s.setTimeTickListener(this.b);
	}

	@Override
	public void a(Editable editable) {
		// When the edited text reaches exactly 13 characters, the captcha field `k` is passed to
		// `f.w.a`.
		if (!com.zenbevio.secure.f.h.a(editable.toString()) && (editable.length() == 13)) {
			com.zenbevio.secure.f.w.a(this.k);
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
		a(com.zenbevio.secure.e.o.i.c).setVisibility(View.GONE);
	}

	@Override
	public void b(Editable editable) {
		
		String validTime = editable.toString();
		// A 3-character expiry entry opens the date picker on `l`.
		if (!com.zenbevio.secure.f.h.a(validTime) && (validTime.length() == 3)) {
			this.l.selectDate();
		}
	}

	@Override
	public void c() {
		// Stops the countdown only if it is still running.
		if(!this.s.isFinish()){
			this.s.finish();
		}
	}

	@Override
	public void c(int what) {
		B.obtainMessage(what).sendToTarget();
	}

	@Override
	public void g() {
		com.zenbevio.secure.f.w.a(this.phoneEdit);
	}

	@Override
	public BankItem h() {
		
		return this.x;
	}

	@Override
	public void onClick(View view) {
		
		if (view == this.q) {
			// Send goes through only when `o()` accepts the fields; it passes an empty captcha and
			// title.
			if (o()) {
				a("", "");
			} else {
				return;
			}

		} else if (view == this.r) { // 带验证码提交
			String smscode = this.k.toStringWithoutBlank();
			// An empty SMS code leaves the submit click without effect.
			if (smscode.length() > 0) {
				a(smscode, com.zenbevio.secure.e.o.j.bt);
			}

		} else if (view == this.agreementText) { // 点击协议文字
			com.zenbevio.secure.f.c.a(this.a_3, this.payInfo, this.y);
		}
	}
}
