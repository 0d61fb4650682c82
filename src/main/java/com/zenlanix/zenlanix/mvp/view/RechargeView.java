/*
 * Callbacks for recharge and withdrawal screens: recharge done, withdrawal applied with a message,
 * loaded recharge, area and withdrawal data. The two failure callbacks, getFail and getFail300,
 * both take a message, and the presenter chooses between them.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.AreaData;
import com.zenlanix.zenlanix.data.RechargeData;
import com.zenlanix.zenlanix.data.UserWithDrawCashData;

public interface RechargeView extends BaseView {
    void rechargeSuccess();

    void appleWithdrawalsSuccess(String msg);

    void getRechargeSuccess(RechargeData rechargeData);

    void getAreaDataSuccess(AreaData resultData);

    void getWithdrawalsSuccess(UserWithDrawCashData resultData);

    void getFail(String msg);

    void getFail300(String msg);
}
