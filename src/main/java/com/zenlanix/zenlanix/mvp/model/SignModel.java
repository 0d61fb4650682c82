/*
 * Sends the daily attendance request for the current user and relays the SignResultData or the
 * error to the bridge given at construction. The request runs on the io scheduler and the
 * callbacks arrive on the Android main thread.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.SignResultData;
import com.zenlanix.zenlanix.utils.User;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SignModel extends BaseModel<BaseDataBridge<SignResultData>> {

    public SignModel(BaseDataBridge<SignResultData> dataBridge) {
        this.dataBridge = dataBridge;
    }

    public Subscription sign() {
        // The user id is read from User at call time, so each sign call acts for whichever user is
        // current when it is invoked.
        return NetWorkClient.getApiService().saveDailyAttendance("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SignResultData>() {
                    @Override
                    public void call(SignResultData resultData) {
                        if (dataBridge!=null) {
                            dataBridge.onSuccess(resultData);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (dataBridge!=null) {
                            dataBridge.onFailure(throwable);
                        }
                    }
                });
    }
}
