/*
 * Runs the repayEG request through UserBbinModel and routes its single BbinData answer: code "200"
 * to getDataSuccess, any other code to onException, and a null response to showFail. Transport
 * errors go to loadFailure.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.UserBbinModel;
import com.zenlanix.zenlanix.mvp.view.UserBbinView;

public class UserBbinPresenter extends BasePresenter<UserBbinView, UserBbinModel> implements BaseDataBridge<BbinData> {

    public UserBbinPresenter(UserBbinView view, Context context) {
        super(view, context);
        model = new UserBbinModel(this);
    }

    /**
     * 一键还款、生成交易账号、查询余额
     */
    public void repayEG() {
        repSubscription(model.repayEG());
    }

    @Override
    public void onSuccess(BbinData bbinData) {
        if (bbinData != null) {
            if ("200".equals(bbinData.getCode())) {
                // The whole response goes to the view; nothing beyond the code is checked here.
                view.getDataSuccess(bbinData);
            } else {
                view.onException(bbinData);
            }
        } else {
            view.showFail(null);
        }

    }

    @Override
    public void onFailure(Throwable e) {
        view.loadFailure(e);
    }
}
