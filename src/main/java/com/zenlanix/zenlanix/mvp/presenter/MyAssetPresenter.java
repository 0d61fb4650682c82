/*
 * Loads the user's asset figures: userFundApp hands the MyAssetModel request to the base
 * presenter, and the model answers through onSuccess or onFailure. A "200" response fills the
 * view, and any other code or a null response goes to onException. Transport errors go to
 * loadFailure.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.MyAssetData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.MyAssetModel;
import com.zenlanix.zenlanix.mvp.view.MyAssetView;
import com.zenlanix.zenlanix.utils.LogUtil;

/**
 * 我的资产提供者
 */
public class MyAssetPresenter extends BasePresenter<MyAssetView, MyAssetModel> implements BaseDataBridge<MyAssetData> {

    public MyAssetPresenter(MyAssetView view, Context context) {
        super(view, context);
        model = new MyAssetModel(this);
    }

    /**
     * 请求我的资产
     */
    public void userFundApp() {
        repSubscription(model.userFundApp());
    }

    @Override
    public void onSuccess(MyAssetData myAssetData) {
        // Logs the whole response before any check; a null response is logged as the text "null".
        LogUtil.i(String.valueOf(myAssetData));
        if (myAssetData != null) {
            if ("200".equals(myAssetData.getCode())) {
                view.setMyAssetData(myAssetData);
            } else {
                view.onException(myAssetData);
            }
        } else {
            // A null response is passed to onException as null, so that view method must accept
            // null.
            view.onException(null);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        view.loadFailure(e);
    }
}
