/*
 * Runs one of three account forms chosen by an int type taken from the intent: real-name
 * certification (0), email certification (1) or bank card binding (2). initIntent sets type and
 * the optional UserCenterData. initView shows the matching layouts and locks fields whose values
 * data already holds. The commit click validates the input, shows progress and calls the
 * presenter. The presenter reports back through the view callbacks, each of which dismisses
 * progress. Bank binding continues into PayManager, and the screen finishes only when its payment
 * check reports success.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.zenlanix.zenlanix.data.UserCenterData;
import com.zenlanix.zenlanix.manager.PayManager;
import com.zenlanix.zenlanix.mvp.presenter.AlertUserCenterPresenter;
import com.zenlanix.zenlanix.mvp.view.AlertUserCenterView;
import com.zenlanix.zenlanix.utils.DialogUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

/**
 * Acts as the AlertUserCenterView for its presenter; the callbacks below run in response to
 * presenter calls made from onClickView.
 */
public class AlertUserCenterActivity extends BaseActivity<AlertUserCenterPresenter> implements AlertUserCenterView {

    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.et_1)
    EditText et1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.et_2)
    EditText et2;
    @BindView(R.id.et_3)
    EditText et3;
    @BindView(R.id.img_3)
    ImageView img3;
    @BindView(R.id.et_4)
    EditText et4;
    @BindView(R.id.certification_safe)
    TextView certificationSafe;
    @BindView(R.id.bank_all)
    TextView bankAll;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.bank_tip)
    TextView bankTip;
    @BindView(R.id.phone_btn)
    TextView phoneBtn;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.content_layout)
    ScrollView contentLayout;
    @BindView(R.id.certification_name_layout)
    LinearLayout certificationNameLayout;
    @BindView(R.id.certification_card_layout)
    LinearLayout certificationCardLayout;
    @BindView(R.id.certification_email_layout)
    LinearLayout certificationEmailLayout;
    @BindView(R.id.certification_bank_layout)
    LinearLayout certificationBankLayout;

    /**
     * Decides the title, the visible layouts and which commit branch runs. Values other than 0, 1
     * or 2 get a fallback title, no layout changes and a commit that does nothing.
     */
    private int type;
