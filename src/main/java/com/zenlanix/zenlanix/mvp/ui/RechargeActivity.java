/*
 * Drives one screen that serves both topping up and withdrawing money, chosen by the type read in
 * initIntent (0 for recharge, any other value for withdraw). loadData asks the presenter for
 * account data, and the presenter callbacks fill the views and store rechargeData or
 * withDrawwCashData, which later clicks read. A recharge click validates the amount, creates an
 * order number and timestamp, and has the presenter save a record. rechargeSuccess then signs a
 * pay order from those same fields and passes it, with mHandler, to MobileSecurePayer, and
 * mHandler's reply handling ends in backLianlian. A withdraw click validates amount, balance and,
 * for banks needing branch details, province, city and name, then confirms through a dialog before
 * calling applyWithDraw.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.AreaBean;
import com.zenlanix.zenlanix.data.AreaData;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.RechargeData;
import com.zenlanix.zenlanix.data.UserWithDrawCashData;
import com.zenlanix.zenlanix.lianlian.BaseHelper;
import com.zenlanix.zenlanix.lianlian.Constants;
import com.zenlanix.zenlanix.lianlian.Md5Algorithm;
import com.zenlanix.zenlanix.lianlian.MobileSecurePayer;
import com.zenlanix.zenlanix.lianlian.PayOrder;
import com.zenlanix.zenlanix.mvp.presenter.RechargePresenter;
import com.zenlanix.zenlanix.mvp.view.RechargeView;
import com.zenlanix.zenlanix.utils.DialogUtil;
import com.zenlanix.zenlanix.utils.DoubleUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RechargeView, so the presenter reports results back through the success, failure and
 * exception methods below, each of which also dismisses the progress shown when the request began.
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeView{
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_phone)
    TextView bankPhone;
    @BindView(R.id.available_balance_recharge)
    TextView availableBalanceRecharge;
    @BindView(R.id.available_balance_after_recharge)
    TextView availableBalanceAfterRecharge;
    @BindView(R.id.money_tip)
    TextView moneyTip;
    @BindView(R.id.input_amount)
    EditText inputAmount;
    @BindView(R.id.recharge_layout)
    LinearLayout rechargeLayout;
    @BindView(R.id.money_1)
    TextView money1;
    @BindView(R.id.money_2)
    TextView money2;
    @BindView(R.id.money_3)
    TextView money3;
    @BindView(R.id.money_4)
    TextView money4;
    @BindView(R.id.money_layout)
    LinearLayout moneyLayout;
    @BindView(R.id.poundage_txt)
    TextView poundageTxt;
    @BindView(R.id.recharge_btn)
    TextView rechargeBtn;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.province_txt)
    TextView provinceTxt;
    @BindView(R.id.province_txt_layout)
    LinearLayout provinceTxtLayout;
    @BindView(R.id.city_txt)
    TextView cityTxt;
    @BindView(R.id.city_txt_layout)
    LinearLayout cityTxtLayout;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.name_txt_layout)
    LinearLayout nameTxtLayout;

    /**
     * Both are set together by getOrderNo during a recharge click and read again later by
     * constructGesturePayOrder, so the signed order carries the same number and time as the saved
     * record.
     */
    private String orderNo = null;
    private String trade_time = null;
    /**
     * Filled by getRechargeSuccess; recharge clicks, the amount watcher and the preset buttons
     * read it to compute the balance after top-up.
     */
    private RechargeData rechargeData = null;
    private UserWithDrawCashData withDrawwCashData = null;
    private PayOrder order = null;
    /**
     * Zero selects recharge mode and any other value selects withdraw mode; see isRecharge.
     */
    private int type = 0;
    /**
     * Request codes for SelectCityActivity; onActivityResult uses them to tell a province pick
     * from a city pick.
     */
    public static final int SELECT_PROVINCE = 0x11100;
    public static final int SELECT_CITY = 0x11101;
    /**
     * Key looked up both as an intent extra and as a URI query parameter in initIntent.
     */
    public static final String TYPE = "type_1";
    private AreaData areaData = null;
    private AreaData areaCityData = null;
    private AreaBean selectProvinceBean = null;
    private AreaBean selectCityBean = null;
    /**
     * Bank codes for which no province, city or branch name is asked; filled only in withdraw mode
     * by initView.
     */
    private List<String> noBranchBankCodes;
    /**
     * True when the withdrawing bank needs branch details; it gates the three extra checks on a
     * withdraw click and picks which applyWithDraw arguments are sent.
     */
    private boolean needBranchInfo;

    /**
     * Created during construction, so it binds to the thread that builds the activity. It is
     * handed to payAuth and handles the message that comes back.
     */
    private Handler mHandler = createHandler();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        // The extra defaults to 0, so an intent without it opens recharge mode.
        type = getIntent().getIntExtra(TYPE,0);
        // A type given in the data URI's query overrides the extra. A value that is not an integer
        // is caught and ignored, so for example type_1=abc keeps the extra's value.
        if (getIntent().getData() != null) {
            String uriQuery = getIntent().getData().getQuery();
            if (StringUtil.isNotBlank(uriQuery)) {
                String typeStr = StringUtil.getUrlQuery(TYPE, uriQuery);
                if (StringUtil.isNotBlank(typeStr)) {
                    try {
                        type = Integer.valueOf(typeStr);
                    } catch (NumberFormatException e) {
                        // not a number: the extra's type stays
                    }
                }
            }
        }
    }

    // 无需选择省市和输入支行名称的银行编码
    private void setNoBranchBankCodes(){
        // A new list is built on each call, so calling it again replaces the list instead of
        // adding duplicates.
        noBranchBankCodes = new ArrayList<>();
        noBranchBankCodes.add("01030000");
        noBranchBankCodes.add("01050000");
        noBranchBankCodes.add("03020000");
        noBranchBankCodes.add("03080000");
        noBranchBankCodes.add("04233310");
        noBranchBankCodes.add("03040000");
        noBranchBankCodes.add("04012900");
        noBranchBankCodes.add("01040000");
        noBranchBankCodes.add("04791920");
        noBranchBankCodes.add("01020000");
        noBranchBankCodes.add("03090000");
        noBranchBankCodes.add("04031000");
        noBranchBankCodes.add("03160000");
        noBranchBankCodes.add("03070000");
        noBranchBankCodes.add("05083000");
        noBranchBankCodes.add("03010000");
        noBranchBankCodes.add("04083320");
    }

    @Override
    protected void initPresenter() {
        presenter = new RechargePresenter(this,this);
    }

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected String getUiTitle() {
        // The header title follows the mode: a recharge string for type 0, a withdrawal string
        // otherwise.
        return isRecharge() ? getResources().getString(R.string.recharge) : getResources().getString(R.string.withdrawals);
    }

    @Override
    protected int getHeaderStyle() {
        return HEADER_STYLE_WHITE;
    }

    private boolean isRecharge(){
        return type == 0;
    }

    @Override
    protected void initView() {
        // Content stays hidden until a success callback has data to show, so the user never sees
        // empty fields.
        contentLayout.setVisibility(View.GONE);
        if (isRecharge()) {
            withdrawTip.setVisibility(View.GONE);
            // In recharge mode the watcher both limits decimals and shows a live preview of the
            // balance after the top-up.
            inputAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String temp = s.toString();
                    // Keeps at most two decimals by deleting the third one. Example: 12.345 has
                    // the dot at 2 and 3 digits after it, so delete(5, 6) leaves 12.34. posDot > 0
                    // means a leading dot such as .123 is not trimmed. The edit makes the watcher
                    // run again on the shorter text.
                    int posDot = temp.indexOf(".");
                    if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            s.delete(posDot + 3, posDot + 4);
                        }
                    }
                    // A lone dot is excluded because Double.valueOf(".") would throw. Either
                    // branch needs rechargeData and its user account to be set already, because
                    // both are read without a null check.
                    if (StringUtil.isNotBlank(s.toString()) && !".".equals(s.toString())) {
                        availableBalanceAfterRecharge.setText(DoubleUtil.format2Dec(rechargeData.getUserAcc().getAvailableMoney().doubleValue() + Double.valueOf(s.toString())));
                    } else {
                        availableBalanceAfterRecharge.setText(DoubleUtil.format2Dec(rechargeData.getUserAcc().getAvailableMoney().doubleValue()));
                    }
                }
            });
        }else {
            withdrawTip.setVisibility(View.VISIBLE);
            setNoBranchBankCodes();
            // Withdraw mode keeps only the two-decimal trimming; no balance preview is shown while
            // typing.
            inputAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String temp = s.toString();
                    int posDot = temp.indexOf(".");
                    if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            s.delete(posDot + 3, posDot + 4);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void loadData() {
        // Progress is shown here and dismissed by whichever success, failure or exception callback
        // the request ends in.
        showProgress();
        if (isRecharge()) {
            presenter.recharge();
        }else {
            presenter.withdrawApp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 65537 is the request code getFail300 uses for the setup screens. A result of 4097, which
        // is also the code backLianlian sets on a successful payment, reloads the data. Any other
        // result for that request closes this screen. The checks run in order, so a 65537 request
        // never reaches the area branches.
        if (requestCode == 65537 && resultCode == 4097) {
            loadData();
        }else if (requestCode == 65537) {
            finish();
        }else if (requestCode == SELECT_PROVINCE || resultCode == SELECT_PROVINCE) {
            if (data != null) {
                selectProvinceBean = (AreaBean) data.getSerializableExtra("data_select");
                if (selectProvinceBean != null) {
                    provinceTxt.setText(selectProvinceBean.getAreaName());
                    // A new province clears the chosen city, because the city list was fetched for
                    // the previous province's id.
                    selectCityBean = null;
                    cityTxt.setText("");
                }
            }
        } else if (requestCode == SELECT_CITY || resultCode == SELECT_CITY) {
            if (data != null) {
                // The city is stored in the same extra key as the province; getBankCity needs both
                // beans.
                selectCityBean = (AreaBean) data.getSerializableExtra("data_select");
                if (selectCityBean != null) {
                    cityTxt.setText(selectCityBean.getAreaName());
                }
            }
        }
    }

    @Override
    public void loadFailure(Throwable throwable) {
        // Network failures get a generic toast from resources, unlike getFail, which shows the
        // server's message.
        dismissProgress();
        Toast.makeText(this,getResources().getString(R.string.network_fail_tip),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(BaseResultData result) {
        dismissProgress();
        // Result handling is left to checkException, which comes from the base activity.
        checkException(result);
    }

    private void hiddenKeyword(){
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while the input method is active, using the amount field's
        // window token.
        if(imm.isActive()){
            imm.hideSoftInputFromWindow(inputAmount.getWindowToken() , 0);
        }
    }

    /**
     * The same eight ids are wired by the generated binder with debouncing listeners, and each one
     * lands in this switch.
     */
    @OnClick({R.id.content_layout,R.id.recharge_btn,R.id.money_1, R.id.money_2, R.id.money_3, R.id.money_4,R.id.province_txt_layout,R.id.city_txt_layout})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.content_layout:
                // A tap on the page background only dismisses the keyboard.
                hiddenKeyword();
                break;
            case R.id.province_txt_layout:
                // Type 1 asks the picker for provinces; the result returns through
                // onActivityResult with SELECT_PROVINCE.
                Intent intentProvince = new Intent(RechargeActivity.this,SelectCityActivity.class);
                intentProvince.putExtra("type",1);
                startActivityForResult(intentProvince,SELECT_PROVINCE);
                break;
            case R.id.city_txt_layout:
                // Cities need a chosen province, whose id goes as the pid extra; without one, only
                // a toast is shown.
                if (selectProvinceBean != null) {
                    Intent intentCity = new Intent(RechargeActivity.this, SelectCityActivity.class);
                    intentCity.putExtra("type", 2);
                    intentCity.putExtra("pid", "" + selectProvinceBean.getId());
                    startActivityForResult(intentCity, SELECT_CITY);
                }else {
                    Toast.makeText(RechargeActivity.this,"请先选择省份",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.recharge_btn:
                hiddenKeyword();
                // Nothing happens in either mode until the matching data callback has stored its
                // data.
                if (isRecharge()) {
                    if (rechargeData != null) {
                        String inputAmountString = inputAmount.getText().toString().trim();
                        // The input is trimmed first, so an amount of spaces only is treated as
                        // blank.
                        if (StringUtil.isBlank(inputAmountString)) {
                            Toast.makeText(this, "请输入金额", Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            // This assigns the field amount, not a local, because rechargeSuccess
                            // later reads it to build the pay order. Text the watcher allowed,
                            // such as a lone dot, fails here with the same toast as blank input.
                            amount = new BigDecimal(inputAmountString);
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, "请输入金额", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Amounts under 1 are rejected, for example 0.5.
                        if (amount.doubleValue() < 1) {
                            Toast.makeText(this, "充值金额最低1元", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // A missing or zero single-order limit means no limit. Example: a limit of
                        // 50000 rejects 50000.01 but accepts 50000.
                        if (rechargeData.getLimitOrder() != null && rechargeData.getLimitOrder().doubleValue() != 0 && amount.doubleValue() > rechargeData.getLimitOrder().doubleValue()) {
                            Toast.makeText(this, "单笔限额" + rechargeData.getLimitOrder().toString(), Toast.LENGTH_LONG).show();
                            return;
                        }

                        // The daily limit is compared with this one amount only; a missing or zero
                        // daily limit also means no limit.
                        if (rechargeData.getLimitDay() != null && rechargeData.getLimitDay().doubleValue() != 0 && amount.doubleValue() > rechargeData.getLimitDay().doubleValue()) {
                            Toast.makeText(this, "每日限额" + rechargeData.getLimitDay().toString(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Without a bound bank card the click does nothing further and no progress
                        // is shown.
                        if (rechargeData.getUserBank() != null) {
                            // getOrderNo must run before trade_time is read, because it sets
                            // trade_time as a side effect.
                            orderNo = getOrderNo();
                            showProgress();
                            order = new PayOrder();
                            order.setDt_order(trade_time);
                            order.setNo_order(orderNo);
                            order.setMoney_order(amount.toString());
                            // The record is saved with a fee of 0.00 and the card's account.
                            // Payment starts only when rechargeSuccess is called.
                            presenter.saveAccountRechargeRecord(orderNo,amount.toString(),"0.00",rechargeData.getUserBank().getBankAccount(),trade_time);
                        }
                    }
                }else {
                    if (withDrawwCashData != null) {
                        String inputAmountString = inputAmount.getText().toString().trim();
                        if (StringUtil.isBlank(inputAmountString)) {
                            Toast.makeText(this, "请输入金额", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // A final local, separate from the field, so the dialog's callback
                        // captures this exact withdraw amount.
                        final BigDecimal amount;
                        try {
                            amount = new BigDecimal(inputAmountString);
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, "请输入金额", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Withdrawals under 100 are rejected.
                        if (amount.doubleValue() < 100) {
                            Toast.makeText(this, "提现金额最低100元", Toast.LENGTH_LONG).show();
                            return;
                        }

                        // The amount cannot exceed the available money reported in
                        // withDrawwCashData. Example: 150 with 120 available is refused.
                        if (amount.doubleValue() > withDrawwCashData.getUserAccount().getAvailableMoney().doubleValue()) {
                            Toast.makeText(this, "余额不足", Toast.LENGTH_LONG).show();
                            return;
                        }
                        String province = provinceTxt.getText().toString();
                        // Province, city and branch name are required only when needBranchInfo is
                        // true, and each is checked in that order with its own toast.
                        if(needBranchInfo){
                            if (StringUtil.isBlank(province)) {
                                Toast.makeText(this, "请选择省份", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        String city = cityTxt.getText().toString();
                        if(needBranchInfo){
                            if (StringUtil.isBlank(city)) {
                                Toast.makeText(this, "请选择城市", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        final String nameString = nameTxt.getText().toString();
                        if(needBranchInfo){
                            if (StringUtil.isBlank(nameString)) {
                                Toast.makeText(this, "请输入运行名称", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        // Nothing is sent until the user confirms the dialog, which shows the
                        // amount. The listener has two confirm overloads and a cancel that does
                        // nothing.
                        DialogUtil.showWithdrawalsDialog(RechargeActivity.this, "", "提现金额：" + amount.toString(), "确定", "取消", true, new DialogUtil.DialogConfirmClickListener() {
                            @Override
                            public void onConfirmClick(String content) {
                                // The dialog's non-blank text is passed as the first argument of
                                // applyWithDraw. For branch-dependent banks, the joined area
                                // string and branch name are added; otherwise both are empty
                                // strings.
                                if (StringUtil.isNotBlank(content)) {
                                    showProgress();
                                    if(needBranchInfo){
                                        presenter.applyWithDraw(content, amount.toString(), "2.0", "1",getBankCity(), nameString);
                                    }else{
                                        presenter.applyWithDraw(content, amount.toString(), "2.0", "1","","");
                                    }
                                } else {
                                    Toast.makeText(RechargeActivity.this, "请输入交易密码", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onConfirmClick() {
                                Intent intent = new Intent(RechargeActivity.this, AlertPasswordActivity.class);
                                intent.putExtra("type",1);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                    }
                }
                break;
            case R.id.money_1:
                // setText fires the amount watcher, which in recharge mode already updates the
                // preview; the lines below then overwrite it with an exact BigDecimal sum.
                inputAmount.setText(R.string.input_amount_5000);
                if(isRecharge()){
                    if(rechargeData != null) {
                        // BigDecimal addition avoids the rounding of the double sum the watcher
                        // uses. The preset text must parse as a number.
                        availableBalanceAfterRecharge.setText(rechargeData.getUserAcc().getAvailableMoney().add(new BigDecimal(inputAmount.getText().toString())).toString());
                    }else {
                        // Without loaded data, the preview falls back to showing the preset amount
                        // itself.
                        availableBalanceAfterRecharge.setText(R.string.input_amount_5000);
                    }
                }else{
                    if (withDrawwCashData != null) {
                        // In withdraw mode the preview likewise shows available money plus the
                        // preset.
                        availableBalanceAfterRecharge.setText(withDrawwCashData.getUserAccount().getAvailableMoney().add(new BigDecimal(inputAmount.getText().toString())).toString());
                    } else {
                        availableBalanceAfterRecharge.setText(R.string.input_amount_5000);
                    }
                }
                break;
            case R.id.money_2:
                // Same steps as money_1, with a different preset string.
                inputAmount.setText(R.string.input_amount_10000);
                if(isRecharge()){
                    if(rechargeData != null) {
                        availableBalanceAfterRecharge.setText(rechargeData.getUserAcc().getAvailableMoney().add(new BigDecimal(inputAmount.getText().toString())).toString());
                    }else {
                        availableBalanceAfterRecharge.setText(R.string.input_amount_10000);
                    }
                }else {
                    if (withDrawwCashData != null) {
                        availableBalanceAfterRecharge.setText(withDrawwCashData.getUserAccount().getAvailableMoney().add(new BigDecimal(inputAmount.getText().toString())).toString());
                    } else {
                        availableBalanceAfterRecharge.setText(R.string.input_amount_10000);
                    }
                }
                break;
            case R.id.money_3:
                inputAmount.setText(R.string.input_amount_20000);
                if(isRecharge()){
                    if(rechargeData != null) {
                        availableBalanceAfterRecharge.setText(rechargeData.getUserAcc().getAvailableMoney().add(new BigDecimal(inputAmount.getText().toString())).toString());
                    }else {
                        availableBalanceAfterRecharge.setText(R.string.input_amount_20000);
                    }
                }else {
                    if (withDrawwCashData != null) {
                        availableBalanceAfterRecharge.setText(withDrawwCashData.getUserAccount().getAvailableMoney().add(new BigDecimal(inputAmount.getText().toString())).toString());
                    } else {
                        availableBalanceAfterRecharge.setText(R.string.input_amount_20000);
                    }
                }
                break;
            case R.id.money_4:
                inputAmount.setText(R.string.input_amount_50000);
                if(isRecharge()) {
                    if (rechargeData != null) {
                        availableBalanceAfterRecharge.setText(rechargeData.getUserAcc().getAvailableMoney().add(new BigDecimal(inputAmount.getText().toString())).toString());
                    }else {
                        availableBalanceAfterRecharge.setText(R.string.input_amount_50000);
                    }
                }else {
                    if (withDrawwCashData != null) {
                        availableBalanceAfterRecharge.setText(withDrawwCashData.getUserAccount().getAvailableMoney().add(new BigDecimal(inputAmount.getText().toString())).toString());
                    }else {
                        availableBalanceAfterRecharge.setText(R.string.input_amount_50000);
                    }
                }
                break;
        }
    }

    /**
     * Joins six values with pipes: province name, city name, province id, city id, province code,
     * city code. Example: names A and B, ids 3 and 7, codes p and c give A|B|3|7|p|c. Returns an
     * empty string unless both have been picked.
     */
    private String getBankCity(){
        if (selectProvinceBean != null && selectCityBean != null) {

            return selectProvinceBean.getAreaName() + "|" + selectCityBean.getAreaName() + "|"+ selectProvinceBean.getId() + "|" + selectCityBean.getId() + "|" + selectProvinceBean.getAreaCode() + "|" + selectCityBean.getAreaCode();
        }
        return "";
    }

    @Override
    public void getAreaDataSuccess(AreaData resultData) {
        // Only stored; nothing else here reads areaData.
        areaData = resultData;
    }

    @Override
    public void getRechargeSuccess(RechargeData resultData){
        // Sets the recharge-specific layout: preset buttons shown, fee text and withdrawable
        // balance hidden.
        dismissProgress();
        contentLayout.setVisibility(View.VISIBLE);
        moneyTip.setText("充值金额");
        poundageTxt.setVisibility(View.GONE);
        moneyLayout.setVisibility(View.VISIBLE);
        money4.setText(R.string.input_amount_50000);
        availableBalanceRecharge.setVisibility(View.GONE);
        if (resultData != null) {//银行卡信息
            rechargeData = resultData;
            if (resultData.getUserBank() != null) {
                if (resultData.getUserBank().getAllBank() != null) {
                    bankName.setText(resultData.getUserBank().getAllBank().getBankName());
                }
                bankPhone.setText(StringUtil.identityIdToString(resultData.getUserBank().getBankAccount()));
                // Limits are divided by 10000 and truncated to whole units. Example: limits of
                // 50000 and 200000 show as 5 and 20. Both limits must be non-null here, since they
                // are unboxed without a check.
                inputAmount.setHint("单笔限额"+(int)(resultData.getLimitOrder().doubleValue()/10000)+"万"+"，每日限额" + (int)(resultData.getLimitDay().doubleValue()/10000)+"万");
                if (resultData.getUserAcc() != null) {
                    // The preview starts at the current available money, before any amount is
                    // typed.
                    availableBalanceAfterRecharge.setText(resultData.getUserAcc().getAvailableMoney().toString());
                }else {
                    availableBalanceAfterRecharge.setText("0.00");
                }

            }
        }
    }

    @Override
    public void rechargeSuccess() {
        PayOrder order = constructGesturePayOrder();
        String content4Pay = BaseHelper.toJSONString(order);
        MobileSecurePayer msp = new MobileSecurePayer();
        // The return value is only logged; the outcome is handled in mHandler.
        boolean bRet = msp.payAuth(content4Pay, mHandler, 1, this, false);
        Log.i(RechargeActivity.class.getSimpleName(), String.valueOf(bRet));
    }

    @BindView(R.id.withdraw_tip)
    TextView withdrawTip;
    /**
     * Shared between the recharge click, which sets it, and constructGesturePayOrder, which reads
     * it; withdraw clicks use their own local instead.
     */
    private BigDecimal amount;
    @Override
    public void getWithdrawalsSuccess(UserWithDrawCashData resultData) {
        // Sets the withdraw layout: fee text and withdrawable balance shown, preset buttons
        // hidden.
        dismissProgress();
        contentLayout.setVisibility(View.VISIBLE);
        moneyTip.setText("提现金额");
        moneyLayout.setVisibility(View.GONE);
        poundageTxt.setVisibility(View.VISIBLE);
        availableBalanceRecharge.setVisibility(View.VISIBLE);

        if (resultData != null) {
            withDrawwCashData = resultData;
            // needBranchInfo is only recalculated when the bank code is non-blank; otherwise it
            // and the three branch layouts keep their previous state.
            if(resultData.getAllBank() != null && resultData.getAllBank().getBankCode() != null){
                String bankCode = resultData.getAllBank().getBankCode();
                if(StringUtil.isNotBlank(bankCode)){
                    needBranchInfo = true;
                    // Starts from true and stops at the first listed code that contains the bank
                    // code. Example: 01030000 matches the list entry exactly and clears the flag;
                    // a code that is only part of an entry, such as 0103, also clears it. The list
                    // must already be filled by initView.
                    for (int i = 0; i < noBranchBankCodes.size(); i++) {
                        if (noBranchBankCodes.get(i).contains(bankCode)) {
                            needBranchInfo = false;
                            break;
                        }
                    }
                    // Shows or hides province, city and branch name together, matching the checks
                    // done on click.
                    if(needBranchInfo){
                        //需要选择省市和输入支行名称
                        provinceTxtLayout.setVisibility(View.VISIBLE);
                        cityTxtLayout.setVisibility(View.VISIBLE);
                        nameTxtLayout.setVisibility(View.VISIBLE);
                    }else{
                        provinceTxtLayout.setVisibility(View.GONE);
                        cityTxtLayout.setVisibility(View.GONE);
                        nameTxtLayout.setVisibility(View.GONE);
                    }
                }
            }
            // Bank name, masked account, button text and hint are set only when a user bank is
            // present.
            if (resultData.getUserBank() != null) {
                if (resultData.getUserBank().getAllBank() != null) {
                    bankName.setText(resultData.getUserBank().getAllBank().getBankName());
                }
                bankPhone.setText(StringUtil.identityIdToString(resultData.getUserBank().getBankAccount()));
                rechargeBtn.setText("申请提现");
                inputAmount.setHint("单笔提现金额最低100元，最高20万");
                rechargeLayout.setVisibility(View.GONE);
                if (withDrawwCashData.getUserAccount() != null) {
                    // The colour span runs from after the prefix and its space (6 characters) to
                    // the end of the formatted amount, leaving the trailing unit plain. Example:
                    // if the amount formats as 1234.50, the span covers offsets 6 to 13.
                    SpannableString spanString = new SpannableString("可提现金额 " + DoubleUtil.format2Dec(resultData.getUserAccount().getAvailableMoney().doubleValue()) + " 元");
                    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
                    spanString.setSpan(span, "可提现金额 ".length(), ("可提现金额 " + DoubleUtil.format2Dec(resultData.getUserAccount().getAvailableMoney().doubleValue())).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    availableBalanceRecharge.setText(spanString);
                }else {
                    // Without account data a fixed 0.00 is shown with the same colouring.
                    SpannableString spanString = new SpannableString("可提现金额 0.00 元" );
                    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.main_color));
                    spanString.setSpan(span, "可提现金额 ".length(), "可提现金额 0.00".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    availableBalanceRecharge.setText(spanString);
                }
            }
        }
    }

    @Override
    public void appleWithdrawalsSuccess(String msg) {
        dismissProgress();
        Toast.makeText(RechargeActivity.this, !StringUtil.isNotBlank(msg) ? "申请成功" : msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void getFail300(String msg) {
        getFail(msg);
        if(StringUtil.isNotBlank(msg)){
            if (msg.contains("实名认证")) {
                Intent intent = new Intent(RechargeActivity.this,SetCertificationActivity.class);
                startActivityForResult(intent,65537);
            }else if(msg.contains("交易密码")){
                Intent intent = new Intent(RechargeActivity.this,SetPayPasswordActivity.class);
                startActivityForResult(intent,65537);
            }else if(msg.contains("银行卡")){
                Intent intent = new Intent(RechargeActivity.this,SetBankBindActivity.class);
                startActivityForResult(intent,65537);
            }
        }
    }

    private String getOrderNo(){
        // The order number is E, then the user id, then a 14-digit timestamp, then a six-digit
        // random number.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("E");
        stringBuffer.append(User.getUserId());
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        // Stored in the field so the saved record and the signed order share the same time.
        trade_time =  dataFormat.format(date);

        stringBuffer.append(trade_time);
        // Math.random() * 9 + 1 lies in [1, 10), so times 100000 and truncated gives 100000 to
        // 999999. Example: 0.5 gives 5.5 * 100000 = 550000.
        stringBuffer.append((int) ((Math.random() * 9 + 1)*100000));

        return stringBuffer.toString();
    }
    /**
     * Fills the payment fields, then signs: the fields are sorted into one string by sortParam,
     * MD5-signed, and the signature is set last so it does not take part in its own input.
     */
    private PayOrder constructGesturePayOrder(){
        PayOrder order = new PayOrder();
        order.setBusi_partner("101001");
        order.setNo_order(orderNo);
        order.setDt_order(trade_time);
        order.setName_goods("充值");
        order.setNotify_url(Constants.NOTIFY_URL);
        order.setSign_type("MD5");
        order.setValid_order("10080");
        order.setUser_id(User.getUserId());
        order.setId_no(User.getLoginData().getCardNumber());
        order.setAcct_name(User.getLoginData().getUserRealname());
        order.setMoney_order(amount.toString());
        // The risk item is embedded as a JSON string, not a nested object.
        order.setRisk_item(constructRiskItem());
        order.setFlag_modify("1");

        order.setOid_partner("YOUR_OID_PARTNER");
        // Every field must be set before this line, since any field set after sorting would not be
        // covered by the signature.
        String content = BaseHelper.sortParam(order);
        String sign = Md5Algorithm.getInstance().sign(content, "YOUR_MD5_KEY");
        order.setSign(sign);
        return order;
    }
    private String constructRiskItem(){
        // A failed put only prints the stack trace, and whatever entries were added are still
        // returned.
        JSONObject mRiskItem = new JSONObject();
        try {
            mRiskItem.put("user_info_dt_register", "201705251110120");
            mRiskItem.put("frms_ware_category", "4.0");
            mRiskItem.put("request_imei", "1122111221");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mRiskItem.toString();
    }

    /**
     * An anonymous Handler on the creating thread's looper; message code 1 is the value
     * rechargeSuccess passes to payAuth.
     */
    private Handler createHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The message object is cast to String before the switch, so every message must
                // carry a string or null.
                String strRet = (String) msg.obj;
                switch (msg.what) {
                    // The reply is parsed as JSON and progress is dismissed before the result is
                    // shown.
                    case 1: {
                        JSONObject objContent = BaseHelper.string2JSON(strRet);
                        String retCode = objContent.optString("ret_code");
                        String retMsg = objContent.optString("ret_msg");
                        dismissProgress();
                        // 成功
                        if ("0000".equals(retCode)) {
                            backLianlian(1, retMsg);
                        } else if ("2008".equals(retCode)) {

                            // Code 2008 shows a result only when result_pay is PROCESSING,
                            // compared without regard to case; any other 2008 reply shows nothing.
                            if ("PROCESSING".equalsIgnoreCase(objContent.optString("result_pay"))) {
                                // 处理中
                                backLianlian(2, retMsg);

                            }

                        } else {// 失败

                            // Every other code is reported as a failure with the server's message.
                            backLianlian(2, retMsg);

                        }

                    }
                    break;
                    default:
                        break;
                }
            }
        };
    }

    // 返回认证支付的结果信息
    public void backLianlian(int type, String msg) {
        // Type 1 shows the message, or a default if it is null or blank, then sets result 4097 and
        // closes. That code is the one onActivityResult treats as a reason to reload after request
        // 65537.
        if(type == 1){
            Toast.makeText(RechargeActivity.this,msg == null || "".equals(msg.trim()) ? "支付成功" : msg,Toast.LENGTH_SHORT).show();
            setResult(4097);
            finish();
        }else {
            // Any other type only shows a toast; the screen stays open so the user can try again.
            Toast.makeText(RechargeActivity.this,msg == null || "".equals(msg.trim()) ? "支付失败" : msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getFail(String msg) {
        // Progress is dismissed first. A null or blank message falls back to a generic failure
        // string from resources.
        dismissProgress();
        Toast.makeText(RechargeActivity.this,msg == null || "".equals(msg.trim()) ?  getResources().getString(R.string.request_fail) : msg,Toast.LENGTH_SHORT).show();
    }
}
