/*
 * Groups two BigDecimal limits, an int status, and references to a UserAccountBean and a
 * UserBankBean. Each is exposed through a getter and setter that store and return the value
 * unchanged.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.UserAccountBean;
import com.zenlanix.zenlanix.bean.UserBankBean;

import java.math.BigDecimal;

public class RechargeData extends BaseResultData {
    /**
     * The two limits are BigDecimal and start as null, whereas authStatus starts at zero when
     * never set, so an unset status cannot be told apart from a zero one.
     */
    private BigDecimal limitDay;

    private BigDecimal limitOrder;

    private int authStatus;

    private UserAccountBean userAcc;

    private UserBankBean userBank;

    public BigDecimal getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(BigDecimal limitDay) {
        this.limitDay = limitDay;
    }

    public BigDecimal getLimitOrder() {
        return limitOrder;
    }

    public void setLimitOrder(BigDecimal limitOrder) {
        this.limitOrder = limitOrder;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public UserAccountBean getUserAcc() {
        return userAcc;
    }

    public void setUserAcc(UserAccountBean userAcc) {
        this.userAcc = userAcc;
    }

    public UserBankBean getUserBank() {
        return userBank;
    }

    public void setUserBank(UserBankBean userBank) {
        this.userBank = userBank;
    }


}
