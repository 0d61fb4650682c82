/*
 * Supplies the user's fund summary, preferring a serialized copy held by CacheUtil under
 * "my_asset_cache" over a network request. On a cache hit the copy goes to onSuccess synchronously
 * and no request is made. Otherwise the API result is delivered on the main thread, and a failure
 * is printed, passed to onFailure and logged.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.MyAssetData;
import com.zenlanix.zenlanix.utils.CacheUtil;
import com.zenlanix.zenlanix.utils.LogUtil;
import com.zenlanix.zenlanix.utils.User;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyAssetModel extends BaseModel<BaseDataBridge<MyAssetData>> {

    public MyAssetModel(BaseDataBridge bridge) {
        super();
        this.dataBridge = bridge;
    }

    public Subscription userFundApp() {
        // The cached object is cast to MyAssetData, so anything stored under this key must be of
        // that type.
        Object cachedAssetData = CacheUtil.getSerializableCache("my_asset_cache");
        if(cachedAssetData != null){
            dataBridge.onSuccess((MyAssetData) cachedAssetData);
            // Returns null instead of a Subscription on a cache hit, so callers must handle a null
            // return.
            return null;
        }

        return NetWorkClient.getApiService()
                .userFundApp("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MyAssetData>() {
                    @Override
                    public void call(MyAssetData result) {
                        if (null != dataBridge) {
                            dataBridge.onSuccess(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (null != dataBridge) {
                            dataBridge.onFailure(throwable);
                        }
                        LogUtil.i("error: " + throwable.toString());
                    }
                });
    }


}
