/*
 * Fetches the signed-in user's coupon pages over the network and passes each outcome to the bridge
 * given at construction. Each request runs on the RxJava IO scheduler and its callbacks run on the
 * Android main thread, so the bridge hears back on the UI thread; the returned Subscription lets
 * the caller unsubscribe. personalCoupon makes one request for a type the caller chooses.
 * personalCouponCash chains two requests and joins their replies through the serializable cache
 * under "my_red_coupon_cache".
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.RedCardData;
import com.zenlanix.zenlanix.utils.CacheUtil;
import com.zenlanix.zenlanix.utils.User;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 优惠券model层
 */
public class CouponModel extends BaseModel<BaseDataBridge<RedCardData>> {
    /**
     * Stores the bridge in the inherited dataBridge field that the callbacks below check before
     * reporting.
     */
    public CouponModel(BaseDataBridge<RedCardData> dataBridge) {
        this.dataBridge = dataBridge;
    }

    /**
     * 获取优惠券
     *
     * @param getType  优惠券类型,参看RedCardData回调参数
     * @param pageIndex 分页页码
     */
    public Subscription personalCoupon(String getType, int pageIndex) {
        // The type string is sent twice: once with ".do" appended as the first argument, and once
        // as the type argument. For getType "cash" and pageIndex 3 the call receives "cash.do",
        // "cash" and the page string "3".
        return NetWorkClient.getApiService()
                .personalCoupon(getType + ".do", "1.1", User.getUserId(), getType, pageIndex + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RedCardData>() {
                    @Override
                    public void call(RedCardData resultData) {
                        // With no bridge set, the reply is dropped without any output.
                        if (dataBridge != null) {
                            dataBridge.onSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (dataBridge != null) {
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }

    /**
     * 获取现金券
     *
     * @param pageIndex 分页页码
     */
    public Subscription personalCouponCash(final int pageIndex) {
        // The red-packet page is requested first; only a "200" reply leads to the cash request for
        // the same page index.
        final String getTypeRedPacketV2 = "redPacket_v2";
        final String getTypeCash = "cash";
        return NetWorkClient.getApiService()
                .personalCoupon(getTypeRedPacketV2 + ".do", "1.1", User.getUserId(), getTypeRedPacketV2, pageIndex + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<RedCardData, Observable<RedCardData>>() {
                    @Override
                    public Observable<RedCardData> call(RedCardData resultData) {
                        // If the bridge or the first reply is null, or the code is not "200", no
                        // cash request is made and the first reply goes straight to onSuccess.
                        if (dataBridge != null && resultData != null && "200".equals(resultData.getCode())) {
                            // 先缓存红包数据，再请求现金券
                            CacheUtil.putSerializableCache("my_red_coupon_cache", resultData, 6);
                            return NetWorkClient.getApiService()
                                    .personalCoupon(getTypeCash + ".do", "1.1", User.getUserId(), getTypeCash, pageIndex + "")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        } else {
                            dataBridge.onSuccess(resultData);
                            return null;
                        }
                    }
                }).subscribe(new Action1<RedCardData>() {
                    @Override
                    public void call(RedCardData resultData) {
                        if (dataBridge != null && resultData != null) {
                            // Reads back the red-packet reply cached in flatMap and attaches the
                            // cash list to it, so the bridge receives one object holding both
                            // lists. If the cache yields null, the cash reply alone is delivered.
                            RedCardData data = (RedCardData) CacheUtil.getSerializableCache("my_red_coupon_cache");
                            if (data != null) {
                                data.setCashList(resultData.getCashList());
                                dataBridge.onSuccess(data);
                            } else {
                                dataBridge.onSuccess(resultData);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (dataBridge != null) {
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }
}
