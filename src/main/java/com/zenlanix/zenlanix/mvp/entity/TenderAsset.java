/*
 * Links one purchase (tenderId) by a user to one invested asset, with the amount bought, the
 * interest-start and maturity dates, and a status code. All ids and the status are primitive ints,
 * so an unset field reads 0.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.util.Date;

public class TenderAsset extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private int tenderAssetId;    //主键

    private int userId; //用户id

    private int tenderId;//购买id

    private int assetId;//投资资产id

    private double borrowAmount; //购买股数(金额)

    /**
     * The two dates are set independently, and nothing here checks that borrowEndDay falls after
     * borrowStartDay.
     */
    private Date borrowStartDay;    //起息时间

    private Date borrowEndDay;   //到期时间

    /**
     * The codes are 1 investing, 2 matured and 3 terminated. setStatus accepts any int, and the
     * default 0 is none of these.
     */
    private int status; //1 投资中  2 已到期 3 已终止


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

    public Date getBorrowStartDay() {
        return borrowStartDay;
    }

    public void setBorrowStartDay(Date borrowStartDay) {
        this.borrowStartDay = borrowStartDay;
    }

    public Date getBorrowEndDay() {
        return borrowEndDay;
    }

    public void setBorrowEndDay(Date borrowEndDay) {
        this.borrowEndDay = borrowEndDay;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
