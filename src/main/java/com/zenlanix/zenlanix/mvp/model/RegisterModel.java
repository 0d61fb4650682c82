/*
 * Drives account registration, login and registration-SMS requests as chains of network calls, and
 * reports each outcome to the data bridge passed to the constructor. Each public method builds an
 * RxJava chain that runs requests on the io scheduler and delivers results on the Android main
 * thread, so every bridge callback and every flatMap stage runs on the main thread. register has
 * the server encrypt the password, registers with it, then logs in. login encrypts and then logs
 * in. register1 registers with the password as given and then logs in. sendSms checks the account
 * before requesting the SMS. The returned Subscription lets the caller cancel the chain.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.LoginResultData;
import com.zenlanix.zenlanix.data.ParamDesEncryptData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.SMSResultData;
import com.zenlanix.zenlanix.utils.DeviceInfo;
import com.zenlanix.zenlanix.utils.StringUtil;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RegisterModel extends BaseModel<BaseDataBridge.RegisterResultDataBridge> {
    /**
     * Holds the encrypted password produced by the first stage of register so that the later login
     * stage can reuse it without another encryption request. It stays null until an encryption
     * response succeeds.
     */
    private String encryptedPassword=null;
    public RegisterModel(BaseDataBridge.RegisterResultDataBridge dataBridge) {
        this.dataBridge = dataBridge;
    }


    /**
     * Chains three requests: the server encrypts userPassword, register is called with that
     * encrypted value, and if registration answers code "200" the same value is used to log in.
     * The register response reaches onSuccess and the login response reaches onLoginSuccess, so a
     * caller sees onSuccess first. Any error thrown along the chain goes to onFailure.
     */
    public Subscription register(final String userAccount, String userPassword, String messageCode,
                                 String invitationNumber, final String userPhone, String sendTime, String randEnc) {
        return NetWorkClient.getApiService().paramDesEncrypt("1.1",userPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ParamDesEncryptData, Observable<LoginResultData>>() {
                    @Override
                    public Observable<LoginResultData> call(ParamDesEncryptData resultData) {
                        if (dataBridge != null) {
                            // Encryption counts as successful only with code "200" and a non-blank
                            // result; anything else, including a null response, falls to the else
                            // branch.
                            if (resultData != null && "200".equals(resultData.getCode()) && StringUtil.isNotBlank(resultData.getResult())) {
                                encryptedPassword=resultData.getResult();
                                return NetWorkClient.getApiService().register(StringUtil.channelName(DeviceInfo.channelname), "1.1", userAccount,
                                        resultData.getResult(), messageCode, invitationNumber, userPhone, "register",
                                        sendTime, randEnc)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                            }else {
                                if (dataBridge != null) {
                                    // A failed encryption step is reported through onSuccess as a
                                    // LoginResultData carrying the server's code and messages; for
                                    // example, code "500" comes back as a result with code "500".
                                    // A null response yields an empty result.
                                    LoginResultData result=new LoginResultData();
                                    if (resultData!=null) {
                                        result.setCode(resultData.getCode());
                                        result.setMessage(resultData.getMessage());
                                        result.setMsg(resultData.getMsg());
                                    }
                                    dataBridge.onSuccess(result);
                                }
                            }
                        }
                        // Reached when the bridge is null or encryption failed, so no register
                        // request is built.
                        return null;
                    }
                })
                .flatMap(new Func1<LoginResultData, Observable<LoginResultData>>() {
                    @Override
                    public Observable<LoginResultData> call(LoginResultData resultData) {
                        if (dataBridge != null) {
                            // The registration response goes to the bridge whether or not it
                            // succeeded; only code "200" continues to login.
                            dataBridge.onSuccess(resultData);
                            if (resultData != null && "200".equals(resultData.getCode())) {
                                // Uses the stored encryptedPassword because the encryption
                                // response is no longer in scope at this stage.
                                return NetWorkClient.getApiService().login("1.1", userAccount, encryptedPassword)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                            }
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<LoginResultData>() {
                    @Override
                    public void call(LoginResultData resultData) {
                        if (dataBridge != null) {
                            // Runs only when the login stage emits, that is, after a "200"
                            // registration.
                            dataBridge.onLoginSuccess(resultData);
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
     * Has the server encrypt the password, then logs in with the encrypted value. Unlike register,
     * the login response goes to onSuccess rather than onLoginSuccess, and encryption failures are
     * reported through that same onSuccess callback, shaped as in register.
     */
    public Subscription login(final String username, String password) {
        return NetWorkClient.getApiService().paramDesEncrypt("1.1",password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ParamDesEncryptData, Observable<LoginResultData>>() {
                    @Override
                    public Observable<LoginResultData> call(ParamDesEncryptData resultData) {
                        if (dataBridge != null) {
                            if (resultData != null && "200".equals(resultData.getCode()) && StringUtil.isNotBlank(resultData.getResult())) {
                                return NetWorkClient.getApiService().login("1.1", username, resultData.getResult())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                            }else {
                                if (dataBridge != null) {
                                    LoginResultData result=new LoginResultData();
                                    if (resultData!=null) {
                                        result.setCode(resultData.getCode());
                                        result.setMessage(resultData.getMessage());
                                        result.setMsg(resultData.getMsg());
                                    }
                                    dataBridge.onSuccess(result);
                                }
                            }
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<LoginResultData>() {
                    @Override
                    public void call(LoginResultData resultData) {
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
     * Registers with the password as given, with no encryption step and empty strings for the send
     * time and rand arguments, then logs in with that same password. Login is attempted only when
     * the register response carries a user object, not on the "200" code that register checks.
     */
    public Subscription register1(final String userAccount, String userPassword, String messageCode,
                                 String invitationNumber, final String userPhone) {
        return NetWorkClient.getApiService().register(StringUtil.channelName(DeviceInfo.channelname),
                "1.1",
                userAccount,
                userPassword,
                messageCode,
                invitationNumber,
                userPhone, "register", "","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<LoginResultData, Observable<LoginResultData>>() {
                    @Override
                    public Observable<LoginResultData> call(LoginResultData resultData) {
                        if (dataBridge != null) {
                            dataBridge.onSuccess(resultData);
                            if (resultData != null && resultData.getUser() != null) {
                                return NetWorkClient.getApiService().login("1.1", userAccount, userPassword)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                            }
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<LoginResultData>() {
                    @Override
                    public void call(LoginResultData resultData) {
                        if (dataBridge != null) {
                            dataBridge.onLoginSuccess(resultData);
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
     * Checks the account first and sends the registration SMS only if the check succeeds.
     *
     * @param tel
     * @param captcha
     * @return
     */
    public Subscription sendSms(final String tel, final String captcha) {
        // The account check runs first; code "200" leads to the SMS request with the "register"
        // purpose and the captcha.
        return NetWorkClient.getApiService().checkUserAccount("1.1", tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ResultData, Observable<SMSResultData>>() {
                    @Override
                    public Observable<SMSResultData> call(ResultData resultData) {
                        if (dataBridge != null) {
                            if (resultData != null && "200".equals(resultData.getCode())) {
                                return NetWorkClient.getApiService().sendSms("1.1", tel, "register", captcha)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                            } else if (resultData != null) {
                                // A non-"200" check answer is reported with its message through
                                // onCheckCodeBaseFail and no SMS is sent; a null answer reports
                                // nothing here.
                                dataBridge.onCheckCodeBaseFail(resultData.getMsg());
                            }
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<SMSResultData>() {
                    @Override
                    public void call(SMSResultData resultData) {
                        if (dataBridge != null) {
                            // The SMS response goes to onCheckCodeBackSuccess whatever its code.
                            dataBridge.onCheckCodeBackSuccess(resultData);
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
