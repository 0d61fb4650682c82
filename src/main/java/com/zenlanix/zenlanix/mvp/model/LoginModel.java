/*
 * Logs a user in through two chained requests. First the password is sent to the
 * parameter-encryption endpoint. Only when that reply has code "200" and a non-blank result is the
 * login request sent, with the username and the encrypted value. The outcome of either step
 * reaches the bridge through onSuccess, and stream or network errors reach it through onFailure,
 * so the caller has to read the code in the result to tell a successful login from a rejected
 * encryption step.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.LoginResultData;
import com.zenlanix.zenlanix.data.ParamDesEncryptData;
import com.zenlanix.zenlanix.utils.StringUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginModel extends BaseModel<BaseDataBridge>
{
    public LoginModel(BaseDataBridge<LoginResultData> dataBridge) {
        super();
        this.dataBridge = dataBridge;
    }

    /**
     * username is final because the anonymous Func1 below captures it. The plain password goes
     * only to the encryption request, never to the login request.
     */
    public Subscription login(final String username, String password) {
        // 先调用加密接口
        return NetWorkClient.getApiService()
                .paramDesEncrypt("1.1", password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ParamDesEncryptData, Observable<LoginResultData>>() {

                    @Override
                    public Observable<LoginResultData> call(
                            ParamDesEncryptData resultData) {
                        if(dataBridge != null){
                            // All three conditions must hold. A null reply, a code other than
                            // "200" (for example "500"), or a blank result each sends control to
                            // the else branch.
                            if (resultData != null && "200".equals(resultData.getCode())
                                    && StringUtil.isNotBlank(resultData.getResult())) {
                                return  NetWorkClient.getApiService()
                                        .login("1.1", username, resultData.getResult())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                            }else {
                                if(dataBridge != null){
                                    // Copies code, message and msg from the encryption reply so
                                    // the caller can see why the step failed. If the reply itself
                                    // is null, the result keeps its default fields.
                                    LoginResultData result = new LoginResultData();
                                    if(resultData != null){
                                        result.setCode(resultData.getCode());
                                        result.setMessage(resultData.getMessage());
                                        result.setMsg(resultData.getMsg());
                                    }
                                    dataBridge.onSuccess(result);
                                }

                            }
                        }else {
                            if(dataBridge != null){
                                LoginResultData result = new LoginResultData();
                                if(resultData != null){
                                    result.setCode(resultData.getCode());
                                    result.setMessage(resultData.getMessage());
                                    result.setMsg(resultData.getMsg());
                                }
                                dataBridge.onSuccess(result);
                            }
                        }
                        return null;
                    }
                }).subscribe(new Action1<LoginResultData>() {

                    @Override
                    public void call(LoginResultData resultData) {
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
}
