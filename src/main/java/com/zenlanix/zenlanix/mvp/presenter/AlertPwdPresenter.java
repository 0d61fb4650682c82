/*
 * Mediates the password-change and SMS-code screens. Each public request method forwards its
 * arguments unchanged to AlertPwdModel and passes the model's result to repSubscription. The model
 * is built with this presenter as its AlertPwdDataBridge, and the callbacks here sort each reply
 * by its code: "200" goes to the view's success method, any other code goes to onException, and a
 * null reply becomes onFail(null). The model is created in the constructor, so no request can be
 * made before construction finishes.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.SMSResultData;
import com.zenlanix.zenlanix.mvp.model.AlertPwdModel;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.view.AlertPwdView;
import com.zenlanix.zenlanix.utils.StringUtil;

public class AlertPwdPresenter extends BasePresenter<AlertPwdView, AlertPwdModel> implements BaseDataBridge.AlertPwdDataBridge {

    public AlertPwdPresenter(AlertPwdView view, Context context) {
        super(view, context);
        // The model receives this presenter as its bridge, which gives it the callback target for
        // the replies handled below.
        model = new AlertPwdModel(this);
    }

    /**
     * 保存修改用户登录密码/支付密码
     */
    public void saveUserLoginOrPayPassApp(String uri, String newUserPassword, String phoneCode,
                                          String userPhone, String type, String sendTime, String randEnc) {
        repSubscription(model.saveUserLoginOrPayPassApp(uri, newUserPassword,
                phoneCode, userPhone, type, sendTime, randEnc));
    }

    public void sendSmsBySessionApp(String type, String captcha) {
        repSubscription(model.sendSmsBySessionApp(type, captcha));
    }

    public void sendSms(String mobile, String captcha) {
        repSubscription(model.sendSms(mobile, captcha));
    }

    public void requestSaveUserLoginPass(String userAccount, String userPassword, String phoneCode,
                                         String userPhone, String sendTime, String randEnc) {
        repSubscription(model.requestSaveUserLoginPass(userAccount, userPassword,
                phoneCode, userPhone, sendTime, randEnc));
    }

    @Override
    public void onFail(ResultData resultData) {
        if (resultData != null) {
            // A failed reply carries its server message to the view; without a reply the view gets
            // null and must supply its own text.
            view.onFail(resultData.getMsg());
        } else {
            view.onFail(null);
        }
    }

    @Override
    public void onCheckCodeBaseFail(String msg) {
        // A null or blank message is replaced with the fixed "失败" text, so the view never receives
        // an empty failure; for example, "" or "  " yields "失败".
        if (StringUtil.isNotBlank(msg)) {
            view.onFail(msg);
        } else {
            view.onFail("失败");
        }
    }

    @Override
    public void onSuccess(ResultData resultData) {
        if (resultData != null) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.alertSuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.onFail(null);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        view.loadFailure(t);
    }

    @Override
    public void onCheckCodeBackSuccess(SMSResultData resultData) {
        if (resultData != null) {
            String code = resultData.getCode();
            // This follows the same code rule as onSuccess, but the SMS reply type goes to
            // checkCodeSuccess. That keeps SMS-code replies apart from password-save replies at
            // the view.
            if ("200".equals(code)) {
                view.checkCodeSuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.onFail(null);
        }
    }
}
