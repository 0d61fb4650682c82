/*
 * Submits the user's real name and ID card number for identity verification and, on success,
 * writes both into the stored login data. A commit tap checks the fields in order: name present,
 * number present, then number format via StringUtil.isCardNumber. Only after all three pass does
 * it call realnameAttestationApp. The values are kept in fields so realnameSuccess can store them.
 * Every success callback shows a toast, sets result 4097 and closes the screen, while failures
 * only hide the progress and show a message.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.mvp.presenter.AlertUserCenterPresenter;
import com.zenlanix.zenlanix.mvp.view.AlertUserCenterView;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

public class SetCertificationActivity extends BaseActivity<AlertUserCenterPresenter> implements AlertUserCenterView {

    @BindView(R.id.et_1)
    EditText et1;
    @BindView(R.id.et_2)
    EditText et2;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.content_layout)
    ScrollView contentLayout;

    /**
     * Set on each commit tap, before validation, so they hold the last submitted values when
     * realnameSuccess runs.
     */
    private String realName = null;
    private String card = null;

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
        return getResources().getString(R.string.certification_tip);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_certification;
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

    }

    /**
     * Hides the keyboard using et1's window token; this is skipped when the input method is not
     * active.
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
        Toast.makeText(SetCertificationActivity.this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onException(BaseResultData result) {

        dismissProgress();
        checkException(result);

    }

    @OnClick({R.id.content_layout, R.id.commit_btn})
    public void onClickView(View view) {

        switch (view.getId()) {
            case R.id.content_layout:
                hiddenKeywork();
                break;
            case R.id.commit_btn:

                hiddenKeywork();
                realName = et1.getText().toString().trim();
                card = et2.getText().toString().trim();

                // The checks stop at the first failure. For example, an empty name is reported
                // even if the card is also malformed.
                if (StringUtil.isBlank(realName)) {
                    Toast.makeText(this, getResources().getString(R.string.certification_name_error_tip), Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isBlank(card)) {
                    Toast.makeText(this, getResources().getString(R.string.certification_card_error_tip1), Toast.LENGTH_SHORT).show();
                } else if (!StringUtil.isCardNumber(card)) {
                    Toast.makeText(this, getResources().getString(R.string.certification_card_error_tip), Toast.LENGTH_SHORT).show();
                } else {

                    showProgress();
                    // Progress stays visible until one of the presenter callbacks below dismisses
                    // it.
                    presenter.realnameAttestationApp(realName, card);

                }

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
        // Login data is updated only when it exists and both values are non-blank. It is then
        // passed back to User.login together with propertiesUtil.
        if (User.getLoginData() != null && StringUtil.isNotBlank(realName) && StringUtil.isNotBlank(card)) {
            User.getLoginData().setUserRealname(realName);
            User.getLoginData().setCardNumber(card);
            User.login(propertiesUtil, User.getLoginData());
        }
        // Progress is dismissed and the result is set even when the login data was not updated.
        dismissProgress();
        Toast.makeText(SetCertificationActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_success) : msg, Toast.LENGTH_SHORT).show();
        setResult(4097);
        finish();
    }

    @Override
    public void emailSuccess(String msg) {
        // emailSuccess and bankSuccess close the screen the same way, although this screen's own
        // code only sends the real-name request.
        dismissProgress();
        Toast.makeText(SetCertificationActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_success) : msg, Toast.LENGTH_SHORT).show();
        setResult(4097);
        finish();
    }

    @Override
    public void bankSuccess(String msg) {
        dismissProgress();
        Toast.makeText(SetCertificationActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_success) : msg, Toast.LENGTH_SHORT).show();
        setResult(4097);
        finish();
    }

    @Override
    public void rechargeSuccess() {

    }


    @Override
    public void onFail(String msg) {

        dismissProgress();
        // Uses the generic failure text when msg is null or blank. The screen stays open so the
        // user can retry.
        Toast.makeText(SetCertificationActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_fail) : msg, Toast.LENGTH_SHORT).show();

    }

}
