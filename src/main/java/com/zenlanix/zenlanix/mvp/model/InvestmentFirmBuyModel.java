/*
 * Drives purchase confirmation: buying a product, checking the payment password and saving a
 * recharge record. tenderProduct and checkPayPassword both send the plain password to
 * paramDesEncrypt first. They continue only when that reply has code "200" and a non-blank result,
 * which then takes the password's place in the second request. Requests run on the IO scheduler
 * and report on the Android main thread. Final replies reach the bridge through onSuccess,
 * onCheckPayPwdSuccess or onOrderCreatSuccess, and errors through onFailure.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.ParamDesEncryptData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.TenderProductData;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

import java.math.BigDecimal;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 确认购买model层
 */
public class InvestmentFirmBuyModel extends BaseModel<BaseDataBridge.FirmBuyDataBridge> {
    /**
     * Stores the bridge in the inherited dataBridge field used by every callback below.
     */
    public InvestmentFirmBuyModel(BaseDataBridge.FirmBuyDataBridge dataBridge) {
        this.dataBridge = dataBridge;
    }

    /**
     * 购买
     *
     * @param acct_name       银行账号名称
     * @param borrowTypeCode  类型码
     * @param card_no         银行账号
     * @param chargeSum       充值金额
     * @param payPassword      支付密码
     * @param proAddRate      加息利率
     * @param proAmount       产品金额
     * @param proLimit        天数
     * @param proRate         利率
     * @param publickey       支付密码公钥
     * @param req_type        用途
     * @param signProductId   签名id
     * @param tenderAmount    购买金额
     * @param redid           红包id
     * @param couponid        加息券id
     * @param redamount       红包金额
     * @param couponrate      加息券利率
     */
    public Subscription tenderProduct(final String acct_name, final String borrowTypeCode, final String card_no, final BigDecimal chargeSum,
                                      String payPassword, final BigDecimal proAddRate, final BigDecimal proAmount,
                                      final int proLimit, final BigDecimal proRate, final String publickey, final String req_type,
                                      final String signProductId, final BigDecimal tenderAmount, final String redid, final String couponid,
                                      final String redamount, final String couponrate) {
        // payPassword reaches only paramDesEncrypt and is never sent to tenderProduct. The other
        // parameters are final so the flatMap function can capture them and forward them unchanged
        // in the second request.
        return NetWorkClient.getApiService()
                .paramDesEncrypt("1.1", payPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ParamDesEncryptData, Observable<TenderProductData>>() {
                    @Override
                    public Observable<TenderProductData> call(ParamDesEncryptData resultData) {
                        // 支付密码由服务端加密后再提交购买
                        if (dataBridge != null && resultData != null && "200".equals(resultData.getCode()) && StringUtil.isNotBlank(resultData.getResult())) {
                            // The encrypted result sits in the password position between chargeSum
                            // and proAddRate. The other arguments keep this method's parameter
                            // order, with the user id added after "1.1".
                            return NetWorkClient.getApiService()
                                    .tenderProduct("1.1", User.getUserId(), acct_name, borrowTypeCode,
                                            card_no, chargeSum, resultData.getResult(),
                                            proAddRate, proAmount, proLimit, proRate, publickey, req_type,
                                            signProductId, tenderAmount, redid, couponid, redamount, couponrate)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        } else {
                            // A failed encryption step becomes a TenderProductData that copies
                            // code, message and msg, so the bridge sees it through the same
                            // onSuccess as a purchase reply. For example, a reply with code "500"
                            // reaches the bridge as a TenderProductData with code "500". A null
                            // reply yields an empty TenderProductData.
                            if (dataBridge != null) {
                                TenderProductData result = new TenderProductData();
                                if (resultData != null) {
                                    result.setCode(resultData.getCode());
                                    result.setMessage(resultData.getMessage());
                                    result.setMsg(resultData.getMsg());
                                }
                                dataBridge.onSuccess(result);
                            }
                            return null;
                        }
                    }
                }).subscribe(new Action1<TenderProductData>() {
                    @Override
                    public void call(TenderProductData resultData) {
                        // Receives the reply from the purchase request. onSuccess carries both
                        // real purchases and the failed-encryption results built above, so the
                        // bridge must read the code to tell them apart.
                        if (dataBridge != null) {
                            dataBridge.onSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parsing errors from either the encryption request or the
                        // purchase request end up here.
                        if (dataBridge != null) {
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }

    /**
     * 检查支付密码
     *
     * @param payPassword   支付密码
     */
    public Subscription checkPayPassword(String payPassword) {
        // Follows the same two-step shape as tenderProduct: encrypt first, then send the encrypted
        // value with the user id to checkPayPassword.
        return NetWorkClient.getApiService()
                .paramDesEncrypt("1.1", payPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ParamDesEncryptData, Observable<ResultData>>() {
                    @Override
                    public Observable<ResultData> call(ParamDesEncryptData resultData) {
                        // 支付密码由服务端加密后再校验
                        if (dataBridge != null && resultData != null && "200".equals(resultData.getCode()) && StringUtil.isNotBlank(resultData.getResult())) {
                            return NetWorkClient.getApiService()
                                    .checkPayPassword("1.1", User.getUserId(), resultData.getResult())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        } else {
                            // A failed encryption step is reported through onCheckPayPwdSuccess,
                            // like a completed check, which reads the code.
                            if (dataBridge != null) {
                                // Copies code, message and msg from the encryption reply; when
                                // that reply is null, the bridge receives an empty ResultData.
                                ResultData result = new ResultData();
                                if (resultData != null) {
                                    result.setCode(resultData.getCode());
                                    result.setMessage(resultData.getMessage());
                                    result.setMsg(resultData.getMsg());
                                }
                                dataBridge.onCheckPayPwdSuccess(result);
                            }
                            return null;
                        }
                    }
                }).subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData resultData) {
                        if (dataBridge != null) {
                            dataBridge.onCheckPayPwdSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (dataBridge != null) {
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }

    /**
     * 账户充值保存记录
     *
     * @param no_order        订单号
     * @param money_order     充值金额
     * @param rechage_fee     充值手续费
     * @param recharge_bank_act 充值银行卡号
     * @param trade_time      交易时间
     */
    public Subscription saveAccountRechargeRecord(String no_order, String money_order, String rechage_fee, String recharge_bank_act, String trade_time) {
        // The fixed value "waptopay_bankAp" is sent with every record. The outcome goes to
        // onOrderCreatSuccess.
        return NetWorkClient.getApiService()
                .saveAccountRechargeRecord("1.1", User.getUserId(), no_order, money_order, rechage_fee, recharge_bank_act, "waptopay_bankAp", trade_time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData resultData) {
                        if (dataBridge != null) {
                            dataBridge.onOrderCreatSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (dataBridge != null) {
                            // All three methods share onFailure, so this callback gives the bridge
                            // no way to tell which request failed.
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }
}
