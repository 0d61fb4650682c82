/*
 * Holds home page totals: tender money and tender profit as BigDecimal, and two user counts as
 * long.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 用户总人数和投标金额
 */
public class HomeInfoBean implements Serializable{

    private BigDecimal tenderMoney;
    private BigDecimal tenderProfit;
    /**
     * totalUsers and userNum are separate primitive longs defaulting to 0; nothing here relates
     * one to the other, so an unset count looks like zero users.
     */
    private long totalUsers;
    private long userNum;

    public BigDecimal getTenderMoney() {
        return tenderMoney;
    }

    public void setTenderMoney(BigDecimal tenderMoney) {
        this.tenderMoney = tenderMoney;
    }

    public BigDecimal getTenderProfit() {
        return tenderProfit;
    }

    public void setTenderProfit(BigDecimal tenderProfit) {
        this.tenderProfit = tenderProfit;
    }

    public long getTotalUsers() {
        return totalUsers;
    }

    public void setTotalUsers(long totalUsers) {
        this.totalUsers = totalUsers;
    }

    public long getUserNum() {
        return userNum;
    }

    public void setUserNum(long userNum) {
        this.userNum = userNum;
    }
}
