/*
 * Holds identifiers, an amount, two dates and a status for one record as a serializable bean. Its
 * accessors store and return values unchanged.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;

public class TenderAsset implements Serializable {
    private static final long serialVersionUID = 1L;
    private int tenderAssetId;      //投标债权ID
    private int userId;             //投标人ID
    private int tenderId;           //投标ID
    private int assetId;            //资产ID
    /**
     * A double, so decimal amounts are binary approximations. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so sums may need rounding.
     */
    private double borrowAmount;    //出借金额
    /**
     * java.util.Date is mutable, and the accessors pass the same object in and out. A caller that
     * calls setTime on it changes this bean too.
     */
    private java.util.Date borrowStartDay;  //出借开始计息日
    private java.util.Date borrowEndDay;    //出借结束计息日
    /**
     * The primitive int ids and status default to 0 when never set.
     */
    private int status;             //状态

    public int getTenderAssetId() {
        return tenderAssetId;
    }

    public void setTenderAssetId(int tenderAssetId) {
        this.tenderAssetId = tenderAssetId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTenderId() {
        return tenderId;
    }

    public void setTenderId(int tenderId) {
        this.tenderId = tenderId;
    }

    public int getAssetId() {
        return assetId;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public double getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(double borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public java.util.Date getBorrowStartDay() {
        return borrowStartDay;
    }

    public void setBorrowStartDay(java.util.Date borrowStartDay) {
        this.borrowStartDay = borrowStartDay;
    }

    public java.util.Date getBorrowEndDay() {
        return borrowEndDay;
    }

    public void setBorrowEndDay(java.util.Date borrowEndDay) {
        this.borrowEndDay = borrowEndDay;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
