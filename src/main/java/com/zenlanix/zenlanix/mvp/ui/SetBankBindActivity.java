/*
 * Collects a name and a card number to bind a bank card, then starts a payment through PayManager.
 * A commit tap checks both fields, has PayManager set the card and a new order number, and sends
 * the order number, card and trade time through AlertUserCenterPresenter. bankSuccess then starts
 * a payment for a fixed amount. lianlianPaySucess closes the screen only when the reported type is
 * 1. Taps on the scroll area hide the keyboard, and the bank_all link opens a web page of bank
 * limits.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.manager.PayManager;
import com.zenlanix.zenlanix.mvp.presenter.AlertUserCenterPresenter;
import com.zenlanix.zenlanix.mvp.view.AlertUserCenterView;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

public class SetBankBindActivity extends BaseActivity<AlertUserCenterPresenter> implements AlertUserCenterView {

    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.et_1)
    EditText et1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.et_2)
    EditText et2;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.bank_all)
    TextView bankAll;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.content_layout)
    ScrollView contentLayout;

    /**
     * Created in initView and reused across commits, so each commit overwrites its card and order
     * number.
     */
    private PayManager payManager;

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected void initIntent() {
        super.initIntent();
    }

    @Override
    protected String getUiTitle() {
        return getResources().getString(R.string.bind_bank_tip);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_bind;
    }

    @Override
    protected void initPresenter() {
        presenter = new AlertUserCenterPresenter(this, context);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {

        SpannableString content = new SpannableString(getResources().getString(R.string.bank_all));
        // Underlines the whole link text, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        bankAll.setText(content);

        payManager = new PayManager(this);

        // A known real name is shown and locked against editing. Without one, both fields get hint
        // texts instead.
        if (StringUtil.isNotBlank(User.getLoginData().getUserRealname())) {
            et1.setText(User.getLoginData().getUserRealname());
            et1.setEnabled(false);
        } else {
            et1.setHint(R.string.bank_name_tip);
            et2.setHint(R.string.bank_card_tip);
        }

    }

    /**
     * Hides the soft keyboard using et1's window token, which every view in the window shares.
     * Does nothing when the input method is not active.
     */
    private void hiddenKeywork() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(et1.getWindowToken(), 0); //隐藏键盘
        }
    }

    @Override
    public void loadFailure(Throwable throwable) {

        dismissProgress();
        Toast.makeText(SetBankBindActivity.this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onException(BaseResultData result) {

        dismissProgress();
        checkException(result);

    }

    @OnClick({R.id.content_layout, R.id.commit_btn, R.id.bank_all})
    public void onClickView(View view) {

        switch (view.getId()) {
            case R.id.content_layout:
                hiddenKeywork();
                break;
            case R.id.commit_btn:

                hiddenKeywork();

                String realName = et1.getText().toString().trim();
                String card = et2.getText().toString().trim();

                // The name is checked before the card, so only the first missing value is
                // reported.
                if (StringUtil.isBlank(realName)) {
                    Toast.makeText(this, getResources().getString(R.string.bank_name_tip), Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isBlank(card)) {
                    Toast.makeText(this, getResources().getString(R.string.bank_card_tip), Toast.LENGTH_SHORT).show();
                } else {

                    showProgress();

                    // The presenter call reads the order number and trade time from PayManager
                    // after setOrderNo runs, so each commit sends a freshly set order number.
                    payManager.setCard(card);
                    payManager.setOrderNo();

                    presenter.saveAccountRechargeRecord(payManager.getOrderNo(), card, payManager.getTrade_time());

                }

                break;
            case R.id.bank_all:

                Intent intent = new Intent(context, WebViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", "银行交易限额");
                // Appends the user account and a fixed qq=app parameter to the H5 host; for
                // example, account 42 gives …bankLimit.do?userId=42&qq=app.
                intent.putExtra("url", ApiHost.getUrlH52() + "bankLimit.do?userId=" + User.getUserAccount() + "&qq=app");
                context.startActivity(intent);

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void realnameSuccess(String msg) {
        dismissProgress();
        // A null or blank server message falls back to the generic success text; every toast
        // callback below follows the same rule.
        Toast.makeText(SetBankBindActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_success) : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void emailSuccess(String msg) {
        dismissProgress();
        Toast.makeText(SetBankBindActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_success) : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void bankSuccess(final String msg) {
        dismissProgress();
        Toast.makeText(SetBankBindActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_success) : msg, Toast.LENGTH_SHORT).show();

        // The payment starts only after the bind request succeeds, and it uses the fixed amount
        // string "0.1".
        if (payManager != null) {
            payManager.pay("0.1");
        }

    }

    @Override
    public void rechargeSuccess() {

    }

    @Override
    public void lianlianPaySucess(int type, String msg) {

        super.lianlianPaySucess(type, msg);

        dismissProgress();

        // Type 1 counts as success: the activity returns result 4097 and closes. Any other type
        // keeps the screen open with a failure toast. "Payment succeeded" and "Payment failed" are
        // the fallback texts when msg is blank.
        if (type == 1) {
            Toast.makeText(this, msg == null || "".equals(msg.trim()) ? "支付成功" : msg, Toast.LENGTH_SHORT).show();
            setResult(4097);
            finish();
        } else {
            Toast.makeText(this, msg == null || "".equals(msg.trim()) ? "支付失败" : msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFail(String msg) {

        dismissProgress();
        // Uses the generic failure text when msg is null or blank.
        Toast.makeText(SetBankBindActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_fail) : msg, Toast.LENGTH_SHORT).show();

    }

}
