/*
 * Shows one investment product's details (rate, minimum amount, term, sold share, remaining
 * balance, number of buyers) and starts the purchase flow. initIntent reads the product id, a sold
 * fraction and an experience-product flag, and initView then scales that fraction to a percentage.
 * loadData takes one of two paths. On the experience path, presenter.repayEG leads to the BbinData
 * callback, which may chain to presenter.bbinDetail. On the normal path, presenter.showProInfo
 * leads to showProInfoSuccess. The buy button starts disabled and only a successful response
 * enables it. A normal purchase calls presenter.checkChannel, and investmentProBuySuccess then
 * opens either the purchase screen or a setup screen chosen by authStatus.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.data.BbinDetailData;
import com.zenlanix.zenlanix.data.InvestmentProBuyData;
import com.zenlanix.zenlanix.data.ShopProInfoData;
import com.zenlanix.zenlanix.mvp.presenter.InvestmentDetailsPresenter;
import com.zenlanix.zenlanix.mvp.view.InvestmentDetailsView;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

import java.math.BigDecimal;

public class InvestmentDetailsActivity extends BaseActivity<InvestmentDetailsPresenter> implements InvestmentDetailsView {
    /**
     * EID and PERCENT also serve as parameter names when the values come from a URI query.
     */
    public static final String EID = "eid";
    public static final String PERCENT = "percent";
    public static final String ISBBIN = "is_bbin";
    @BindView(R.id.year_rate)
    TextView yearRate;
    @BindView(R.id.buy_rate)
    TextView buyRate;
    @BindView(R.id.red_btn)
    TextView redBtn;
    @BindView(R.id.jiaxi_btn)
    TextView jiaxiBtn;
    @BindView(R.id.buy_rate_process)
    ProgressBar buyRateProcess;
    @BindView(R.id.charge_balance)
    TextView chargeBalance;
    @BindView(R.id.starting_amount)
    TextView startingAmount;
    @BindView(R.id.repayment_date)
    TextView repaymentDate;
    @BindView(R.id.tender_num)
    TextView tenderNum;
    @BindView(R.id.buy_btn)
    TextView buyBtn;
    @BindView(R.id.show_info_tip)
    TextView showInfoTip;
    @BindView(R.id.investment_record_layout)
    LinearLayout investmentRecordLayout;
    @BindView(R.id.investment_return_layout)
    LinearLayout investmentReturnLayout;
    @BindView(R.id.charge_balance_layout)
    LinearLayout chargeBalanceLayout;
    @BindView(R.id.coupon_layout)
    LinearLayout couponLayout;

    /**
     * A blank id means there is no regular product to load or link to.
     */
    private String eid;
    /**
     * Arrives as a fraction, such as 0.35, and holds 35 after initView; it seeds the progress bar
     * and the sold label.
     */
    private double percent;
    /**
     * Read only from the extras and never from the URI, so a link always opens a regular product.
     */
    private boolean isBbin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        eid = getIntent().getStringExtra(EID);
        // A missing extra defaults to 0, which shows an empty progress bar until a response
        // corrects it.
        percent = getIntent().getDoubleExtra(PERCENT, 0);
        isBbin = getIntent().getBooleanExtra(ISBBIN, false);
        // Falls back to the launching URI only when no id came in the extras. A percent of "0.4"
        // found in the query becomes 0.4 here and 40 after initView.
        if (StringUtil.isBlank(eid) && getIntent().getData() != null) {
            String query = getIntent().getData().getQuery();
            if (StringUtil.isNotBlank(query)) {
                eid = StringUtil.getUrlQuery(EID, query);
                String percentStr = StringUtil.getUrlQuery(PERCENT, query);
                if (StringUtil.isNotBlank(percentStr)) {
                    try {
                        percent = Double.valueOf(percentStr);
                    } catch (NumberFormatException e) {
                        // not a number: the extra's percent stays
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_investment_detail;
    }

    @Override
    protected String getUiTitle() {
        // Experience products get a fixed title; every other product uses the string resource.
        return isBbin ? "体验标详情" : getResources().getString(R.string.investment_detail);
    }

    @Override
    protected int getHeaderStyle() {
        return HEADER_STYLE_ORANGE;
    }

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected void initPresenter() {
        presenter = new InvestmentDetailsPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Scales the fraction exactly once, for example 0.35 to 35. Running this again would scale
        // the value a second time.
        percent = percent * 100;
        // Stays disabled until one of the success callbacks decides the product can be bought.
        buyBtn.setEnabled(false);
    }

    @Override
    protected void loadData() {
        // An experience product hides the sale progress, balance, coupon, record and return
        // sections. If the flag is off and there is no id, no request is made and the button stays
        // disabled.
        if (isBbin) {
            showProgress();
            presenter.repayEG();
            buyRate.setVisibility(View.INVISIBLE);
            buyRateProcess.setVisibility(View.GONE);
            couponLayout.setVisibility(View.GONE);
            showInfoTip.setVisibility(View.INVISIBLE);
            chargeBalanceLayout.setVisibility(View.GONE);
            investmentRecordLayout.setVisibility(View.GONE);
            investmentReturnLayout.setVisibility(View.GONE);
        } else if (StringUtil.isNotBlank(eid)) {
            showProgress();
            presenter.showProInfo(eid);
        }
    }

    @Override
    public void loadFailure(Throwable t) {
        // Every failure path dismisses the progress indicator that was shown before the request.
        dismissProgress();
        Toast.makeText(this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(BaseResultData resultData) {
        dismissProgress();
        checkException(resultData);
    }

    @OnClick({R.id.buy_btn, R.id.show_info_layout, R.id.investment_record_layout})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.show_info_layout:
                if (StringUtil.isNotBlank(eid)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("title", getResources().getString(R.string.pro_detail));
                    // The detail page is served from the getUrlH52 host. The investment record
                    // page below uses getUrlH5 instead.
                    intent.putExtra("url", ApiHost.getUrlH52() + "borrow/proDetail.do?id=" + eid + "&userId=" + User.getUserAccount() + "&qq=app");
                    context.startActivity(intent);
                }
                if (isBbin) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("title", getResources().getString(R.string.pro_detail));
                    intent.putExtra("url", ApiHost.getUrlH52() + "experienceGold/infoEG.do?qq=app");
                    context.startActivity(intent);
                }
                break;
            case R.id.investment_record_layout:
                if (StringUtil.isNotBlank(eid)) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("title", getResources().getString(R.string.investment_record));
                    intent.putExtra("url", ApiHost.getUrlH5() + "borrow/proTenderList.do?id=" + eid + "&userId=" + User.getUserAccount() + "&qq=app");
                    context.startActivity(intent);
                }
                break;
            case R.id.buy_btn:
                // Experience products skip the login and channel checks and go straight to the
                // purchase screen, carrying only the flag.
                if (isBbin) {
                    Intent intent = new Intent(context, InvestmentProBuyActivity.class);
                    intent.putExtra("is_bbin", true);
                    startActivity(intent);
                } else if (StringUtil.isNotBlank(eid)) {
                    // A logged-out user is sent to login and this screen is closed, so it does not
                    // stay under the login page.
                    if (User.isLogin()) {
                        showProgress();
                        presenter.checkChannel(eid);
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void getDataSuccess(BbinData resultData) {
        dismissProgress();
        // A null result only removes the progress indicator.
        if (resultData != null) {
            // Detail data is requested only when this response carries no product info. With
            // product info present, the button is kept disabled.
            if (resultData.getProInfo() == null) {
                showProgress();
                presenter.bbinDetail();
            } else {
                buyBtn.setEnabled(false);
            }
        }
    }

    @Override
    public void getDataSuccess(BbinDetailData resultData) {
        dismissProgress();
        if (resultData != null) {
            // Uses the percentage from the launch values; this path computes none of its own.
            buyRateProcess.setProgress((int) percent);
            if (resultData.getProInfo() != null) {
                // The button is enabled only when the detail response includes product info.
                buyBtn.setEnabled(true);
                startingAmount.setText(resultData.getProInfo().getEgAmount() + "元");
                yearRate.setText(resultData.getProInfo().getEgPrey() + "%");
                repaymentDate.setText(resultData.getProInfo().getEgTime() + "天");
            }
        }
    }

    @Override
    public void showProInfoSuccess(ShopProInfoData shopProInfoData) {
	    dismissProgress();
        if (shopProInfoData != null) {
            buyRateProcess.setProgress((int) percent);
            chargeBalance.setText(shopProInfoData.getLeftAllowTender().toString() + "元");
            if (shopProInfoData.getProInfo() != null) {
                // A server percent is a fraction scaled by 100 and clamped to 0–100. For example,
                // "0.456" gives 45.6, and the cast below shows 45.
                double currentPercent = 0.00;
                if (StringUtil.isNotBlank(shopProInfoData.getPercent())) {
                    currentPercent = Double.valueOf(shopProInfoData.getPercent()) * 100;
                    if (currentPercent > 100) {
                        currentPercent = 100;
                    } else if (currentPercent < 0) {
                        currentPercent = 0;
                    }
                } else {
                    // Sold share derived from the remaining balance when no percent is given
                    BigDecimal proAmount = shopProInfoData.getProInfo().getProAmount();
                    BigDecimal proBlanace = shopProInfoData.getProInfo().getProBlanace();
                    // A zero remaining balance means the product is fully sold, so 100 is kept.
                    currentPercent = 100;
                    if (proBlanace.doubleValue() != 0.0) {
                        BigDecimal percent = new BigDecimal(1 - proBlanace.doubleValue() / proAmount.doubleValue());
                        // The sold fraction is rounded to two places in a way that never shows 0
                        // or 100 for a sale still in progress. Amount 10000 with balance 30 gives
                        // 0.997, rounded down to 99. Balance 9990 gives 0.001, rounded up to 1.
                        // Balance 5440 gives 0.456, rounded half up to 46.
                        if (percent.doubleValue() > 0.99 && percent.doubleValue() < 1) {
                            currentPercent = percent.setScale(2, BigDecimal.ROUND_DOWN).movePointRight(2).doubleValue();
                        } else if (percent.doubleValue() > 0 && percent.doubleValue() < 0.01) {
                            currentPercent = percent.setScale(2, BigDecimal.ROUND_UP).movePointRight(2).doubleValue();
                        } else {
                            currentPercent = percent.setScale(2, BigDecimal.ROUND_HALF_UP).movePointRight(2).doubleValue();
                        }
                        // Forces at least 1 when the amounts differ but the computed fraction is
                        // exactly zero.
                        if (proAmount.doubleValue() != proBlanace.doubleValue() && percent.doubleValue() == 0) {
                            currentPercent = 1;
                        }
                    }
                }
                // Only status 1 makes the product purchasable; any other value disables the button
                // and changes its label.
                if (shopProInfoData.getProInfo().getProStatus() == 1) {
                    buyBtn.setEnabled(true);
                    buyBtn.setText(R.string.buy_pro);
                } else {
                    buyBtn.setEnabled(false);
                    buyBtn.setText(R.string.not_buy_pro);
                }
                startingAmount.setText(shopProInfoData.getProInfo().getProMinTender() + "元");
                yearRate.setText(shopProInfoData.getProInfo().getProRate() + "%");
                // Shows the launch percentage first, truncated by the cast. The computed value
                // replaces it below when the two differ.
                buyRate.setText("已售" + (int) percent + "%");
                if (percent != currentPercent) {
                    buyRateProcess.setProgress((int) currentPercent);
                    buyRate.setText("已售" + (int) currentPercent + "%");
	                User.login(propertiesUtil,User.getLoginData());
                }
                repaymentDate.setText(shopProInfoData.getProInfo().getProLimit() + "天");
                showInfoTip.setText("T+1工作日计息，" + shopProInfoData.getProInfo().getProLimit() + "天回款");
                // Each character flag controls its own badge, so "0,1" shows both. A blank value
                // leaves both badges as they were.
                if(StringUtil.isNotBlank(shopProInfoData.getProInfo().getProTenderAward())){
                    if(shopProInfoData.getProInfo().getProTenderAward().contains("0")){
                        redBtn.setVisibility(View.VISIBLE);
                    }else{
                        redBtn.setVisibility(View.GONE);
                    }
                    if(shopProInfoData.getProInfo().getProTenderAward().contains("1")){
                        jiaxiBtn.setVisibility(View.VISIBLE);
                    }else{
                        jiaxiBtn.setVisibility(View.GONE);
                    }
                }
            }
            // The buyer count is set even when the response has no product info.
            tenderNum.setText(shopProInfoData.getTenderNum() + "人");
        }
    }

    @Override
    public void investmentProBuySuccess(InvestmentProBuyData data) {
        dismissProgress();
        if (data != null) {
            // The code is compared as a string. On success the purchase screen receives the
            // product id and the whole response.
            if ("200".equals(data.getCode())) {
                Intent intent = new Intent(context, InvestmentProBuyActivity.class);
                intent.putExtra("eid", eid);
                intent.putExtra("data", data);
                startActivity(intent);
            } else {
                // The failure message is shown first. authStatus 1, 3 and 2 then open
                // certification, pay password and bank binding, and any other value stops at the
                // message.
                showProInfoFail(data.getMsg());
                if (data.getAuthStatus() == 1) {
                    Intent intent = new Intent(this, SetCertificationActivity.class);
                    intent.putExtra("eid", eid);
                    startActivity(intent);
                } else if (data.getAuthStatus() == 3) {
                    Intent intent = new Intent(this, SetPayPasswordActivity.class);
                    intent.putExtra("eid", eid);
                    startActivity(intent);
                } else if (data.getAuthStatus() == 2) {
                    Intent intent = new Intent(this, SetBankBindActivity.class);
                    intent.putExtra("eid", eid);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void showProInfoFail(String msg) {
        dismissProgress();
        // A null or whitespace-only message is replaced by the generic request failure text.
        Toast.makeText(this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_fail) : msg, Toast.LENGTH_SHORT).show();
    }
}
