/*
 * Callbacks for an invite-friend screen: invitation data, user center data, two record lists and
 * one failure message callback.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.bean.InviteFriendRecordBean;
import com.zenlanix.zenlanix.bean.ReturnRecordBean;
import com.zenlanix.zenlanix.data.CapitalRecordData;
import com.zenlanix.zenlanix.data.InviteFriendData;
import com.zenlanix.zenlanix.data.UserCenterData;

public interface InviteFriendView extends BaseView {

    void onFail(String msg);

    void onInviteFriendSuccess(InviteFriendData resultData);

    /**
     * Both record callbacks reuse the generic CapitalRecordData and differ only in the bean type
     * it carries.
     */
    void onInviteFriendRecordSuccess(CapitalRecordData<InviteFriendRecordBean> resultData);

    void onReturnRecordSuccess(CapitalRecordData<ReturnRecordBean> resultData);

    void setUserCenterData(UserCenterData resultData);
}
