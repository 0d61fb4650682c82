/*
 * Backs the recharge and withdrawal screens with five requests: an area lookup, recharge info,
 * saving a recharge record, applying for a withdrawal and loading withdrawal info. Each request
 * adds "1.1" and the User id, runs on the io scheduler and observes on the main thread. Each
 * result goes to a method of RechargeDataDataBridge, and failures go to onFailure. applyWithDraw
 * chains two requests: it encrypts the password first, and only a "200" reply with a non-blank
 * result lets the withdrawal request go out, carrying the encrypted value instead of the plain
 * password.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.AreaData;
import com.zenlanix.zenlanix.data.ParamDesEncryptData;
import com.zenlanix.zenlanix.data.RechargeData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.UserWithDrawCashData;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RechargeModel extends BaseModel<BaseDataBridge.RechargeDataDataBridge> {

    /**
     * Keeps the bridge that every request below reports to when its response arrives.
     */
    public RechargeModel(BaseDataBridge.RechargeDataDataBridge bridge) {
        super();
        this.dataBridge = bridge;
    }

    /**
     * areaId is forwarded unchanged, and the AreaData reply goes to getAreaDataSuccess.
     */
    public Subscription getAreaDataApp(String areaId) {
        return NetWorkClient.getApiService()
                .getAreaDataApp("1.1", User.getUserId(), areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AreaData>() {
                    @Override
                    public void call(AreaData resultData) {
                        if(dataBridge != null){
                            dataBridge.getAreaDataSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(dataBridge != null){
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }

    /**
     * Loads the recharge information for the current user and delivers it to onGetRechargeSuccess.
     */
    public Subscription recharge() {
        return NetWorkClient.getApiService()
                .recharge("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RechargeData>() {
                    @Override
                    public void call(RechargeData resultData) {
                        if(dataBridge != null){
                            dataBridge.onGetRechargeSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(dataBridge != null){
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }

    /**
     * All arguments are sent as strings without checks. The fixed "waptopay_bankAp" value is
     * placed between recharge_bank_act and trade_time, so the request's argument order differs from this
     * method's. The result goes to the generic onSuccess.
     */
    public Subscription saveAccountRechargeRecord(String no_order, String money_order, String rechage_fee, String recharge_bank_act, String trade_time) {
        return NetWorkClient.getApiService()
                .saveAccountRechargeRecord("1.1", User.getUserId(), no_order, money_order,rechage_fee,recharge_bank_act,"waptopay_bankAp",trade_time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData resultData) {
                        if(dataBridge != null){
                            dataBridge.onSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(dataBridge != null){
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }

    /**
     * Only password passes through the encryption endpoint. fact_money, fee, bankName, bank and
     * bankPlace go to the withdrawal request as given. User.getUserId is read only when the inner
     * request is built, after the encryption reply has arrived.
     */
    public Subscription applyWithDraw(String password, String fact_money,String fee,String bankName, String bank, String bankPlace) {
        return NetWorkClient.getApiService()
                .paramDesEncrypt("1.1", password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ParamDesEncryptData, Observable<ResultData>>() {

                    @Override
                    public Observable<ResultData> call(
                            ParamDesEncryptData resultData) {
                        if(dataBridge != null){
                            // A null reply, any code other than "200", or a blank encrypted result
                            // skips the withdrawal request. In that case the caller receives a
                            // ResultData that carries the encryption reply's code and messages.
                            if (resultData != null && "200".equals(resultData.getCode())
                                    && StringUtil.isNotBlank(resultData.getResult())) {
                                return  NetWorkClient.getApiService()
                                        .applyWithDraw("1.1", User.getUserId(), resultData.getResult(), fact_money,fee,bankName, bank,bankPlace)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                            }else {
                                if(dataBridge != null){
                                    // This failure result is reported through
                                    // onAppleWithdrawalsSuccess, the same callback as a real
                                    // withdrawal reply, so the caller has to inspect the code to
                                    // tell the two apart.
                                    ResultData result = new ResultData();
                                    if(resultData != null){
                                        result.setCode(resultData.getCode());
                                        result.setMessage(resultData.getMessage());
                                        result.setMsg(resultData.getMsg());
                                    }
                                    dataBridge.onAppleWithdrawalsSuccess(result);
                                }
                            }
                        }
                        return null;
                    }
                }).subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData resultData) {
                        if(dataBridge != null){
                            // Receives the withdrawal endpoint's reply, which is reached only
                            // after the encryption step has succeeded.
                            dataBridge.onAppleWithdrawalsSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from either request in the chain end up here.
                        if(dataBridge != null){
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }


    /**
     * Loads the user's withdrawal information as UserWithDrawCashData and delivers it to
     * onWithdrawalsSuccess.
     */
    public Subscription withdrawApp() {
        return NetWorkClient.getApiService()
                .withdrawApp("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserWithDrawCashData>() {
                    @Override
                    public void call(UserWithDrawCashData resultData) {
                        if(dataBridge != null){
                            dataBridge.onWithdrawalsSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(dataBridge != null){
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }
}
