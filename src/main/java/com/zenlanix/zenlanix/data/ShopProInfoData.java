/*
 * Collects what one product view needs: a ProductInfo, the user's UserAccountBean, a remaining
 * tender amount, an image list, an id string, a tender count, a public key and a percent string.
 * Each value is stored and returned unchanged by its accessor pair. There are no derived values or
 * cross-field checks.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.ProductInfo;
import com.zenlanix.zenlanix.bean.UserAccountBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品的详情页面
 */
public class ShopProInfoData extends BaseResultData {
    private ProductInfo proInfo;

    private UserAccountBean userAccount;// 用户账户

    private BigDecimal leftAllowTender; // 剩余可投标数额

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getBorrowImages.
     */
    private List<String> borrowImages;

    private String SignProductId;

    /**
     * A long, while leftAllowTender is a BigDecimal and percent a String; no conversion between
     * them happens here.
     */
    private long tenderNum;

    private String publickey;// 公钥

    private String percent;

    public UserAccountBean getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccountBean userAccount) {
        this.userAccount = userAccount;
    }

    public ProductInfo getProInfo() {
        return proInfo;
    }

    public void setProInfo(ProductInfo proInfo) {
        this.proInfo = proInfo;
    }

    public BigDecimal getLeftAllowTender() {
        return leftAllowTender;
    }

    public void setLeftAllowTender(BigDecimal leftAllowTender) {
        this.leftAllowTender = leftAllowTender;
    }

    public List<String> getBorrowImages() {
        return borrowImages;
    }

    public void setBorrowImages(List<String> borrowImages) {
        this.borrowImages = borrowImages;
    }

    public String getSignProductId() {
        return SignProductId;
    }

    public void setSignProductId(String signProductId) {
        SignProductId = signProductId;
    }

    public long getTenderNum() {
        return tenderNum;
    }

    public void setTenderNum(long tenderNum) {
        this.tenderNum = tenderNum;
    }

    public String getPublickey() {
        return publickey;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

}
