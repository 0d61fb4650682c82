/*
 * Extends the purchase data with what is needed to confirm an order: the signed product and target
 * ids, amounts for the tender, expected interest and shortfall, the usable red packet, interest
 * coupon and gift lists, and a key string. Every field is stored and returned by reference through
 * plain accessors, and this class does no computation or checks.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.GiveRecode;
import com.zenlanix.zenlanix.bean.JiaXiRecord;
import com.zenlanix.zenlanix.bean.ProductInfo;
import com.zenlanix.zenlanix.bean.RedRecord;
import com.zenlanix.zenlanix.bean.UserAccountBean;
import com.zenlanix.zenlanix.bean.UserBankBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 获取购买产品信息（产品信息，加息券，可使用红包现金券等信息）
 */
public class InvestmentProBuyPurchaseData extends BaseResultData {

    private String signProductId;//签约产品ID
    private String borrowTypeCode;//	标的id

    /**
     * The three amounts are BigDecimal, so sums with them need BigDecimal arithmetic rather than
     * +, and each stays null until set.
     */
    private BigDecimal tenderAmount; //出借金额
    private BigDecimal interest;//预期年化收益
    /**
     * Nothing here derives it from tenderAmount or from the account; it is taken as set.
     */
    private BigDecimal insufficient;//用户不足的金额
    private UserAccountBean userAcc; //用户资产数据
    private ProductInfo proInfo; //产品信息
    private UserBankBean userBank; //用户银行卡信息
    /**
     * Each coupon kind has its own list and element type, so code applying a coupon must pick the
     * list that matches the record class.
     */
    private List<RedRecord> redList; //红包、现金券、礼品卡
    private List<JiaXiRecord> pxhrList; //加息券
    /**
     * GiveRecode is the same element type that DonationData uses for its give and receive lists.
     */
    private List<GiveRecode> gpList;//赠送记录 ---该产品拥有的赠送记录(gpList加入到使用礼品那边)

    /**
     * Stored as a plain String, with no parsing or validation here.
     */
    private String publickey; //使用红包和礼品卡时，用到的

    public String getSignProductId() {
        return signProductId;
    }

    public void setSignProductId(String signProductId) {
        this.signProductId = signProductId;
    }

    public BigDecimal getTenderAmount() {
        return tenderAmount;
    }

    public void setTenderAmount(BigDecimal tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    public String getBorrowTypeCode() {
        return borrowTypeCode;
    }

    public void setBorrowTypeCode(String borrowTypeCode) {
        this.borrowTypeCode = borrowTypeCode;
    }

    public BigDecimal getInsufficient() {
        return insufficient;
    }

    public void setInsufficient(BigDecimal insufficient) {
        this.insufficient = insufficient;
    }

    public BigDecimal getInterest() {
        return interest;
    }

    public void setInterest(BigDecimal interest) {
        this.interest = interest;
    }

    public UserAccountBean getUserAcc() {
        return userAcc;
    }

    public void setUserAcc(UserAccountBean userAcc) {
        this.userAcc = userAcc;
    }

    public ProductInfo getProInfo() {
        return proInfo;
    }

    public void setProInfo(ProductInfo proInfo) {
        this.proInfo = proInfo;
    }

    public UserBankBean getUserBank() {
        return userBank;
    }

    public void setUserBank(UserBankBean userBank) {
        this.userBank = userBank;
    }

    public List<RedRecord> getRedList() {
        return redList;
    }

    public void setRedList(List<RedRecord> redList) {
        this.redList = redList;
    }

    public List<JiaXiRecord> getPxhrList() {
        return pxhrList;
    }

    public void setPxhrList(List<JiaXiRecord> pxhrList) {
        this.pxhrList = pxhrList;
    }

    public List<GiveRecode> getGpList() {
        return gpList;
    }

    public void setGpList(List<GiveRecode> gpList) {
        this.gpList = gpList;
    }

    public String getPublickey() {
        return publickey;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }

}
