/*
 * Fetches one transaction's details for the logged-in user by tender ID and hands the
 * TransactionDetailData to the generic bridge's onSuccess. The request runs on the io scheduler
 * and replies on the Android main thread. Errors go to onFailure, and their stack trace is printed
 * only while a bridge is still attached.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.TransactionDetailData;
import com.zenlanix.zenlanix.utils.User;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BuyDetailModel extends BaseModel<BaseDataBridge<TransactionDetailData>> {

    public BuyDetailModel(BaseDataBridge<TransactionDetailData> dataBridge) {
        this.dataBridge = dataBridge;
    }

    public Subscription transactionDetail(String tenderId) {
        return NetWorkClient.getApiService().transactionDetail("1.1", User.getUserId(), tenderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TransactionDetailData>() {
            @Override
            public void call(TransactionDetailData resultData) {
                if (null != dataBridge) {
                    dataBridge.onSuccess(resultData);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (null != dataBridge) {
                    dataBridge.onFailure(throwable);
					throwable.printStackTrace();
                }
            }
        });
    }

}
