/*
 * Runs the password-change, forgot-password and SMS-code requests for a password screen, and
 * reports each outcome to the AlertPwdDataBridge given at construction. Every request runs on the
 * Rx io scheduler and delivers its reply on the Android main thread. The two save methods first
 * send the plain password to paramDesEncrypt. Only when that reply has a "200" code and a
 * non-blank result do they chain into the save request. sendSms1 chains its SMS send behind an
 * account check in the same way. Callbacks skip the bridge once it is null, so calling release()
 * on the base model silences any reply still in flight.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.ParamDesEncryptData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.SMSResultData;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Bound to AlertPwdDataBridge, whose onSuccess takes ResultData and which adds
 * onCheckCodeBackSuccess and onCheckCodeBaseFail for the SMS steps.
 */
public class AlertPwdModel extends BaseModel<BaseDataBridge.AlertPwdDataBridge> {
    public AlertPwdModel(BaseDataBridge.AlertPwdDataBridge dataBridge) {
        this.dataBridge = dataBridge;
    }

    /**
     * Changes the login or pay password. The new password goes only to paramDesEncrypt; the save
     * call gets the encrypted result instead. path picks the endpoint, which is sent as
     * path + ".do".
     */
    public Subscription saveUserLoginOrPayPassApp(final String path, String newPwd, String checkCode, String phone, String type, String timeSend, String randEnc) {
        // The encryption reply is handled on the main thread, so the bridge calls in the else
        // branch below run there, while the chained save request is subscribed again on io.
        return NetWorkClient.getApiService().paramDesEncrypt("1.1", newPwd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<ParamDesEncryptData, Observable<ResultData>>() {
            @Override
            public Observable<ResultData> call(ParamDesEncryptData resultData) {
                // All four checks must pass before the save is sent. A null bridge means the view
                // was released, so the save is never sent. For example, code "200" with a blank
                // result still falls to the else branch.
                if (null != dataBridge && null != resultData && "200".equals(resultData.getCode()) && StringUtil.isNotBlank(resultData.getResult())) {
                    return NetWorkClient.getApiService().saveUserLoginOrPayPassApp(path + ".do", "1.1", User.getUserId(), "", resultData.getResult(), checkCode, phone, type, timeSend, randEnc).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                } else {
                    if (null != dataBridge) {
                        // Copies code, message and msg from the encryption reply into a fresh
                        // ResultData, so the view reads the server's reason through onSuccess
                        // rather than onFailure; a null reply yields an empty ResultData.
                        ResultData result=new ResultData();
                        if(null!=resultData){
                            result.setCode(resultData.getCode());
                            result.setMessage(resultData.getMessage());
                            result.setMsg(resultData.getMsg());
                        }
                        dataBridge.onSuccess(result);
                    }
                    return null;
                }
            }
        }).subscribe(new Action1<ResultData>() {
            @Override
            public void call(ResultData resultData) {
                if (null != dataBridge) {
                    // Receives the save request's reply unchanged, so the view tells a rejected
                    // save apart only by its code.
                    dataBridge.onSuccess(resultData);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (null != dataBridge) {
                    // Network or parsing errors from either step, the encryption or the save, end
                    // here.
                    dataBridge.onFailure(throwable);
                }
            }
        });
    }
    /**
     * Asks for an SMS code for the logged-in user, identified by User.getUserId(), with type
     * passed through; unlike sendSms, no phone number is sent.
     */
    public Subscription sendSmsBySessionApp(String type, String captcha) {
            return NetWorkClient.getApiService().sendSmsBySessionApp("1.1", User.getUserId(), type, captcha).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SMSResultData>() {
                @Override
                public void call(SMSResultData resultData) {
                    if (null != dataBridge) {
                        dataBridge.onCheckCodeBackSuccess(resultData);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (null != dataBridge) {
                        dataBridge.onFailure(throwable);
                    }
                }
            });
    }
    /**
     * Forgot-password SMS in two steps: checkUserAccount on the phone number, then sendSms with
     * type "findPassword", which is sent only if the check returned "200".
     */
    public Subscription sendSms1(final String phoneNumber, final String captcha) {
        return NetWorkClient.getApiService().checkUserAccount("1.1", phoneNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<ResultData, Observable<SMSResultData>>() {
            @Override
            public Observable<SMSResultData> call(ResultData resultData) {
                if (null != dataBridge) {
                    // A non-200 account check reports its msg through onCheckCodeBaseFail and
                    // sends no SMS; a null reply reports nothing.
                    if (null != resultData && "200".equals(resultData.getCode())) {
                        return NetWorkClient.getApiService().sendSms("1.1", phoneNumber, "findPassword", captcha).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    } else {
                        if(null!=resultData){
                            dataBridge.onCheckCodeBaseFail(resultData.getMsg());
                        }
                    }
                }
                return null;
            }
        }).subscribe(new Action1<SMSResultData>() {
            @Override
            public void call(SMSResultData msgData) {
                if (null != dataBridge) {
                    dataBridge.onCheckCodeBackSuccess(msgData);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (null != dataBridge) {
                    dataBridge.onFailure(throwable);
                }
            }
        });
    }
    /**
     * 发送短信
     */
    public Subscription sendSms(String phoneNumber, String captcha) {
        // Same SMS send as the second step of sendSms1, but without the account check first.
        return NetWorkClient.getApiService().sendSms("1.1", phoneNumber, "findPassword", captcha).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SMSResultData>() {
            @Override
            public void call(SMSResultData msgData) {
                if (null != dataBridge) {
                    dataBridge.onCheckCodeBackSuccess(msgData);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (null != dataBridge) {
                    dataBridge.onFailure(throwable);
                }
            }
        });
    }

    /**
     * 忘记密码，保存密码
     */
    public Subscription requestSaveUserLoginPass(String realAccount, String password, String smsCode , String accountType, String randNmu, String randEnc) {
        // Same encrypt-then-save chain as saveUserLoginOrPayPassApp, but keyed by realAccount
        // instead of the stored user ID and with the fixed type "findPassword".
        return NetWorkClient.getApiService().paramDesEncrypt("1.1", password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<ParamDesEncryptData, Observable<ResultData>>() {
            @Override
            public Observable<ResultData> call(ParamDesEncryptData resultData) {
                if (null != dataBridge && null != resultData && "200".equals(resultData.getCode()) && StringUtil.isNotBlank(resultData.getResult())) {
                    return NetWorkClient.getApiService().requestSaveUserLoginPass("1.1", realAccount, resultData.getResult(), smsCode, accountType, "findPassword", randNmu, randEnc).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                } else {
                    if (null != dataBridge) {
                        // As in the login-or-pay save, a failed encryption is reported through
                        // onSuccess, with the server's code and messages copied over.
                        ResultData result=new ResultData();
                        if(null!=resultData){
                            result.setCode(resultData.getCode());
                            result.setMessage(resultData.getMessage());
                            result.setMsg(resultData.getMsg());
                        }
                        dataBridge.onSuccess(result);
                    }
                    return null;
                }
            }
        }).subscribe(new Action1<ResultData>() {
            @Override
            public void call(ResultData resultData) {
                if (null != dataBridge) {
                    dataBridge.onSuccess(resultData);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (null != dataBridge) {
                    dataBridge.onFailure(throwable);
                }
            }
        });
    }


}
