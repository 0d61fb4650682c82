/*
 * Handles daily sign-in: sign hands the SignModel request to the base presenter, and the model
 * answers through onSuccess or onFailure. On code "200" only the getDaliyPrizees value from the
 * response reaches the view. Other codes go to onException, a null response goes to signFail, and
 * transport errors go to loadFailure.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.SignResultData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.SignModel;
import com.zenlanix.zenlanix.mvp.view.SignView;

/**
 * 签到提供者
 */
public class SignPresenter extends BasePresenter<SignView, SignModel> implements BaseDataBridge<SignResultData> {
    /**
     * 构造函数
     *
     * @param v       mvp回调实例
     * @param context 上下文
     */
    public SignPresenter(SignView v, Context context) {
        super(v, context);
        model = new SignModel(this);
    }

    public void sign() {
        repSubscription(model.sign());
    }

    @Override
    public void onSuccess(SignResultData signResultData) {

        if (signResultData != null) {
            if ("200".equals(signResultData.getCode())) {
                // Only getDaliyPrizees is passed on, so no other field of the response reaches the
                // view by this path.
                view.signSuccess(signResultData.getDaliyPrizees());
            } else {
                view.onException(signResultData);
            }
        } else {
            // signFail gets null here, not a message text.
            view.signFail(null);
        }

    }

    @Override
    public void onFailure(Throwable e) {
        view.loadFailure(e);
    }
}
