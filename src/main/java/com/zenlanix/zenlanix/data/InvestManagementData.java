package com.zenlanix.zenlanix.data;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 投资
 */
public class InvestManagementData extends BaseResultData {
    /**
     * Keyed by repayment style code and read through nameByStatus.
     */
    private Map<Integer, String> ALL_REPAYMENT_STYLE;
    /**
     * 投资数目
     */
    private int tenderMiddleCount;

    /**
     * 收益--已投资总资产
     */
    private BigDecimal sumAmount;
    /**
     * 收益--赚取的收益
     */
    private BigDecimal sumProfitE;
    /**
     * 收益--赚取的收益
     */
    private BigDecimal sumProfitS;

    /**
     * 流转 标的所有列表数
     */
    private int transferCount;


    /*还款数目*/
    private int repayingCount;
    /**
     * 累计项目总额（0 已转让）
     */
    private BigDecimal tenderAllMoney;
    /**
     * 已还款的数目（0 已转让）
     */
    private int paidCount;

    public Map<Integer, String> getALL_REPAYMENT_STYLE() {
        return ALL_REPAYMENT_STYLE;
    }

    public void setALL_REPAYMENT_STYLE(Map<Integer, String> ALL_REPAYMENT_STYLE) {
        this.ALL_REPAYMENT_STYLE = ALL_REPAYMENT_STYLE;
    }

    public BigDecimal getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(BigDecimal sumAmount) {
        this.sumAmount = sumAmount;
    }

    public BigDecimal getSumProfitE() {
        return sumProfitE;
    }

    public void setSumProfitE(BigDecimal sumProfitE) {
        this.sumProfitE = sumProfitE;
    }

    public BigDecimal getSumProfitS() {
        return sumProfitS;
    }

    public void setSumProfitS(BigDecimal sumProfitS) {
        this.sumProfitS = sumProfitS;
    }

    public int getTenderMiddleCount() {
        return tenderMiddleCount;
    }

    public void setTenderMiddleCount(int tenderMiddleCount) {
        this.tenderMiddleCount = tenderMiddleCount;
    }

    public int getRepayingCount() {
        return repayingCount;
    }

    public void setRepayingCount(int repayingCount) {
        this.repayingCount = repayingCount;
    }

    public int getPaidCount() {
        return paidCount;
    }

    public void setPaidCount(int paidCount) {
        this.paidCount = paidCount;
    }

    public BigDecimal getTenderAllMoney() {
        return tenderAllMoney;
    }

    public void setTenderAllMoney(BigDecimal tenderAllMoney) {
        this.tenderAllMoney = tenderAllMoney;
    }

    public int getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(int transferCount) {
        this.transferCount = transferCount;
    }

    /**
     * Looks up the label for a repayment style code. Returns an empty string when the map is
     * absent or has no key equal to repaymentStyle. For example, with keys 1 and 2 mapped to "a" and "b",
     * repaymentStyle 2 gives "b" and repaymentStyle 7 gives "".
     */
    public String nameByStatus(int repaymentStyle) {
        if (ALL_REPAYMENT_STYLE != null){
            // Compares int values rather than boxed keys, so repaymentStyle matches whatever Integer
            // instance the map holds.
            for (Integer key : ALL_REPAYMENT_STYLE.keySet()) {
                if (repaymentStyle == key.intValue()) {
                    return ALL_REPAYMENT_STYLE.get(key);
                }
            }
        }
        return "";
    }
}
