/*
 * Loads the payment data for the received-payments screens: a title summary and a paged list of
 * BorrowRepossessed records. Both requests carry "1.1" and the User id, run on the io scheduler
 * and report on the main thread. The summary goes to onSuccess, the page goes to
 * onBackPaymentSuccess, and every error goes to onFailure.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.bean.BorrowRepossessed;
import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.PageModelListData;
import com.zenlanix.zenlanix.data.ReceivedPaymentData;
import com.zenlanix.zenlanix.utils.User;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 待还和待收
 */
public class ReceivedPaymentsListModel extends BaseModel<BaseDataBridge.ReceivedPaymentsDataDataBridge> {

    public ReceivedPaymentsListModel(BaseDataBridge.ReceivedPaymentsDataDataBridge bridge) {
        super();
        this.dataBridge = bridge;
    }

    /**
     * 投资回款-查询标题
     */
    public Subscription myPayment() {
        // Needs nothing beyond the user id and delivers a ReceivedPaymentData.
        return NetWorkClient.getApiService()
                .myPayment("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReceivedPaymentData>() {
                    @Override
                    public void call(ReceivedPaymentData resultData) {
                        if(dataBridge != null){
                            dataBridge.onSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(dataBridge != null){
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }

    /**
     * 投资回款-分页列表
     */
    public Subscription receivedPayments(String bRType, int pages, int lines) {
        // bRType is used twice: with ".do" appended as the first argument, and unchanged as a
        // request parameter. For example, a bRType of "abc" sends both "abc.do" and "abc". Because
        // of string concatenation, a null bRType would become "null.do".
        return NetWorkClient.getApiService()
                .receivedPayments(bRType+".do","1.1", User.getUserId(), bRType, pages, lines)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PageModelListData<BorrowRepossessed>>() {
                    @Override
                    public void call(PageModelListData<BorrowRepossessed> resultData) {
                        if(dataBridge != null){
                            dataBridge.onBackPaymentSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(dataBridge != null){
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }
}
