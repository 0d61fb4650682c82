/*
 * Fetches the data for the invite-friend screens from the API service and hands each result to the
 * InviteFriendDataBridge given at construction. Each of the four public methods builds one request
 * with the fixed "1.1" argument and the current id from User. Each request runs on the io
 * scheduler and its result is delivered on the Android main thread. Successes go to a callback
 * specific to that request, while every failure goes to the shared onFailure. Each method returns
 * its Subscription so the caller can unsubscribe, and the bridge is checked for null only when a
 * response arrives.
 */
package com.zenlanix.zenlanix.mvp.model;

import com.zenlanix.zenlanix.bean.InviteFriendRecordBean;
import com.zenlanix.zenlanix.bean.ReturnRecordBean;
import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.CapitalRecordData;
import com.zenlanix.zenlanix.data.InviteFriendData;
import com.zenlanix.zenlanix.data.UserCenterData;
import com.zenlanix.zenlanix.utils.User;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InviteFriendModel extends BaseModel<BaseDataBridge.InviteFriendDataBridge> {

    /**
     * Stores the bridge in the dataBridge field from BaseModel. Every callback below reads that
     * field when its response arrives, not when the request is made.
     */
    public InviteFriendModel(BaseDataBridge.InviteFriendDataBridge bridge) {
        super();
        this.dataBridge = bridge;
    }

    /**
     * Requests the user-center data and passes it to the generic onSuccess. It is the only request
     * in this class that uses onSuccess instead of a dedicated callback.
     */
    public Subscription userCenterApp() {
        return NetWorkClient.getApiService()
                .userCenterApp("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserCenterData>() {
                    @Override
                    public void call(UserCenterData resultData) {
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
     * User.getUserId is read at call time, so the request uses whatever id User holds at that
     * moment. The InviteFriendData reply goes to onInviteFriendSuccess.
     */
    public Subscription getUserFriend() {
        return NetWorkClient.getApiService()
                .getUserFriend("1.1", User.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InviteFriendData>() {
                    @Override
                    public void call(InviteFriendData resultData) {
                        if(dataBridge != null){
                            dataBridge.onInviteFriendSuccess(resultData);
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
     * 邀请好友
     */
    public Subscription userRecommendPageApp(int pages, int lines) {
        // pages and lines are forwarded unchanged with no bounds check, so the service decides how
        // out-of-range paging is handled. The page arrives as CapitalRecordData of
        // InviteFriendRecordBean.
        return NetWorkClient.getApiService()
                .userRecommendPageApp("1.1", User.getUserId(), pages, lines)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CapitalRecordData<InviteFriendRecordBean>>() {
                    @Override
                    public void call(CapitalRecordData<InviteFriendRecordBean> resultData) {
                        if(dataBridge != null){
                            dataBridge.onInviteFriendRecordSuccess(resultData);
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
     * 返现
     */
    public Subscription promotionBenefitsApp(int pages, int lines) {
        // Uses the same paging pattern as the invitation records, but the page holds
        // ReturnRecordBean items and goes to onReturnRecordSuccess. A caller loading both lists
        // gets two independent callbacks, in whichever order the responses arrive.
        return NetWorkClient.getApiService()
                .promotionBenefitsApp("1.1", User.getUserId(), pages, lines)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CapitalRecordData<ReturnRecordBean>>() {
                    @Override
                    public void call(CapitalRecordData<ReturnRecordBean> resultData) {
                        if(dataBridge != null){
                            dataBridge.onReturnRecordSuccess(resultData);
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
