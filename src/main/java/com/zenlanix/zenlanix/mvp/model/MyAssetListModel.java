/*
 * Loads the data for the asset screens: a summary of the user's investments, a paged list of
 * investments still recruiting, and a paged list of repayments filtered by status. Each request
 * carries "1.1" and the User id, runs on the io scheduler and reports on the main thread. Each
 * success goes to a dedicated method of MyAssetListDataDataBridge, and every error goes to
 * onFailure.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.bean.InvestmentBean;
import com.zenlanix.zenlanix.bean.RepaymentBean;
import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.InvestManagementData;
import com.zenlanix.zenlanix.data.PageModelListData;
import com.zenlanix.zenlanix.utils.User;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的资产
 */
public class MyAssetListModel extends BaseModel<BaseDataBridge.MyAssetListDataDataBridge> {

    /**
     * Keeps the bridge for all three requests. It is read again each time a response arrives.
     */
    public MyAssetListModel(BaseDataBridge.MyAssetListDataDataBridge bridge) {
        super();
        this.dataBridge = bridge;
    }

    /**
     * 我的投资
     */
    public Subscription toInvestManagement() {
        // Takes no paging arguments and delivers the summary as InvestManagementData to
        // onMyAssetSuccess.
        return NetWorkClient.getApiService()
                .toInvestManagement("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InvestManagementData>() {
                    @Override
                    public void call(InvestManagementData resultData) {
                        if(dataBridge != null){
                            dataBridge.onMyAssetSuccess(resultData);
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
     * 我的投资-招募中
     */
    public Subscription userTenderingList(int pages, int lines) {
        // pages and lines are passed straight to the service. Results arrive as PageModelListData
        // of InvestmentBean in onInvestmentBackSuccess.
        return NetWorkClient.getApiService()
                .userTenderingList("1.1", User.getUserId(),pages, lines)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PageModelListData<InvestmentBean>>() {
                    @Override
                    public void call(PageModelListData<InvestmentBean> resultData) {
                        if(dataBridge != null){
                            dataBridge.onInvestmentBackSuccess(resultData);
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
     * 收回的还款
     */
    public Subscription userRepayingOrPaid(int pages, int lines, int tenderStatus) {
        // tenderStatus is forwarded as an int alongside the paging values and is not limited here.
        // Which status values select which repayment records is decided by the service.
        return NetWorkClient.getApiService()
                .userRepayingOrPaid("1.1", User.getUserId(),pages, lines, tenderStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PageModelListData<RepaymentBean>>() {
                    @Override
                    public void call(PageModelListData<RepaymentBean> resultData) {
                        if(dataBridge != null){
                            // Any exception thrown by onRepaymentBackSuccess is caught and
                            // dropped, so it is neither rethrown nor passed to onFailure. This is
                            // the only success handler in the class wrapped this way.
                            try {
                                dataBridge.onRepaymentBackSuccess(resultData);
                            }catch (Exception e){
                            }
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
