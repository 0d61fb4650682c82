/*
 * Shows the details of one purchase, identified by a tender id from the launching intent. The base
 * onCreate reads the id, inflates activity_buy_detail under the shared header, creates the
 * presenter and calls loadData. loadData requests the transaction detail while a progress dialog
 * is shown. The presenter reports back through the view callbacks below, and each of them closes
 * the progress dialog first.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.BorrowDetailBean;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.TransactionDetailData;
import com.zenlanix.zenlanix.mvp.presenter.BuyDetailPresenter;
import com.zenlanix.zenlanix.mvp.view.BuyDetailView;
import com.zenlanix.zenlanix.utils.DoubleUtil;
import com.zenlanix.zenlanix.utils.StringUtil;

public class BuyDetailActivity extends BaseActivity<BuyDetailPresenter> implements BuyDetailView {

    /**
     * Intent extra key under which callers pass the tender id as a string.
     */
    public static final String TENDER_ID = "tenderId";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.view_protocol_txt)
    TextView viewProtocolTxt;
    @BindView(R.id.buy_detail_rate)
    TextView buyDetailRate;
    @BindView(R.id.buy_detail_date)
    TextView buyDetailDate;
    @BindView(R.id.buy_detail_investment_money)
    TextView buyDetailInvestmentMoney;
    @BindView(R.id.buy_detail_all_interest)
    TextView buyDetailAllInterest;
    @BindView(R.id.buy_detail_wait_interest)
    TextView buyDetailWaitInterest;
    @BindView(R.id.buy_detail_method)
    TextView buyDetailMethod;
    @BindView(R.id.buy_detail_time)
    TextView buyDetailTime;
    @BindView(R.id.donation_amount_layout)
    LinearLayout donationAmountLayout;


    private String tenderId = null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




    }

    @Override
    protected void initIntent() {
        super.initIntent();
        // Runs inside the base onCreate before loadData, so the id is set when the request is
        // made. A missing extra leaves it null.
        tenderId = getIntent().getStringExtra(TENDER_ID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_detail;
    }

    @Override
    protected String getUiTitle() {
        return getResources().getString(R.string.capital_detail);
    }

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected void initPresenter() {
        presenter = new BuyDetailPresenter(this, this);
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void loadData() {
        // A null or blank id sends no request and shows no progress, so the screen keeps its
        // layout defaults.
        if (StringUtil.isNotBlank(tenderId)) {
            showProgress();
            presenter.transactionDetail(tenderId);
        }
    }


    @Override
    public void getDataSuccess(TransactionDetailData resultData) {
        dismissProgress();
        if (resultData == null || resultData.getBorrow() == null) {
            return;
        }
        BorrowDetailBean detailBean = resultData.getBorrow();
        // Fields are filled only when the borrow title is non-blank. Example: a rate of 8.5 shows
        // "8.5%", a time limit of 30 shows "30天", and the tender amount is formatted by
        // DoubleUtil.format2Dec.
        if (detailBean != null && StringUtil.isNotBlank(detailBean.getBorrow_title())) {
            title.setText(detailBean.getBorrow_title());
            buyDetailRate.setText(detailBean.getAnnual_interest_rate() + "%");
            buyDetailDate.setText(detailBean.getBorrow_time_limit() + "天");
            buyDetailInvestmentMoney.setText(DoubleUtil.format2Dec(detailBean.getTender_amount().doubleValue()));
            buyDetailAllInterest.setText(detailBean.getTotalProfit().toString());
            buyDetailWaitInterest.setText(detailBean.getWaitProfit().toString());
            buyDetailMethod.setText(resultData.nameByStatus(detailBean.getRepayment_style()));
            buyDetailTime.setText(StringUtil.getDate(detailBean.getTender_addtime()));

        }

    }

    @Override
    public void loadFailure(Throwable throwable) {
        dismissProgress();
        Toast.makeText(this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(BaseResultData result) {
        dismissProgress();
        // checkException calls dismissProgress again; the repeat removal is covered by that
        // method's own try.
        checkException(result);
    }

    @Override
    public void showFail(String msg) {
        dismissProgress();
        // A null or whitespace-only message falls back to request_fail.
        Toast.makeText(this, msg != null && !"".equals(msg.trim()) ? msg : getResources().getString(R.string.request_fail), Toast.LENGTH_SHORT).show();
    }
}
