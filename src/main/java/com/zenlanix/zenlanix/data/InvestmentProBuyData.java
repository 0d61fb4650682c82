/*
 * Holds what the purchase screen loads before a buy: a verification status, a product id, the
 * order limit, and the account, product and bank card objects, each stored as given with a plain
 * getter and setter.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.ProductInfo;
import com.zenlanix.zenlanix.bean.UserAccountBean;
import com.zenlanix.zenlanix.bean.UserBankBean;

import java.math.BigDecimal;

/**
 * 获取购买产品信息（产品信息，加息券等等）
 */
public class InvestmentProBuyData extends BaseResultData {

    /**
     * Int field, so it reads 0 until set; this class defines no meaning for 0.
     */
    private int authStatus; //认证状态
    /**
     * Kept as a String id with no format check.
     */
    private String productEId;
    /**
     * BigDecimal rather than double, so amounts keep exact decimal digits; null until set.
     */
    private BigDecimal limitOrder; //投资时，用户设置的[起投金额]
    private UserAccountBean userAcc; //用户资产数据
    private ProductInfo proInfo; //产品信息
    private UserBankBean userBank; //用户银行卡信息


    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getProductEId() {
        return productEId;
    }

    public void setProductEId(String productEId) {
        this.productEId = productEId;
    }

    public BigDecimal getLimitOrder() {
        return limitOrder;
    }

    public void setLimitOrder(BigDecimal limitOrder) {
        this.limitOrder = limitOrder;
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
}
