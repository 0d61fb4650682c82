/*
 * Shows one record's amounts, dates and status on a screen driven by BaseActivity's hooks.
 * getLayoutId and getUiTitle supply layout and title, initPresenter builds the presenter, and
 * loadData shows progress and starts the request. The outcome comes back through the UserBbinView
 * callbacks. Each callback dismisses progress first, then either fills the bound views or reports
 * the failure through a Toast or checkException.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.BbinBean;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.mvp.presenter.UserBbinPresenter;
import com.zenlanix.zenlanix.mvp.view.UserBbinView;
import com.zenlanix.zenlanix.utils.StringUtil;

public class UserBbinActivity extends BaseActivity<UserBbinPresenter> implements UserBbinView {

    /**
     * Each field is filled by UserBbinActivity$$ViewBinder from the id in its annotation and set
     * back to null on unbind. The fields must stay non-private so that binder can assign them.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.view_protocol_txt)
    TextView viewProtocolTxt;
    @BindView(R.id.original_capital_investment)
    TextView originalCapitalInvestment;
    @BindView(R.id.loan_investment)
    TextView loanInvestment;
    @BindView(R.id.yield_1)
    TextView yield1;
    @BindView(R.id.investment_date)
    TextView investmentDate;
    @BindView(R.id.repay_date)
    TextView repayDate;
    @BindView(R.id.projected_earnings)
    TextView projectedEarnings;
    @BindView(R.id.yield_status)
    TextView yieldStatus;
    @BindView(R.id.donation_amount_layout)
    LinearLayout donationAmountLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initIntent() {
        super.initIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbin;
    }

    @Override
    protected String getUiTitle() {
        return getResources().getString(R.string.bbin_tip);
    }

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected void initPresenter() {
        // This activity is passed for both constructor arguments.
        presenter = new UserBbinPresenter(this, this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        // Progress is shown before the request, which is why every callback below dismisses it as
        // its first step.
        showProgress();
        presenter.repayEG();
    }

    @Override
    public void getDataSuccess(BbinData resultData) {
        dismissProgress();
        // When the result or its info is null, no view is changed, though the progress indicator
        // has already been dismissed.
        if (resultData != null && resultData.getProInfo() != null) {
            BbinBean bbinBean = resultData.getProInfo();
            title.setText(bbinBean.getEgTitle());
            originalCapitalInvestment.setText(bbinBean.getEgAmount().toString());
            // The numeric values get a unit or percent suffix by string concatenation.
            loanInvestment.setText(bbinBean.getEgTime() + "天");
            yield1.setText(bbinBean.getEgPrey() + "%");
            investmentDate.setText(StringUtil.getDate(bbinBean.getEgUseDate()));
            repayDate.setText(StringUtil.getDate(bbinBean.getEgRepayDate()));
            projectedEarnings.setText(bbinBean.getEgFree() + "元");
            // Status codes 0 through 4 each map to a fixed label. Any other code, for example 5,
            // sets empty text so that no earlier label stays visible.
            if (bbinBean.getEgSenStatus() == 0) {
                yieldStatus.setText("未发放");
            } else if (bbinBean.getEgSenStatus() == 1) {
                yieldStatus.setText("未使用");
            } else if (bbinBean.getEgSenStatus() == 2) {
                yieldStatus.setText("已使用");
            } else if (bbinBean.getEgSenStatus() == 3) {
                yieldStatus.setText("已返现");
            } else if (bbinBean.getEgSenStatus() == 4) {
                yieldStatus.setText("已过期");
            } else {
                yieldStatus.setText("");
            }
        }
    }

    @Override
    public void loadFailure(Throwable throwable) {
        dismissProgress();
        // The same resource message is shown whatever the throwable is.
        Toast.makeText(this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onException(BaseResultData result) {
        dismissProgress();
        // Error results are handed to BaseActivity's checkException for handling.
        checkException(result);
    }

    @Override
    public void showFail(String msg) {
        dismissProgress();
        // A null, empty or whitespace-only message, for example "  ", falls back to the
        // request_fail string. Any other message is shown unchanged.
        Toast.makeText(this, (msg == null || "".equals(msg.trim())) ? getResources().getString(R.string.request_fail)
                : msg, Toast.LENGTH_SHORT).show();
    }

}
