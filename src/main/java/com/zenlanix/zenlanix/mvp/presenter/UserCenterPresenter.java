/*
 * Serves the user center: userCenterApp loads the account data and layOutApp logs out, both
 * through UserCenterModel. Account data arrives in onSuccess, and logout answers arrive in
 * layOutAppSuccess or layOutAppFail. Each logout callback ends with view.layOutApp whatever the
 * server returned; a non-200 or null answer first shows a message through onFailMsg. Transport
 * errors go to loadFailure.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.UserCenterData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.UserCenterModel;
import com.zenlanix.zenlanix.mvp.view.UserCenterView;
import com.zenlanix.zenlanix.utils.LogUtil;

/**
 * 用户中心提供者
 */
public class UserCenterPresenter extends BasePresenter<UserCenterView, UserCenterModel> implements BaseDataBridge.UserCenterDataBridge {

    public UserCenterPresenter(UserCenterView view, Context context) {
        super(view, context);
        model = new UserCenterModel(this);
    }

    /**
     * 评价、领取奖励、金额、个人信息
     */
    public void userCenterApp() {
        repSubscription(model.userCenterApp());
    }

    /**
     * 退出登录
     */
    public void layOutApp() {
        repSubscription(model.layOutApp());
    }


    @Override
    public void onSuccess(UserCenterData userCenterData) {
        // Logs the whole response before any check; a null response is logged as the text "null".
        LogUtil.i(String.valueOf(userCenterData));
        if (userCenterData != null) {
            if ("200".equals(userCenterData.getCode())) {
                view.setUserCenterData(userCenterData);
            } else {
                view.onException(userCenterData);
            }
        } else {
            view.onFailMsg(null);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        view.loadFailure(e);
    }

    @Override
    public void release() {
        // Only calls the base release; unlike the recharge and register presenters, this one keeps
        // the model.
        super.release();
    }

    @Override
    public void layOutAppSuccess(ResultData data) {
        if (data != null) {
            if ("200".equals(data.getCode())) {
                view.layOutApp();
            } else {
                // A rejected logout shows the server message and then still calls layOutApp, just
                // as on success.
                view.onFailMsg(data.getMsg());
                view.layOutApp();
            }
        } else {
            view.onFailMsg(null);
            view.layOutApp();
        }
    }

    @Override
    public void layOutAppFail() {
        // A failed logout request also ends in layOutApp, with no message shown.
        view.layOutApp();
    }
}
