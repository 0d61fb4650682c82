/*
 * Loads the logged-in user's paged fund records, covering recharges, withdrawals or all trades,
 * and submits one cash-value request. Each reply goes to the CapitalRecordDataBridge set at
 * construction. Every request runs on the io scheduler and calls back on the Android main thread,
 * with errors sent to onFailure. Record pages reach onSuccess(CapitalRecordData), while the
 * qxCashValue reply, a ResultData, reaches the onSuccess(ResultData) overload.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.bean.RecordAllBean;
import com.zenlanix.zenlanix.bean.RecordRechargeBean;
import com.zenlanix.zenlanix.bean.RecordWithDrawBean;
import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.CapitalRecordData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.utils.User;

import java.math.BigDecimal;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CapitalRecordModel extends BaseModel<BaseDataBridge.CapitalRecordDataBridge> {
public CapitalRecordModel(BaseDataBridge.CapitalRecordDataBridge dataBridge) {
        this.dataBridge = dataBridge;
        }

    /**
     * Takes pageSize first, but the API call receives pageNumber before pageSize, so
     * getReChargeRecord(10, 2) sends 2 then 10.
     */
    public Subscription getReChargeRecord(int pageSize,int pageNumber) {
        return NetWorkClient.getApiService().getReChargeRecord("1.1", User.getUserId(), pageNumber,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CapitalRecordData<RecordRechargeBean>>() {
        @Override
        public void call(CapitalRecordData<RecordRechargeBean> result) {
        if (null != dataBridge) {
        dataBridge.onSuccess(result);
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
     * Same argument order as getReChargeRecord: pageNumber is sent before pageSize.
     */
    public Subscription getWithDrawRecord(int pageSize,int pageNumber) {
        return NetWorkClient.getApiService().getWithDrawRecord("1.1", User.getUserId(), pageNumber,pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CapitalRecordData<RecordWithDrawBean>>() {
            @Override
            public void call(CapitalRecordData<RecordWithDrawBean> result) {
                if (null != dataBridge) {
                    dataBridge.onSuccess(result);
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
     * Sends cId and the BigDecimal amount toMoney for the logged-in user; the ResultData reply
     * goes to the onSuccess(ResultData) overload.
     */
    public Subscription qxCashValue(long cId, BigDecimal toMoney){
        return NetWorkClient.getApiService().qxCashValue("1.1", User.getUserId(),cId,toMoney).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultData>() {
            @Override
            public void call(ResultData result) {
                if (null != dataBridge) {
                    dataBridge.onSuccess(result);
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
     * 全部资金记录
     */
    public Subscription transcationRecordPageS(Integer tradeCode,int pageSize,int pageNumber) {
    // tradeCode is a boxed Integer sent last, after pageNumber and pageSize, and this method does
    // not check it for null.
    return NetWorkClient.getApiService().transcationRecordPageS("1.1",User.getUserId(), pageNumber, pageSize,tradeCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CapitalRecordData<RecordAllBean>>() {
        @Override
        public void call(CapitalRecordData<RecordAllBean> result) {
            if (null != dataBridge) {
                dataBridge.onSuccess(result);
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
