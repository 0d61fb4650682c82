/*
 * Sends the repayEG request for the current user and passes the BbinData response or the error to
 * the bridge supplied to the constructor. The call runs on the io scheduler and its results are
 * delivered on the Android main thread.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.utils.User;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserBbinModel extends BaseModel<BaseDataBridge<BbinData>> {
    public UserBbinModel(BaseDataBridge<BbinData> dataBridge) {
        this.dataBridge = dataBridge;
    }

    public Subscription repayEG() {
        return NetWorkClient.getApiService().repayEG("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BbinData>() {
                    @Override
                    public void call(BbinData resultData) {
                        if (dataBridge!=null) {
                            dataBridge.onSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (dataBridge!=null) {
                            // The failure goes to the bridge before the stack trace is printed;
                            // when the bridge is null, the error is neither reported nor printed.
                            dataBridge.onFailure(throwable);
                            throwable.printStackTrace();

                        }
                    }
                });
    }
}
