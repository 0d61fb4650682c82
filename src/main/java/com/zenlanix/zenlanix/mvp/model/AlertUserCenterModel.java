/*
 * Sends account-detail updates for the logged-in user: a real-name check, email binding and
 * recharge records. Each reply goes to a matching method of the AlertUserCenterDataBridge set at
 * construction. Each call runs on the io scheduler and calls back on the Android main thread, with
 * errors going to onFailure. Email binding chains two requests: the address is checked first and
 * is added only after a "200" reply.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.utils.LogUtil;
import com.zenlanix.zenlanix.utils.User;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AlertUserCenterModel extends BaseModel<BaseDataBridge.AlertUserCenterDataBridge> {
    public AlertUserCenterModel(BaseDataBridge.AlertUserCenterDataBridge dataBridge) {
        this.dataBridge = dataBridge;
    }

    /**
     * 实名认证
     */
    public Subscription realnameAttestationApp(String realName, String idCardNo) {
        // The user ID comes from User, so a logged-in user is needed; the reply goes to
        // realnameSuccess.
        return NetWorkClient.getApiService().realnameAttestationApp("1.1", User.getUserId(), realName, idCardNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultData>() {
            @Override
            public void call(ResultData resultData) {
                if (null != dataBridge) {
                    dataBridge.realnameSuccess(resultData);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                if (null != dataBridge) {
                    dataBridge.onFailure(throwable);
                }
            }
        });
    }

    /**
     * 邮箱
     */
    public Subscription checkEmailApp(String email) {
        return NetWorkClient.getApiService().checkEmailApp(email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<ResultData, Observable<ResultData>>() {
            @Override
            public Observable<ResultData> call(ResultData resultData) {
                if (null != dataBridge) {
                    // Only a "200" from checkEmailApp leads to requestAddEmailApp for the same
                    // address; the reply to that add request then reaches emailSuccess.
                    if (null != resultData && "200".equals(resultData.getCode())) {
                        return NetWorkClient.getApiService().requestAddEmailApp("1.1", User.getUserId(), email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    } else {
                        // Any other reply goes to onFail unchanged, so onFail may receive null
                        // here.
                        dataBridge.onFail(resultData);
                    }
                }
                return null;
            }
        }).subscribe(new Action1<ResultData>() {
            @Override
            public void call(ResultData resultData) {
                if (null != dataBridge) {
                    dataBridge.emailSuccess(resultData);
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
     * 添加银行卡
     */
    public Subscription saveAccountRechargeRecord(String tradNo, String accNo, String times) {
        // Records a bank-card binding through the recharge-record endpoint. Compared with the
        // five-argument overload, the fixed "0.1" sits in the amount slot and "0" in the fee slot,
        // with accNo as the bank account and times as the time. The reply goes to bankSuccess.
        return NetWorkClient.getApiService().saveAccountRechargeRecord("1.1", User.getUserId(), tradNo, "0.1", "0", accNo, "waptopay_bankAp", times).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultData>() {
			@Override
			public void call(ResultData resultData) {
				if(null!=dataBridge){
					dataBridge.bankSuccess(resultData);
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				throwable.printStackTrace();
				if (null != dataBridge) {
					dataBridge.onFailure(throwable);
				}
				LogUtil.i("error: " + throwable.toString());
			}
		});
    }

    /**
     * 充值
     */
    public Subscription saveAccountRechargeRecord(String no_order, String money_order, String rechage_fee, String recharge_bank_act, String recharge_time) {
        // All values pass through as strings unchanged, the channel is always "waptopay_bankAp",
        // and the reply goes to saveAccountRechargeRecordSuccess; callers pick this overload over
        // the bank-card one by passing five arguments.
        return NetWorkClient.getApiService().saveAccountRechargeRecord("1.1", User.getUserId(), no_order, money_order, rechage_fee, recharge_bank_act, "waptopay_bankAp", recharge_time).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultData>() {
            @Override
            public void call(ResultData resultData) {
                if (null != dataBridge) {
                    dataBridge.saveAccountRechargeRecordSuccess(resultData);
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
