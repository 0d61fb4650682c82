/*
 * Loads the user-center data, preferring a cached copy, and logs the current user out, reporting
 * results to a UserCenterDataBridge. userCenterApp first checks the serialized cache under
 * "user_center_cache" and calls the network only on a miss; layOutApp always calls the server.
 * Network calls run on the io scheduler and their callbacks arrive on the Android main thread.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.UserCenterData;
import com.zenlanix.zenlanix.utils.CacheUtil;
import com.zenlanix.zenlanix.utils.LogUtil;
import com.zenlanix.zenlanix.utils.User;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserCenterModel extends BaseModel<BaseDataBridge.UserCenterDataBridge> {
    public UserCenterModel(BaseDataBridge.UserCenterDataBridge dataBridge) {
        this.dataBridge = dataBridge;
    }

    public Subscription userCenterApp() {
        // A cache hit is delivered straight to onSuccess on the calling thread, with no network
        // request.
        Object cachedUserCenterData = CacheUtil.getSerializableCache("user_center_cache");
        if (cachedUserCenterData != null) {
            dataBridge.onSuccess((UserCenterData) cachedUserCenterData);
        } else {
            return NetWorkClient.getApiService().userCenterApp("1.1", User.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<UserCenterData>() {
                        @Override
                        public void call(UserCenterData userCenterData) {
                            if (dataBridge != null) {
                                dataBridge.onSuccess(userCenterData);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            if (dataBridge != null) {
                                dataBridge.onFailure(throwable);
                            }
                            // The error is printed as a stack trace and also logged at info level.
                            LogUtil.i("error: " + throwable.toString());
                        }
                    });
        }
        // Reached only on a cache hit, so the caller then gets null instead of a Subscription and
        // has nothing to unsubscribe.
        return null;
    }
    public Subscription layOutApp() {
        return NetWorkClient.getApiService().layOutApp("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData resultData) {
                        if (dataBridge != null) {
                            dataBridge.layOutAppSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (dataBridge != null) {
                            // On failure the bridge receives both onFailure and layOutAppFail, in
                            // that order.
                            dataBridge.onFailure(throwable);
                            dataBridge.layOutAppFail();
                        }
                        LogUtil.i("error: " + throwable.toString());
                    }
                });

    }
}