//    0.实名认证
//    1.邮箱认证
//    2.银行卡认证

    public static final String TYPE = "type";
    public static final String USER_CENTER_DATA = "user_center_data";
    private UserCenterData data;

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        // Defaults to 0 when the extra is absent, so a plain launch opens the real-name form.
        type = getIntent().getIntExtra(TYPE, 0);
        data = (UserCenterData) getIntent().getSerializableExtra(USER_CENTER_DATA);
        // The Uri query is read only when no data was passed, so a caller passing data cannot have
        // its type overridden. On this path data stays null and every field starts empty and
        // editable.
        if (data == null && getIntent().getData() != null) {
            String uriQuery = getIntent().getData().getQuery();
            if (StringUtil.isNotBlank(uriQuery)) {
                String typeStr = StringUtil.getUrlQuery(TYPE, uriQuery);
                if (StringUtil.isNotBlank(typeStr)) {
                    try {
                        // For example, if StringUtil.getUrlQuery returns "2" for the type key,
                        // type becomes 2 and the bank form is shown.
                        this.type = Integer.valueOf(typeStr);
                    } catch (NumberFormatException e) {
                        // not a number: the extra's type stays
                    }
                }
            }
        }
    }

    @Override
    protected String getUiTitle() {
        return type == 0 ? getResources().getString(R.string.certification_tip) : type == 1 ? getResources().getString(R.string.email_certification_tip) : type == 2 ? getResources().getString(R.string.bind_bank_tip) : "认证";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_user_center;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its view, so its results arrive in the callbacks
        // defined below.
        presenter = new AlertUserCenterPresenter(this, context);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // Every branch sets the visibility of all four certification layouts, so none depends on
        // the defaults in the layout file. Whenever data is non-null, data.getUser() is
        // dereferenced as well.
        if (type == 0) {
            certificationNameLayout.setVisibility(View.VISIBLE);
            certificationCardLayout.setVisibility(View.VISIBLE);
            certificationEmailLayout.setVisibility(View.GONE);
            certificationBankLayout.setVisibility(View.GONE);
            certificationSafe.setText(R.string.certification_safe_tip);
            certificationSafe.setVisibility(View.VISIBLE);
            bankAll.setVisibility(View.GONE);
            bankTip.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);

            if (data != null && StringUtil.isNotBlank(data.getUser().getUserRealname())) {
                et1.setText(data.getUser().getUserRealname());
                et1.setEnabled(false);

                // Only an existing real name disables commit. A stored card number alone locks et2
                // but leaves the form submittable.
                commitBtn.setEnabled(false);
            } else
                et1.setHint(R.string.certification_name_tip);

            if (data != null && StringUtil.isNotBlank(data.getUser().getEncryptCardNumber())) {
                et2.setText(data.getUser().getEncryptCardNumber());
                et2.setEnabled(false);
            } else
                et2.setHint(R.string.certification_card_tip);

        } else if (type == 1) {
            certificationNameLayout.setVisibility(View.GONE);
            certificationCardLayout.setVisibility(View.GONE);
            certificationEmailLayout.setVisibility(View.VISIBLE);
            certificationBankLayout.setVisibility(View.GONE);
            certificationSafe.setText(R.string.email_safe_tip);
            certificationSafe.setVisibility(View.VISIBLE);
            bankAll.setVisibility(View.GONE);
            bankTip.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);

            if (data != null && StringUtil.isNotBlank(data.getUser().getEncryptEmail())) {
                et3.setText(data.getUser().getEncryptEmail());
                et3.setEnabled(false);

                commitBtn.setEnabled(false);
            } else
                et3.setHint(R.string.email_tip);

        } else if (type == 2) {
            certificationNameLayout.setVisibility(View.VISIBLE);
            certificationCardLayout.setVisibility(View.GONE);
            certificationEmailLayout.setVisibility(View.GONE);
            certificationBankLayout.setVisibility(View.VISIBLE);
            // PayManager is created only for the bank form. pay stays null for the other types,
            // and the bank commit branch and payment callbacks check it.
            pay = new PayManager(this);

            certificationSafe.setVisibility(View.GONE);
            bankAll.setVisibility(View.VISIBLE);
            bankTip.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.VISIBLE);

            // Commit is disabled only when a bank account is already stored. The real name is
            // filled in and locked in both branches whenever data has one.
            if (data != null && StringUtil.isNotBlank(data.getEncbankAccount())) {
                if (data != null && StringUtil.isNotBlank(data.getUser().getUserRealname())) {
                    et1.setText(data.getUser().getUserRealname());
                    et1.setEnabled(false);
                } else
                    et1.setHint(R.string.bank_name_tip);

                et4.setText(data.getEncbankAccount());
                et4.setEnabled(false);

                commitBtn.setEnabled(false);
            } else {
                if (data != null && StringUtil.isNotBlank(data.getUser().getUserRealname())) {
                    et1.setText(data.getUser().getUserRealname());
                    et1.setEnabled(false);
                } else
                    et1.setHint(R.string.bank_name_tip);

                et4.setHint(R.string.bank_card_tip);
            }
        }
    }

    private void hiddenKeywork() {
        // et1's window token stands for the whole activity window, so the keyboard is hidden
        // whichever field has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(this.et1.getWindowToken(), 0);
        }
    }

    @Override
    public void loadFailure(Throwable e) {
        // Each path that calls showProgress ends in one of these callbacks; each callback
        // dismisses progress first so the spinner cannot stay up.
        dismissProgress();

        Toast.makeText(AlertUserCenterActivity.this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(BaseResultData data) {
        dismissProgress();

        checkException(data);
    }

    /**
     * The ViewBinder's debounced listeners on these four ids all call this method, and the switch
     * routes on the clicked view's id.
     */
    @OnClick({R.id.content_layout, R.id.commit_btn, R.id.bank_all, R.id.phone_btn})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.content_layout:
                hiddenKeywork();
                break;

            case R.id.phone_btn:
                // The dialog message and the dialled number both come from R.string.about_phone,
                // so changing that resource changes both.
                DialogUtil.showTipDialog(this, getResources().getString(R.string.about_phone), "拨号", "取消", true, new DialogUtil.DialogConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String message) {

                    }

                    @Override
                    public void onConfirmClick() {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + getResources().getString(R.string.about_phone)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                break;

            case R.id.bank_all:
                Intent bankLimitIntent = new Intent(context, WebViewActivity.class);
                bankLimitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                bankLimitIntent.putExtra("title", "银行交易限额");
                // The page URL is built from the H5 host, the bankLimit.do path and the current
                // user account read from User.
                bankLimitIntent.putExtra("url", ApiHost.getUrlH52() + "bankLimit.do?userId=" + User.getUserAccount() + "&qq=app");
                context.startActivity(bankLimitIntent);
                break;

            case R.id.commit_btn:
                // Validation runs in order, and the first failure shows its toast and returns
                // before showProgress. A blank name therefore hides any card error, and no request
                // is sent.
                hiddenKeywork();
                if (type == 0) {
                    String name = et1.getText().toString().trim();
                    String card = et2.getText().toString().trim();

                    if (StringUtil.isBlank(name)) {
                        Toast.makeText(AlertUserCenterActivity.this, getResources().getString(R.string.certification_name_error_tip), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtil.isBlank(card)) {
                        Toast.makeText(AlertUserCenterActivity.this, getResources().getString(R.string.certification_card_error_tip1), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Beyond being non-blank, the card text must pass StringUtil.isCardNumber,
                    // which gets a toast of its own.
                    if (!StringUtil.isCardNumber(card)) {
                        Toast.makeText(AlertUserCenterActivity.this, getResources().getString(R.string.certification_card_error_tip), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    showProgress();

                    presenter.realnameAttestationApp(name, card);
                } else if (type == 1) {
                    String email = et3.getText().toString().trim();

                    if (StringUtil.isBlank(email)) {
                        Toast.makeText(AlertUserCenterActivity.this, getResources().getString(R.string.email_tip), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An address that passes the blank check but fails StringUtil.isEmail gets the
                    // email_error_tip toast instead of the blank-field tip.
                    if (!StringUtil.isEmail(email)) {
                        Toast.makeText(AlertUserCenterActivity.this, getResources().getString(R.string.email_error_tip), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    showProgress();

                    presenter.checkEmailApp(email);
                } else if (type == 2) {
                    String name = et1.getText().toString().trim();
                    String card = et4.getText().toString().trim();

                    if (StringUtil.isBlank(name)) {
                        Toast.makeText(AlertUserCenterActivity.this, getResources().getString(R.string.bank_name_tip), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (StringUtil.isBlank(card)) {
                        Toast.makeText(AlertUserCenterActivity.this, getResources().getString(R.string.bank_card_tip), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // When pay is null this branch does nothing and shows no toast. pay is set
                    // only when initView ran with type 2.
                    if (pay != null) {
                        showProgress();

                        pay.setCard(card);
                        // setOrderNo must run before getOrderNo is read on the next lines, so the
                        // recharge record carries the order number that this payment will use.
                        pay.setOrderNo();
                        this.card = card;
                        presenter.saveAccountRechargeRecord(pay.getOrderNo(), card, pay.getTrade_time());
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, so the layout must already hold every id the binder
        // requires, or binding fails.
        ButterKnife.bind(this);
    }

    private PayManager pay = null;
    private String card = null;

    @Override
    public void realnameSuccess(String msg) {
        dismissProgress();

        // A blank or whitespace-only server message falls back to the request_success string.
        Toast.makeText(AlertUserCenterActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_success) : msg, Toast.LENGTH_SHORT).show();
        // All successful paths set this same result code before finishing, so the caller can tell
        // that something completed.
        setResult(4097);
        finish();
    }

    @Override
    public void emailSuccess(String msg) {
        dismissProgress();

        Toast.makeText(AlertUserCenterActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_success) : msg, Toast.LENGTH_SHORT).show();
        setResult(4097);
        finish();
    }

    @Override
    public void bankSuccess(String msg) {
        dismissProgress();

        Toast.makeText(AlertUserCenterActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_success) : msg, Toast.LENGTH_SHORT).show();
        // Unlike the other success callbacks this one does not finish; it starts the payment with
        // the fixed argument "0.1". The screen closes only from lianlianPaySucess.
        if (pay != null)
            pay.pay("0.1");
    }

    @Override
    public void rechargeSuccess() {
        dismissProgress();

        // A recharge record that was saved successfully leads straight into the same payment call
        // that bankSuccess makes.
        if (pay != null)
            pay.pay("0.1");
    }

    @Override
    public void lianlianPaySucess(int checkResult, String msg) {
        // The base handler runs first. Only checkResult 1 counts as success; any other value shows
        // the failure toast and leaves the form open for a retry.
        super.lianlianPaySucess(checkResult, msg);
        dismissProgress();

        if (checkResult == 1) {
            Toast.makeText(AlertUserCenterActivity.this, msg == null || "".equals(msg.trim()) ? "支付成功" : msg, Toast.LENGTH_SHORT).show();
            setResult(4097);
            finish();
        } else {
            Toast.makeText(AlertUserCenterActivity.this, msg == null || "".equals(msg.trim()) ? "支付失败" : msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFail(String msg) {
        dismissProgress();
        // A blank message falls back to the request_fail string. The form stays open with the
        // user's input kept.
        Toast.makeText(AlertUserCenterActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_fail) : msg, Toast.LENGTH_SHORT).show();
    }
}
