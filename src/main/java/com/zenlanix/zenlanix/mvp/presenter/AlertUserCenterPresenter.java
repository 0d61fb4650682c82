/*
 * Handles real-name verification, email checks and saving a recharge record for the user centre.
 * Each request method passes its arguments to AlertUserCenterModel and hands the result to
 * repSubscription, and the model can answer through the AlertUserCenterDataBridge callbacks here.
 * Each typed callback applies the same rule: code "200" calls a matching view method, any other
 * code goes to onException, and a null reply turns into onFail(null). The success callbacks hand
 * on only the reply's message string, except saveAccountRechargeRecordSuccess, which hands on
 * nothing, so the view receives no other field of these replies.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.mvp.model.AlertUserCenterModel;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.view.AlertUserCenterView;

public class AlertUserCenterPresenter extends BasePresenter<AlertUserCenterView, AlertUserCenterModel> implements BaseDataBridge.AlertUserCenterDataBridge {

    public AlertUserCenterPresenter(AlertUserCenterView view, Context context) {
        super(view, context);
        // Passing this presenter gives the model the bridge it reports through, which is this
        // presenter's own callbacks.
        model = new AlertUserCenterModel(this);
    }

    /**
     * @param userRealName 真实姓名
     * @param cardNumber   身份证号
     *                     实名认证
     */
    public void realnameAttestationApp(String userRealName, String cardNumber) {
        repSubscription(model.realnameAttestationApp(userRealName, cardNumber));
    }

    public void checkEmailApp(final String userEmail) {
        repSubscription(model.checkEmailApp(userEmail));
    }

    /**
     * Only the order number, card number and trade time are sent. Unlike the method of the same
     * name in InvestmentFirmBuyPresenter, no amount, fee or bank account is passed.
     */
    public void saveAccountRechargeRecord(String no_order, String card_no, String trade_time) {
        repSubscription(model.saveAccountRechargeRecord(no_order, card_no, trade_time));
    }

    @Override
    public void realnameSuccess(ResultData resultData) {
        if (resultData != null) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.realnameSuccess(resultData.getMsg());
            } else {
                view.onException(resultData);
            }
        } else {
            view.onFail(null);
        }
    }

    @Override
    public void emailSuccess(ResultData resultData) {
        if (resultData != null) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.emailSuccess(resultData.getMsg());
            } else {
                view.onException(resultData);
            }
        } else {
            view.onFail(null);
        }
    }

    @Override
    public void bankSuccess(ResultData resultData) {
        if (resultData != null) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.bankSuccess(resultData.getMsg());
            } else {
                view.onException(resultData);
            }
        } else {
            view.onFail(null);
        }
    }

    @Override
    public void saveAccountRechargeRecordSuccess(ResultData resultData) {
        if (resultData != null) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                // Only the code is consulted here: a "200" reply triggers rechargeSuccess with no
                // data, so the message text is not passed on.
                view.rechargeSuccess();
            } else {
                view.onException(resultData);
            }
        } else {
            view.onFail(null);
        }
    }

    @Override
    public void onFail(ResultData resultData) {
        if (resultData != null) {
            // Failures forward the server message when a reply exists and null otherwise. Unlike
            // AlertPwdPresenter, there is no fallback text for a blank message.
            view.onFail(resultData.getMsg());
        } else {
            view.onFail(null);
        }
    }

    @Override
    public void onSuccess(ResultData resultData) {

    }

    @Override
    public void onFailure(Throwable t) {
        view.loadFailure(t);
    }
}
