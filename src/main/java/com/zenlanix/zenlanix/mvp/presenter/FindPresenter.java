/*
 * Fetches news items for FindView. getNews asks FindModel and passes its result to
 * repSubscription, and the reply returns through BaseDataBridge<FindResultData>. A "200" reply
 * goes to setFindData, other codes go to onException, and a null reply goes to onFail with "请求失败".
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.FindResultData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.FindModel;
import com.zenlanix.zenlanix.mvp.view.FindView;

public class FindPresenter extends BasePresenter<FindView, FindModel> implements BaseDataBridge<FindResultData> {
    public FindPresenter(FindView view, Context context) {
        super(view, context);
        model = new FindModel(this);
    }

    public void getNews() {
        repSubscription(model.getNews());

    }

    @Override
    public void onSuccess(FindResultData resultData) {
        if (resultData != null) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.setFindData(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.onFail("请求失败");
        }
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void onFailure(Throwable t) {
        view.loadFailure(t);
    }
}
