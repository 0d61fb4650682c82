/*
 * Backs the investment-detail screen with four independent requests. Each sends the user id and
 * the fixed "1.1" argument, runs on the IO scheduler and reports on the Android main thread. Each
 * reply type goes to its own bridge method: onBbinDataSuccess, onBbinDetailDataSuccess, onSuccess
 * or onInvestmentProBuySuccess. All four share onFailure for errors. No request depends on
 * another's result, so the caller picks the order and keeps each Subscription for cancelling.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.data.BbinDetailData;
import com.zenlanix.zenlanix.data.InvestmentProBuyData;
import com.zenlanix.zenlanix.data.ShopProInfoData;
import com.zenlanix.zenlanix.utils.User;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 投资详情model层
 */
public class InvestmentDetailsModel extends BaseModel<BaseDataBridge.InvestmentDetailDataBridge> {
    /**
     * Stores the bridge in the inherited dataBridge field used by every callback below.
     */
    public InvestmentDetailsModel(BaseDataBridge.InvestmentDetailDataBridge dataBridge) {
        this.dataBridge = dataBridge;
    }

    /**
     * 优贷限免活动接口
     */
    public Subscription repayEG() {
        // The reply goes to onBbinDataSuccess instead of onSuccess, which keeps it apart from the
        // product details delivered by showProInfo.
        return NetWorkClient.getApiService()
                .repayEG("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BbinData>() {
                    @Override
                    public void call(BbinData resultData) {
                        if (dataBridge != null) {
                            dataBridge.onBbinDataSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The stack trace is printed only when a bridge is present; with no bridge
                        // the error vanishes without output.
                        if (dataBridge != null) {
                            dataBridge.onFailure(throwable);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 接口详情
     */
    public Subscription bbinDetail() {
        // The detail reply has its own bridge method, onBbinDetailDataSuccess, separate from the
        // repayEG reply.
        return NetWorkClient.getApiService()
                .bbinDetail("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BbinDetailData>() {
                    @Override
                    public void call(BbinDetailData resultData) {
                        if (dataBridge != null) {
                            dataBridge.onBbinDetailDataSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (dataBridge != null) {
                            dataBridge.onFailure(throwable);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 投资详情接口
     *
     * @param eid 产品id
     */
    public Subscription showProInfo(String eid) {
        // The product id becomes the first argument with ".do" appended, so eid "1024" sends
        // "1024.do". Here the user id comes before "1.1", the reverse of the order in this class's
        // other calls.
        return NetWorkClient.getApiService()
                .showProInfo(eid + ".do", User.getUserId(), "1.1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShopProInfoData>() {
                    @Override
                    public void call(ShopProInfoData resultData) {
                        if (dataBridge != null) {
                            dataBridge.onSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (dataBridge != null) {
                            dataBridge.onFailure(throwable);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 检查是不是渠道用户
     *
     * @param eid 产品id
     */
    public Subscription checkChannel(String eid) {
        // Sends the same request as InvestmentProBuyModel.checkChannel but reports to this
        // screen's bridge through onInvestmentProBuySuccess.
        return NetWorkClient.getApiService()
                .checkChannel(eid + ".do", "1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InvestmentProBuyData>() {
                    @Override
                    public void call(InvestmentProBuyData resultData) {
                        if (dataBridge != null) {
                            dataBridge.onInvestmentProBuySuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (dataBridge != null) {
                            dataBridge.onFailure(throwable);
                            throwable.printStackTrace();
                        }
                    }
                });
    }
}
