/*
 * Backs the product purchase screen with four independent requests: payEG, joinBbin, checkChannel
 * and purchase. Each sends the user id and the fixed "1.1" argument, runs on the IO scheduler and
 * reports to its own bridge method on the Android main thread. Errors from all four reach
 * onFailure and have their stack trace printed when a bridge is set. None depends on another's
 * result, so the caller chooses the order.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.data.InvestmentProBuyData;
import com.zenlanix.zenlanix.data.InvestmentProBuyPurchaseData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.utils.User;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 产品购买model层
 */
public class InvestmentProBuyModel extends BaseModel<BaseDataBridge.InvestmentProBuyDataBridge> {
    /**
     * Stores the bridge in the inherited dataBridge field used by every callback below.
     */
    public InvestmentProBuyModel(BaseDataBridge.InvestmentProBuyDataBridge dataBridge) {
        this.dataBridge = dataBridge;
    }

    /**
     * 优贷限免活动接口
     */
    public Subscription payEG() {
        // The reply goes to onBbinDataSuccess, the same reply type that
        // InvestmentDetailsModel.repayEG delivers, though this calls payEG.
        return NetWorkClient.getApiService()
                .payEG("1.1", User.getUserId())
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
                        if (dataBridge != null) {
                            dataBridge.onFailure(throwable);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 接口 点击我要加入
     */
    public Subscription joinBbin() {
        // The joinBbin reply is the only one in this model delivered through plain onSuccess, so
        // onSuccess here always carries a join result.
        return NetWorkClient.getApiService()
                .joinBbin("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData>() {
                    @Override
                    public void call(ResultData resultData) {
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
        // eid "1024" becomes "1024.do" as the first argument, and the reply is routed to
        // onInvestmentProBuySuccess.
        return NetWorkClient.getApiService()
                .checkChannel(eid + ".do", "1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InvestmentProBuyData>() {
                    @Override
                    public void call(final InvestmentProBuyData resultData) {
                        if (dataBridge != null) {
                            dataBridge.onInvestmentProBuySuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The stack trace is printed only when a bridge is present; otherwise the
                        // error is dropped without output.
                        if (dataBridge != null) {
                            dataBridge.onFailure(throwable);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 保存购买信息Purchase
     *
     * @param proAddRate    加息利率
     * @param proLimit      投资期限
     * @param proRate       利率
     * @param signProductId 产品id
     */
    public Subscription purchase(String proAddRate, String proAmount, String proLimit, String proRate,
                                 String signProductId, String tenderAmount) {
        // All amounts and rates travel as strings, unlike the BigDecimal values in
        // InvestmentFirmBuyModel.tenderProduct. The arguments follow this method's parameter order
        // after "1.1" and the user id.
        return NetWorkClient.getApiService()
                .purchase("1.1", User.getUserId(), proAddRate, proAmount, proLimit,
                        proRate, signProductId, tenderAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InvestmentProBuyPurchaseData>() {
                    @Override
                    public void call(InvestmentProBuyPurchaseData resultData) {
                        if (dataBridge != null) {
                            // The saved-purchase reply goes to onSaveInvestmentProBuySuccess,
                            // which keeps it apart from the joinBbin reply on onSuccess.
                            dataBridge.onSaveInvestmentProBuySuccess(resultData);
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
