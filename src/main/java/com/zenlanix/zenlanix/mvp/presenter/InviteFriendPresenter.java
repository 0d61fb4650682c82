/*
 * Loads the invite-a-friend screen. getUserFriend fetches the invitation data,
 * userRecommendPageApp fetches a page of recommendation records, and promotionBenefitsApp fetches
 * a page of benefit records. Each goes through InviteFriendModel with the result passed to
 * addSubscription. Replies return through InviteFriendDataBridge, whose three typed callbacks send
 * code "200" to the matching view method, other codes to onException, and a null reply to onFail
 * with "请求失败". Both record callbacks receive CapitalRecordData, parameterised with
 * InviteFriendRecordBean or ReturnRecordBean.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.bean.InviteFriendRecordBean;
import com.zenlanix.zenlanix.bean.ReturnRecordBean;
import com.zenlanix.zenlanix.data.CapitalRecordData;
import com.zenlanix.zenlanix.data.InviteFriendData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.UserCenterData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.InviteFriendModel;
import com.zenlanix.zenlanix.mvp.view.InviteFriendView;

public class InviteFriendPresenter extends BasePresenter<InviteFriendView, InviteFriendModel> implements BaseDataBridge.InviteFriendDataBridge {

    public InviteFriendPresenter(InviteFriendView inviteFriendView, Context context) {
        super(inviteFriendView, context);
        model = new InviteFriendModel(this);
    }

    /**
     * 获取邀请好友数据
     */
    public void getUserFriend() {
        addSubscription(model.getUserFriend());

    }

    /**
     * 获取推荐记录数据
     */
    public void userRecommendPageApp(int pageNum, int numPerPage) {
        // Here pageNum comes before numPerPage, the reverse of CapitalRecordPresenter's paging
        // methods, so callers must follow this order.
        addSubscription(model.userRecommendPageApp(pageNum, numPerPage));

    }

    /**
     * 获取优惠信息数据
     */
    public void promotionBenefitsApp(int pageNum, int numPerPage) {
        // Uses the same page-then-size order as userRecommendPageApp.
        addSubscription(model.promotionBenefitsApp(pageNum, numPerPage));
    }

    @Override
    public void onFailure(Throwable t) {
        view.loadFailure(t);
    }

    @Override
    public void onSuccess(ResultData resultData) {

    }


    @Override
    public void onInviteFriendSuccess(InviteFriendData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.onInviteFriendSuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.onFail("请求失败");
        }
    }

    @Override
    public void onInviteFriendRecordSuccess(CapitalRecordData<InviteFriendRecordBean> resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                // Recommendation record pages go to the view whole, typed with
                // InviteFriendRecordBean items.
                view.onInviteFriendRecordSuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.onFail("请求失败");
        }
    }

    @Override
    public void onReturnRecordSuccess(CapitalRecordData<ReturnRecordBean> resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                // Return records follow the same rule, typed with ReturnRecordBean items.
                view.onReturnRecordSuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.onFail("请求失败");

        }
    }

    @Override
    public void onSuccess(UserCenterData resultData) {

    }
}
