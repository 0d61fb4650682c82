/*
 * Drives recharge and withdrawal. Through RechargeModel it requests area data for province and
 * city choices, recharge details, the saving of a finished recharge record, withdrawal details and
 * a withdrawal application. The model answers through one bridge method per kind of result, and
 * each checks the response code. On recharge and withdrawal details, code "300" has its own
 * getFail300 path that carries the server message. onFailure splits unknown-host errors, shown
 * through loadFailure, from all others, shown through getFail(null). release drops the model after
 * the base release, so no request method may be called afterwards.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.AreaData;
import com.zenlanix.zenlanix.data.RechargeData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.UserWithDrawCashData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.RechargeModel;
import com.zenlanix.zenlanix.mvp.view.RechargeView;

import java.net.UnknownHostException;

/**
 * 充值提供者
 */
public class RechargePresenter extends BasePresenter<RechargeView, RechargeModel> implements BaseDataBridge.RechargeDataDataBridge {
    /**
     * 构造函数
     *
     * @param v       mvp回调实例
     * @param context 上下文
     */
    public RechargePresenter(RechargeView v, Context context) {
        super(v, context);
        model = new RechargeModel(this);
    }


    /**
     * 获取省份城市
     */
    public void getAreaDataApp(String pid){
        // pid is passed to the model unchanged; null or empty values are not checked here.
        addSubscription(model.getAreaDataApp(pid));
    }

    /**
     * 请求充值
     */
    public void recharge() {
        addSubscription(model.recharge());
    }

    /**
     * 充值结果反馈给服务器
     */
    public void saveAccountRechargeRecord(String no_order, String money_order, String rechage_fee, String recharge_bank_act, String trade_time) {
        // All five values are passed unchecked and in the same order to the model.
        addSubscription(model.saveAccountRechargeRecord(no_order, money_order, rechage_fee, recharge_bank_act, trade_time));
    }

    /**
     * 提现
     */
    public void withdrawApp() {
        repSubscription(model.withdrawApp());
    }

    public void applyWithDraw(String payPassword, String totalMoney, String charge, String bankAccount, String bankCode, String bankAddress) {
        // The pay password and amounts are forwarded as plain strings, with no validation here.
        repSubscription(model.applyWithDraw(payPassword, totalMoney, charge, bankAccount, bankCode, bankAddress));
    }

    @Override
    public void onSuccess(ResultData resultData) {
        if (resultData != null) {
            if ("200".equals(resultData.getCode())) {
                view.rechargeSuccess();
            } else {
                view.onException(resultData);
            }
        } else {
            view.getFail(null);
        }
    }

    @Override
    public void onGetRechargeSuccess(RechargeData rechargeData) {
        if (rechargeData != null) {
            if ("200".equals(rechargeData.getCode())) {
                view.getRechargeSuccess(rechargeData);
            } else if ("300".equals(rechargeData.getCode())) {
                view.getFail300(rechargeData.getMsg());
            } else {
                view.onException(rechargeData);
            }
        } else {
            view.getFail("");
        }
    }

    @Override
    public void onWithdrawalsSuccess(UserWithDrawCashData withDrawCashData) {
        if (withDrawCashData != null) {
            if ("200".equals(withDrawCashData.getCode())) {
                view.getWithdrawalsSuccess(withDrawCashData);
            } else if ("300".equals(withDrawCashData.getCode())) {
                view.getFail300(withDrawCashData.getMsg());
            } else {
                // Unlike onGetRechargeSuccess, a code other than "200" or "300" goes to getFail
                // with the server message, not to onException.
                view.getFail(withDrawCashData.getMsg());
            }
        } else {
            view.getFail(null);
        }
    }

    @Override
    public void onAppleWithdrawalsSuccess(ResultData resultData) {
        if (resultData != null) {
            if ("200".equals(resultData.getCode())) {
                // A successful application passes only the server message, not the whole response,
                // to the view.
                view.appleWithdrawalsSuccess(resultData.getMsg());
            } else {
                view.getFail(resultData.getMsg());
            }
        } else {
            view.getFail(null);
        }
    }

    @Override
    public void getAreaDataSuccess(AreaData result) {
        if(result!=null){
            if ("200".equals(result.getCode())) {
                view.getAreaDataSuccess(result);
            } else {
                view.getFail(result.getMsg());
            }
        }else{
            view.getFail(null);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // instanceof alone already rejects null, so a null throwable, like any error other than
        // UnknownHostException, ends in getFail(null).
        if (e != null && e instanceof UnknownHostException) {
            view.loadFailure(e);
        } else
            view.getFail(null);
    }

    @Override
    public void release() {
        super.release();
        // None of the request methods checks model for null, so they must not be called after
        // release.
        model = null;
    }
}
