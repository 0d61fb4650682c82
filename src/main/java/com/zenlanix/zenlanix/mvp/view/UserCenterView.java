/*
 * Callbacks for a user center screen: loaded user data, a layOutApp request, or a failure message.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.UserCenterData;

public interface UserCenterView extends BaseView {
    void setUserCenterData(UserCenterData resultData);

    void layOutApp();

    void onFailMsg(String msg);
}
