/*
 * Drives the purchase confirmation screen: purchase data arrives as an intent extra and is shown
 * through InvestmentFirmBuyAdapter in a non-refreshing XRecyclerView. The flow runs through
 * presenter callbacks. onBuyPro stores the chosen red and jiaXi records and asks for a trade
 * password. onCheckPayPwdSuccess then either starts a recharge order or calls buy directly.
 * onOrderCreateSuccess hands the shortfall to PayManager, lianlianPaySucess calls buy once payment
 * succeeds, and onBuySuccess sends the user back to MainActivity. The fields redRecord,
 * jiaXiRecord and pwd are filled during onBuyPro and its dialog and read later by buy and the
 * amount calculations.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlanix.zenlanix.MainActivity;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.adapter.InvestmentFirmBuyAdapter;
import com.zenlanix.zenlanix.bean.JiaXiRecord;
import com.zenlanix.zenlanix.bean.RedRecord;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.InvestmentProBuyPurchaseData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.TenderProductData;
import com.zenlanix.zenlanix.manager.PayManager;
import com.zenlanix.zenlanix.mvp.presenter.InvestmentFirmBuyPresenter;
import com.zenlanix.zenlanix.mvp.view.InvestmentFirmBuyView;
import com.zenlanix.zenlanix.utils.DialogUtil;
import com.zenlanix.zenlanix.utils.DoubleUtil;
import com.zenlanix.zenlanix.utils.StringUtil;

import java.math.BigDecimal;

public class InvestmentFirmBuyActivity extends BaseActivity<InvestmentFirmBuyPresenter> implements InvestmentFirmBuyView, InvestmentFirmBuyAdapter.BtnListener {
    /**
     * Intent extra key under which the caller puts the InvestmentProBuyPurchaseData that
     * initIntent reads back.
     */
    public static final String RESULTDATA = "resultData";
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    private PayManager payManager;
    /**
     * Purchase data from the intent; the adapter, the payment amount and the tender request all
     * read it.
     */
    private InvestmentProBuyPurchaseData resultData;
    /**
     * Records picked for this purchase, stored by onBuyPro; null means none, and buy then sends an
     * empty string for their id and value.
     */
    private RedRecord redRecord = null;
    private JiaXiRecord jiaXiRecord = null;
    /**
     * Trade password from the pay dialog; stays null until a non-blank one is confirmed.
     */
    private String pwd = null;

    private InvestmentFirmBuyAdapter buyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_layout;
    }

    @Override
    protected void initPresenter() {
        presenter = new InvestmentFirmBuyPresenter(this, this);
    }

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected String getUiTitle() {
        return this.getResources().getString(R.string.buy_ok);
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        // A missing extra leaves this null, and initView passes it to the adapter unchanged.
        resultData = (InvestmentProBuyPurchaseData) this.getIntent().getSerializableExtra(RESULTDATA);
        payManager = new PayManager(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh is off and loadData is empty, so the list only shows the data given at
        // start.
        recyclerView.setPullRefreshEnabled(false);

        buyAdapter = new InvestmentFirmBuyAdapter(this, resultData, this);
        recyclerView.setAdapter(buyAdapter);
    }

    @Override
    public void loadFailure(Throwable e) {
        // A failed request only hides the progress; no message is shown.
        dismissProgress();
    }

    @Override
    public void onException(BaseResultData resultData) {
        dismissProgress();
        checkException(resultData);
    }

    @Override
    public void onBuySuccess(TenderProductData resultData) {
        dismissProgress();

        // With an active attached, the user chooses in a dialog; otherwise the message is toasted
        // and the screen returns home.
        if (resultData != null && resultData.getActive() != null) {
            DialogUtil.showActivityDialog(this, resultData.getActive(), new DialogUtil.DialogConfirmClickListener() {
                @Override
                public void onConfirmClick(String msg) {

                }

                @Override
                public void onConfirmClick() {
                    // The main screen is started first and the web page with the active's title
                    // and link after it, then this screen closes.
                    toIndex();
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("title", resultData.getActive().getTitle());
                    intent.putExtra("url", resultData.getActive().getActiveLink());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onCancelClick() {
                    // A null or blank message falls back to the request_fail text.
                    String tip = (resultData != null && resultData.getMsg() != null && !"".equals(resultData.getMsg().trim())) ?
                            resultData.getMsg() : InvestmentFirmBuyActivity.this.getResources().getString(R.string.request_fail);
                    Toast.makeText(InvestmentFirmBuyActivity.this, tip, Toast.LENGTH_SHORT).show();
                    toIndex();
                    finish();
                }
            });
        } else {
            String tip = (resultData != null && resultData.getMsg() != null && !"".equals(resultData.getMsg().trim())) ?
                    resultData.getMsg() : this.getResources().getString(R.string.request_fail);
            Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
            toIndex();
            finish();
        }
    }

    private void toIndex() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        // The shared static flag is set on every return home, whether through either dialog button
        // or the path without an active.
        MainActivity.NEED_GOTO_PAGE_ONE = true;
        startActivity(mainIntent);
    }

    @Override
    public void onCheckPayPwdSuccess() {
        dismissProgress();
        // The shortfall is insufficient minus the red amount. For example, 100.00 with a red
        // record of 30 gives 70, so a recharge of 70 is ordered; with a red record of 120 it gives
        // -20 and buy runs at once. A null userBank also skips the recharge.
        double payMoney = resultData.getInsufficient().doubleValue();
        if (redRecord != null) {
            payMoney = payMoney - redRecord.getAmount().doubleValue();
        }

        if (payMoney > 0 && resultData.getUserBank() != null) {
            // 需要充值
            payManager.setOrderNo();
            showProgress();
            presenter.saveAccountRechargeRecord(payManager.getOrderNo(), DoubleUtil.format2Dec(payMoney),
                    "0.00", resultData.getUserBank().getBankAccount(), payManager.getTrade_time());
        } else {
            // 不需要充值 直接购买
            showProgress();
            buy();
        }
    }

    @Override
    public void onOrderCreateSuccess(ResultData resultData) {
        dismissProgress();
        // The field is named through this because the parameter shadows it. The amount is computed
        // as in onCheckPayPwdSuccess, so the sum paid matches the recharge ordered while redRecord
        // is unchanged.
        double payMoney = this.resultData.getInsufficient().doubleValue();
        if (redRecord != null) {
            payMoney = payMoney - redRecord.getAmount().doubleValue();
        }
        payManager.pay(DoubleUtil.format2Dec(payMoney));
    }

    @Override
    public void onBuyFail(String tip) {
        dismissProgress();
        // A null or blank tip falls back to the request_fail text.
        Toast.makeText(InvestmentFirmBuyActivity.this, tip == null || "".equals(tip.trim()) ? this.getResources().getString(R.string.request_fail) : tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBuyPro(RedRecord redRecord, JiaXiRecord jiaXiRecord) {
        this.redRecord = redRecord;
        this.jiaXiRecord = jiaXiRecord;
        // The dialog is given the purchase data and both records. Confirming with a password has
        // the presenter check it; the no-argument confirm opens AlertPasswordActivity with type 1
        // instead.
        DialogUtil.showPayDialog(this, "确认", "取消", true, new DialogUtil.DialogConfirmClickListener() {
            @Override
            public void onConfirmClick(String pwdString) {
                // Blank input only shows a prompt, and no request is sent.
                if (StringUtil.isNotBlank(pwdString)) {
                    // 去支付
                    pwd = pwdString;
                    showProgress();
                    presenter.checkPayPassword(pwd);
                } else {
                    Toast.makeText(InvestmentFirmBuyActivity.this, "请输入交易密码", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onConfirmClick() {
                // 设置交易密码
                Intent intent = new Intent(InvestmentFirmBuyActivity.this, AlertPasswordActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void onCancelClick() {

            }
        }, resultData, redRecord, jiaXiRecord);
    }

    @Override
    public void onRedRecord(RedRecord redRecordBean) {
        // The whole adapter is redrawn after each record update.
        buyAdapter.setRedRecord(redRecordBean);
        buyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onJiaXiRecord(JiaXiRecord jiaXiRecordBean) {
        buyAdapter.setJiaXiRecord(jiaXiRecordBean);
        buyAdapter.notifyDataSetChanged();
    }

    @Override
    public void lianlianPaySucess(int reqCode, String tip) {
        // The base handling runs before this screen reacts.
        super.lianlianPaySucess(reqCode, tip);
        dismissProgress();
        // A reqCode of 1 counts as paid and goes on to buy; any other code shows the tip, or a
        // default failure text when the tip is null or blank.
        if (reqCode == 1) {
            buy();
        } else {
            Toast.makeText(this, tip == null || "".equals(tip.trim()) ? "支付失败" : tip, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the tender with these arguments: a zero BigDecimal, the fixed strings PRODUCT and
     * waptopay_tender, and the stored pwd. It adds product, key, sign and amount fields from
     * resultData, and the ids, red amount and jiaXi rate of the chosen records as strings.
     */
    public void buy() {
        // If any of these four is null, no request is sent: the progress goes and the user is told.
        if (resultData != null && resultData.getProInfo() != null && resultData.getUserAcc() != null && resultData.getUserBank() != null) {
            showProgress();
            presenter.tenderProduct(resultData.getUserAcc().getUserRealname(), "PRODUCT",
                    resultData.getUserBank().getBankAccount(),
                    new BigDecimal(0.00), pwd,
                    resultData.getProInfo().getProAddRate(),
                    resultData.getProInfo().getProAmount(),
                    resultData.getProInfo().getProLimit(),
                    resultData.getProInfo().getProRate(),
                    resultData.getPublickey(), "waptopay_tender",
                    resultData.getSignProductId(), resultData.getTenderAmount(),
                    (redRecord == null ? "" : (redRecord.getId() + "")),
                    (jiaXiRecord == null ? "" : (jiaXiRecord.getId() + "")),
                    (redRecord == null ? "" : (redRecord.getAmount() + "")) + "",
                    (jiaXiRecord == null ? "" : (jiaXiRecord.getInterestHighRate() + "")));
        } else {
            dismissProgress();
            Toast.makeText(this, R.string.request_fail, Toast.LENGTH_SHORT).show();
        }
    }
}
