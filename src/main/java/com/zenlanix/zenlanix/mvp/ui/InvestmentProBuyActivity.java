/*
 * Shows the purchase screen for one investment item, where the user enters an amount and confirms
 * it. initIntent reads the item id, an optional preloaded InvestmentProBuyData and the is_bbin
 * flag. That flag then picks the title, which sections are visible, what loadData asks the
 * presenter for and what the buy button does. The presenter answers through the
 * InvestmentProBuyView callbacks below, and each one first dismisses the progress indicator. In
 * the normal mode the buy button checks the amount against the item's limits and the user's money
 * before calling presenter.purchase. In the is_bbin mode the amount comes from the server and
 * cannot be edited.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanix.zenlanix.MainActivity;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.data.InvestmentProBuyData;
import com.zenlanix.zenlanix.data.InvestmentProBuyPurchaseData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.mvp.presenter.InvestmentProBuyPresenter;
import com.zenlanix.zenlanix.mvp.view.InvestmentProBuyView;
import com.zenlanix.zenlanix.utils.ScreenUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

import java.math.BigDecimal;

public class InvestmentProBuyActivity extends BaseActivity<InvestmentProBuyPresenter> implements InvestmentProBuyView {
    //标题id
    public static final String EID = "eid";
    //从另外页面传过来的对象
    public static final String DATA = "data";

    @BindView(R.id.your_available_balance)
    TextView yourAvailableBalance;
    @BindView(R.id.your_available_balance_et)
    EditText yourAvailableBalanceEt;
    @BindView(R.id.money_1)
    TextView money1;
    @BindView(R.id.money_2)
    TextView money2;
    @BindView(R.id.money_3)
    TextView money3;
    @BindView(R.id.money_4)
    TextView money4;
    @BindView(R.id.look_detailed_rules)
    TextView lookDetailedRules;
    @BindView(R.id.ok_buy_btn)
    TextView okBuyBtn;
    @BindView(R.id.more_money_layout)
    LinearLayout moreMoneyLayout;
    @BindView(R.id.money_layout)
    LinearLayout moneyLayout;
    @BindView(R.id.enter_money_layout)
    LinearLayout enterMoneyLayout;
    @BindView(R.id.look_detailed_rules_layout)
    LinearLayout lookDetailedRulesLayout;

    //标题id
    private String eid;
    //购买详情
    private InvestmentProBuyData resultData;
    /**
     * Set only by saveInvestmentProBuySuccess, and holds the last purchase result forwarded to the
     * next screen.
     */
    private InvestmentProBuyPurchaseData investmentProBuyPurchaseData;
    /**
     * True only when the launching intent carries is_bbin set to true. A missing extra means false
     * and the normal purchase flow.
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
        // May be null when the caller passes only the id. loadData then fetches the data with
        // checkChannel instead.
        resultData = (InvestmentProBuyData) getIntent().getSerializableExtra(DATA);
        isBbin = getIntent().getBooleanExtra("is_bbin", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_investment_pro_buy;
    }


    @Override
    protected String getUiTitle() {
        return isBbin ? "体验标购买" : getResources().getString(R.string.buy_pro);
    }

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected void initPresenter() {
        presenter = new InvestmentProBuyPresenter(this, this);
    }

    @Override
    protected void initView() {
        // The moreMoneyLayout, moneyLayout and rules sections belong only to the normal flow, so
        // they are hidden when isBbin is set.
        if (isBbin) {
            moreMoneyLayout.setVisibility(View.GONE);
            moneyLayout.setVisibility(View.GONE);
            lookDetailedRulesLayout.setVisibility(View.GONE);
        } else {
            moreMoneyLayout.setVisibility(View.VISIBLE);
            moneyLayout.setVisibility(View.VISIBLE);
            lookDetailedRulesLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {
        // There are three cases. is_bbin asks payEG for the fixed amount, preloaded data is shown
        // directly, and otherwise a non-blank eid triggers checkChannel. With neither data nor eid
        // nothing loads, resultData stays null and the buy button does nothing.
        if (isBbin) {
            showProgress();
            presenter.payEG();
        } else {
            if (null != resultData) {
                // Goes through the same callback as a network reply, so the balance and hint are
                // filled the same way in both cases.
                investmentProBuySuccess(resultData);
            } else {
                if (StringUtil.isNotBlank(eid)) {
                    showProgress();
                    presenter.checkChannel(eid);
                }
            }

        }
    }

    @Override
    public void loadFailure(Throwable e) {
        dismissProgress();
        Toast.makeText(InvestmentProBuyActivity.this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onException(BaseResultData result) {
        dismissProgress();
        checkException(result);
    }

    /**
     * 隐藏键盘
     */
    private void hiddenKeyword() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is tried only while the input method reports itself active, using the amount
        // field's window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(yourAvailableBalanceEt.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.scrollview_layout, R.id.ok_buy_btn, R.id.look_detailed_rules, R.id.money_1, R.id.money_2, R.id.money_3, R.id.money_4})
    public void onClickView(View view) {
        // One handler serves every clickable view bound by the binder and dispatches on the view
        // id.
        switch (view.getId()) {
            case R.id.scrollview_layout:
                hiddenKeyword();
                break;
            case R.id.ok_buy_btn:
                // In the is_bbin mode getDataSuccess has already fixed the amount and disabled the
                // field, so the request is sent without the checks below.
                if (isBbin) {
                    showProgress();
                    presenter.joinBbin();
                } else {
                    //隐藏键盘
                    hiddenKeyword();
                    // Without loaded data or item info the click does nothing, and no message is
                    // shown.
                    if (null != resultData && null != resultData.getProInfo()) {
                        String inputAmountString = yourAvailableBalanceEt.getText().toString().trim();
                        if (StringUtil.isBlank(inputAmountString)) {
                            Toast.makeText(InvestmentProBuyActivity.this, "请输入金额", Toast.LENGTH_LONG).show();
                            break;
                        }
                        //标最低金额
                        BigDecimal proMinTender = null;
                        if (resultData.getProInfo() != null) {
                            proMinTender = resultData.getProInfo().getProMinTender();
                        }
                        //标最高金额
                        BigDecimal proMaxTender = null;
                        if (resultData.getProInfo() != null) {
                            proMaxTender = resultData.getProInfo().getProMaxTender();
                        }
                        // The text is parsed as a BigDecimal, but every limit check below compares
                        // double values.
                        BigDecimal inputAmount = new BigDecimal(inputAmountString);
                        //如果标最低金额为空或者为零，默认为100
                        double minAmount = proMinTender != null ? proMinTender.doubleValue() <= 0 ? 100 : proMinTender.doubleValue() : 100;
                        if (inputAmount.doubleValue() < minAmount) {
                            Toast.makeText(InvestmentProBuyActivity.this, "最低起投" + (proMinTender != null ? proMinTender.toString() : "100"), Toast.LENGTH_LONG).show();
                            break;
                        } else if (inputAmount.doubleValue() % 100 != 0) {
                            Toast.makeText(InvestmentProBuyActivity.this, "请输入100的整数倍", Toast.LENGTH_LONG).show();
                            break;
                        } else {
                            //验证是否超过了单笔最高可投
                            BigDecimal proSingleTender = null;
                            if (resultData.getProInfo() != null) {
                                proSingleTender = resultData.getProInfo().getProSingleTender();
                            }
                            // A single-order cap that is null or 0 means no cap. With a cap of
                            // 10000, an input of 20000 is refused.
                            if (resultData.getProInfo() != null && proSingleTender != null && proSingleTender.doubleValue() != 0 && inputAmount.doubleValue() > resultData.getProInfo().getProSingleTender().doubleValue()) {
                                Toast.makeText(InvestmentProBuyActivity.this, "单笔最高可投" + resultData.getProInfo().getProSingleTender().toString(), Toast.LENGTH_LONG).show();
                                break;
                            } else {
                                //验证是否超过了可投金额
                                if (resultData.getProInfo() != null && proMaxTender != null && proMaxTender.doubleValue() == 0) {
                                    if (inputAmount.doubleValue() > resultData.getProInfo().getProBlanace().doubleValue()) {
                                        Toast.makeText(InvestmentProBuyActivity.this, "最高可投" + resultData.getProInfo().getProBlanace().toString(), Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                } else {
                                    if (proMaxTender != null && inputAmount.doubleValue() > proMaxTender.doubleValue()) {
                                        Toast.makeText(InvestmentProBuyActivity.this, "最高可投" + proMaxTender.toString(), Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                    //如果输入金额大于可投金额
                                    if (resultData.getProInfo() != null && inputAmount.doubleValue() > resultData.getProInfo().getProBlanace().doubleValue()) {
                                        Toast.makeText(InvestmentProBuyActivity.this, "最高可投" + resultData.getProInfo().getProBlanace().toString(), Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                }
                                // Spending more than the available money is allowed if the
                                // shortfall fits the bank card's single-order limit. With 1000
                                // available and an input of 5000, the shortfall is 4000: it is
                                // refused with a limit of 3000 and accepted with a limit of 5000.
                                if (resultData.getUserAcc().getAvailableMoney().doubleValue() < inputAmount.doubleValue()) {
                                    //如果可用余额小于输入金额，可用余额比输入金额小几
                                    double subtractResult = inputAmount.doubleValue() - resultData.getUserAcc().getAvailableMoney().doubleValue();
                                    //差额大于银行卡单笔最高限额
                                    if (subtractResult > resultData.getLimitOrder().doubleValue()) {
                                        Toast.makeText(InvestmentProBuyActivity.this, "你的银行卡单笔最高限额" + resultData.getLimitOrder().toString(), Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                }

                                showProgress();
                                // The purchase is sent only after every check passes, with the
                                // item's rates, amount and limit as strings plus eid and the
                                // entered amount. The reply arrives in
                                // saveInvestmentProBuySuccess.
                                presenter.purchase(resultData.getProInfo().getProAddRate().toString(),
                                        resultData.getProInfo().getProAmount().toString(),
                                        resultData.getProInfo().getProLimit().toString(),
                                        resultData.getProInfo().getProRate().toString(),
                                        eid,
                                        inputAmount.toString());
                            }
                        }
                    }
                }
                break;
            case R.id.look_detailed_rules:
                // Opens WebViewActivity with a title and a url built from ApiHost.getUrlH52().
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", getResources().getString(R.string.detailed_rules));
                intent.putExtra("url", ApiHost.getUrlH52() + "loanAgreement.do?qq=app");
                context.startActivity(intent);
                break;
            case R.id.money_1:
                // The preset text is re-set from its own string and the cursor is moved to the
                // end, so further typing appends to the preset amount.
                yourAvailableBalanceEt.setText(R.string.input_amount_5000);
                yourAvailableBalanceEt.setText(yourAvailableBalanceEt.getText().toString());
                // 设置焦点到末尾
                yourAvailableBalanceEt.setSelection(yourAvailableBalanceEt.length());
                break;
            case R.id.money_2:
                yourAvailableBalanceEt.setText(R.string.input_amount_10000);
                yourAvailableBalanceEt.setText(yourAvailableBalanceEt.getText().toString());
                // 设置焦点到末尾
                yourAvailableBalanceEt.setSelection(yourAvailableBalanceEt.length());
                break;
            case R.id.money_3:
                yourAvailableBalanceEt.setText(R.string.input_amount_20000);
                yourAvailableBalanceEt.setText(yourAvailableBalanceEt.getText().toString());
                // 设置焦点到末尾
                yourAvailableBalanceEt.setSelection(yourAvailableBalanceEt.length());
                break;
            case R.id.money_4:
                if (null != resultData && null != resultData.getProInfo()) {
                    // Fills the largest allowed amount. A maximum of 0 uses the getProBlanace
                    // amount; otherwise the smaller of that amount and the maximum is used, so
                    // getProBlanace 30000 and maximum 50000 give 30000.
                    if (resultData.getProInfo().getProMaxTender().doubleValue() == 0) {
                        yourAvailableBalanceEt.setText(resultData.getProInfo().getProBlanace().toString());
                    } else if (resultData.getProInfo().getProBlanace().doubleValue() > resultData.getProInfo().getProMaxTender().doubleValue()) {
                        yourAvailableBalanceEt.setText(resultData.getProInfo().getProMaxTender().toString());
                    } else {
                        yourAvailableBalanceEt.setText(resultData.getProInfo().getProBlanace().toString());
                    }
                } else {
                    yourAvailableBalanceEt.setText("0.00");
                }
                yourAvailableBalanceEt.setText(yourAvailableBalanceEt.getText().toString());
                // 设置焦点到末尾
                yourAvailableBalanceEt.setSelection(yourAvailableBalanceEt.length());
                break;
            default:
                break;
        }
    }

    @Override
    public void joinBbinSuccess(ResultData resultData) {
        dismissProgress();
        // A null result only dismisses the progress indicator and leaves the user on this screen.
        if (null != resultData) {
            if (StringUtil.isNotBlank(resultData.getMsg())) {
                Toast.makeText(InvestmentProBuyActivity.this, resultData.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(InvestmentProBuyActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
            }
            //更新本地登录信息
            User.login(propertiesUtil, User.getLoginData());
            Intent mainIntent = new Intent(this, MainActivity.class);
            MainActivity.NEED_GOTO_PAGE_ONE = true;
            startActivity(mainIntent);
            finish();
        }
    }

    ///////////////////子类的网络回调

    @Override
    public void getDataSuccess(BbinData resultData) {
        dismissProgress();
        if (null != resultData && null != resultData.getProInfo()) {
            // In the is_bbin mode the amount field gets an 18 dp top margin and the server's
            // egAmount, and is disabled so the fixed amount cannot be edited. The layout params
            // object is changed in place.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) enterMoneyLayout.getLayoutParams();
            param.setMargins(0, ScreenUtil.dip2px(this, 18), 0, 0);
            yourAvailableBalanceEt.setText(resultData.getProInfo().getEgAmount().toString());
            yourAvailableBalanceEt.setEnabled(false);
        }
    }


    @Override
    public void investmentProBuySuccess(InvestmentProBuyData resultData) {
        dismissProgress();
        // Stores the reply even when it is null and replaces any preloaded data, so the buy button
        // uses whatever arrived last.
        this.resultData = resultData;
        if (null != resultData && null != resultData.getUserAcc()) {
            yourAvailableBalance.setText(resultData.getUserAcc().getAvailableMoney().toString());
            if (null != resultData.getProInfo()) {
                // The hint joins the minimum with the multiple-of-100 rule; for example, a minimum
                // of 1000 shows 1000起 100的整数倍.
                yourAvailableBalanceEt.setHint(resultData.getProInfo().getProMinTender() + "起 100的整数倍");
            }
        }
    }

    /**
     * 保存购买金额回调
     * @param resultData
     */
    @Override
    public void saveInvestmentProBuySuccess(InvestmentProBuyPurchaseData resultData) {
        dismissProgress();

        investmentProBuyPurchaseData = resultData;

        // A non-null result is passed to InvestmentFirmBuyActivity under the resultData extra, and
        // this screen stays open beneath it.
        if (investmentProBuyPurchaseData != null) {
            Intent intent = new Intent(context, InvestmentFirmBuyActivity.class);
            intent.putExtra("resultData", resultData);
            startActivity(intent);
        } else {
            Toast.makeText(InvestmentProBuyActivity.this, "数据为空", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void showFail(String msg) {
        dismissProgress();
        // A null, empty or whitespace-only message falls back to the request_fail string.
        Toast.makeText(InvestmentProBuyActivity.this, null == msg || "".equals(msg.trim()) ? getResources().getString(R.string.request_fail) : msg, Toast.LENGTH_SHORT).show();
    }

}
