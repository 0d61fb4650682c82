/*
 * Loads the feed returned by getNews with a single request. The request runs on the IO scheduler,
 * and the result or error is passed to the bridge on the Android main thread.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.FindResultData;
import com.zenlanix.zenlanix.utils.LogUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 找找model层
 */
public class FindModel extends BaseModel<BaseDataBridge<FindResultData>> {
    public FindModel(BaseDataBridge<FindResultData> dataBridge) {
        this.dataBridge = dataBridge;
    }

    /**
     * 获取找找数据
     */
    public Subscription getNews() {
        // Unlike the coupon and home requests, this call sends no user id, only the fixed "1.1"
        // argument.
        return NetWorkClient.getApiService()
                .getNews("1.1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FindResultData>() {
                    @Override
                    public void call(FindResultData resultData) {
                        if (dataBridge != null) {
                            dataBridge.onSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are printed and logged as well as reported. The log line runs
                        // even when no bridge is set.
                        throwable.printStackTrace();
                        if (dataBridge != null) {
                            dataBridge.onFailure(throwable);
                        }
                        LogUtil.i("error: " + throwable.toString());
                    }
                });
    }
}
