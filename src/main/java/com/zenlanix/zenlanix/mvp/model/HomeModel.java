/*
 * Supplies home-screen data and prefers a cached copy under "home_cache" to a network request. On
 * a cache hit, the bridge is called synchronously on the caller's thread and no request is made.
 * Otherwise the request runs on the IO scheduler and reports on the main thread.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.HomeData;
import com.zenlanix.zenlanix.utils.CacheUtil;
import com.zenlanix.zenlanix.utils.LogUtil;
import com.zenlanix.zenlanix.utils.User;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页model层
 */
public class HomeModel extends BaseModel<BaseDataBridge.HomeDataDataBridge> {
    public HomeModel(BaseDataBridge.HomeDataDataBridge dataBridge) {
        this.dataBridge = dataBridge;
    }

    /**
     * 获取首页数据，有缓存时直接使用缓存
     */
    public Subscription loadHomeData() {
        // The cached object is cast to HomeData, so anything stored under "home_cache" must be a
        // HomeData, or the cast throws.
        Object cacheHomeData = CacheUtil.getSerializableCache("home_cache");
        // Stays null on a cache hit, so callers must allow for a null Subscription before
        // unsubscribing.
        Subscription subscription = null;
        if (cacheHomeData != null) {
            dataBridge.onSuccess((HomeData) cacheHomeData);
        } else {
            // This method never writes the network reply to "home_cache"; the reply only goes to
            // the bridge.
            subscription = NetWorkClient.getApiService()
                    .getHomerData("1.1", User.getUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<HomeData>() {
                        @Override
                        public void call(HomeData homeData) {
                            if (dataBridge != null) {
                                dataBridge.onSuccess(homeData);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            if (dataBridge != null) {
                                dataBridge.onFailure(throwable);
                            }
                            LogUtil.i("error: " + throwable.toString());
                        }
                    });
        }
        return subscription;
    }
}
