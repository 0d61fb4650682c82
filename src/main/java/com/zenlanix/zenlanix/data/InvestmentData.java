/*
 * Carries five free-text descriptions of a product's loan, assetUse plus four borrow strings, each
 * with a plain getter and setter. Nothing here builds, checks or defaults the text; values pass
 * through as given.
 */
package com.zenlanix.zenlanix.data;

/**
 * 投资管理中的产品公告信息（展示给用户,需要跳转到h5）
 */
public class InvestmentData extends BaseResultData {

    /**
     * Any of the five that is never set stays null, so display code should not assume an empty
     * string.
     */
    private String assetUse;// 资产用途说明
    private String borrowUserInfo; //借款信息
    private String borrowRiskMeasures; //风控手段
    private String borrowRiskOpinion; //风险意见
    private String borrowApproveInfo; //借款审批信息

    public String getAssetUse() {
        return assetUse;
    }

    public void setAssetUse(String assetUse) {
        this.assetUse = assetUse;
    }

    public String getBorrowUserInfo() {
        return borrowUserInfo;
    }

    public void setBorrowUserInfo(String borrowUserInfo) {
        this.borrowUserInfo = borrowUserInfo;
    }

    public String getBorrowRiskMeasures() {
        return borrowRiskMeasures;
    }

    public void setBorrowRiskMeasures(String borrowRiskMeasures) {
        this.borrowRiskMeasures = borrowRiskMeasures;
    }

    public String getBorrowRiskOpinion() {
        return borrowRiskOpinion;
    }

    public void setBorrowRiskOpinion(String borrowRiskOpinion) {
        this.borrowRiskOpinion = borrowRiskOpinion;
    }

    public String getBorrowApproveInfo() {
        return borrowApproveInfo;
    }

    public void setBorrowApproveInfo(String borrowApproveInfo) {
        this.borrowApproveInfo = borrowApproveInfo;
    }
}
