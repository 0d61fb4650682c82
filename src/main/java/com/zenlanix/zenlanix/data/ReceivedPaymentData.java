/*
 * Holds four summary figures split into waiting and received sides: an int count and a BigDecimal
 * total for each side. Plain accessors read and write them, with no derived values or checks.
 */
package com.zenlanix.zenlanix.data;

import java.math.BigDecimal;

public class ReceivedPaymentData extends BaseResultData {
    private int countWait;// 未收款项的标的数量

    private int countGet;// 已收款项的标的数量

    /**
     * Stays null until set, unlike the int counts, which default to zero, so readers must handle a
     * missing sum.
     */
    private BigDecimal sumWaitMoney;// 未收款项的金额总和


    private BigDecimal sumGetMoney; // 已收款项的金额总和

    public int getCountWait() {
        return countWait;
    }

    public void setCountWait(int countWait) {
        this.countWait = countWait;
    }

    public int getCountGet() {
        return countGet;
    }

    public void setCountGet(int countGet) {
        this.countGet = countGet;
    }

    public BigDecimal getSumWaitMoney() {
        return sumWaitMoney;
    }

    public void setSumWaitMoney(BigDecimal sumWaitMoney) {
        this.sumWaitMoney = sumWaitMoney;
    }

    public BigDecimal getSumGetMoney() {
        return sumGetMoney;
    }

    public void setSumGetMoney(BigDecimal sumGetMoney) {
        this.sumGetMoney = sumGetMoney;
    }
}
