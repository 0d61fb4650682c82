/*
 * Gathers what the home screen shows from one response: banners and floating pictures, the product
 * list, platform totals, the user's account, sign-in counts and user data. Apart from plain
 * getters and setters, getProductInfoBySimborId filters proList by the value of getPro_simbor and
 * reads the stored list without changing it. Every field is held by reference as set, so lists and
 * beans passed in are shared with the caller.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.DalilySignCensusBean;
import com.zenlanix.zenlanix.bean.HomeBannerBean;
import com.zenlanix.zenlanix.bean.HomeInfoBean;
import com.zenlanix.zenlanix.bean.ProductInfoBean;
import com.zenlanix.zenlanix.bean.User;
import com.zenlanix.zenlanix.bean.UserAccountBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页显示：banner和产品数据
 */
public class HomeData extends BaseResultData {

    /**
     * Kept as a String exactly as received; nothing here parses it as a time.
     */
    private String times; // 系统当前时间
    private List<HomeBannerBean> contentListPic; // banner
    /**
     * Same element type as contentListPic, but kept as a separate list with its own accessors.
     */
    private List<HomeBannerBean> xuanfuPics;

    private List<ProductInfoBean> proList; //产品数据

    private String picChannelId; //banner渠道Id

    /**
     * Stored and returned as the same array reference, so changes made through the getter show up
     * in this object.
     */
    private double[] bigArray; //sdk数据

    /**
     * Int field, so an instance where it was never set reads 0, which is the can-buy value.
     */
    private int ableBuyNewBIE; //是否能够购买新手标   //1 不能购买     0 可以购买

    private String generalizeTotalAmt; //首页理财+人数

    /**
     * Kept as a String, unlike the int userNum it arrives with.
     */
    private String rfto; //转化率，和userNum同时返回
    private BigDecimal hq_AllM; //固定话费累积
    private int userNum; // 投资人数
    private HomeInfoBean totalTenderMessage; //投资总笔数、总成交额

    private UserAccountBean userAccount; //用户资产账户

    private DalilySignCensusBean census; //每日签到数据

    private User user; //用户数据

    public int getAbleBuyNewBIE() {
        return ableBuyNewBIE;
    }

    public void setAbleBuyNewBIE(int ableBuyNewBIE) {
        this.ableBuyNewBIE = ableBuyNewBIE;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public HomeInfoBean getTotalTenderMessage() {
        return totalTenderMessage;
    }

    public void setTotalTenderMessage(HomeInfoBean totalTenderMessage) {
        this.totalTenderMessage = totalTenderMessage;
    }

    public BigDecimal getHq_AllM() {
        return hq_AllM;
    }

    public void setHq_AllM(BigDecimal hq_AllM) {
        this.hq_AllM = hq_AllM;
    }

    public String getRfto() {
        return rfto;
    }

    public void setRfto(String rfto) {
        this.rfto = rfto;
    }

    public List<ProductInfoBean> getProList() {
        return proList;
    }

    public void setProList(List<ProductInfoBean> proList) {
        this.proList = proList;
    }

    public double[] getBigArray() {
        return bigArray;
    }

    public void setBigArray(double[] bigArray) {
        this.bigArray = bigArray;
    }

    public List<HomeBannerBean> getContentListPic() {
        return contentListPic;
    }

    public void setContentListPic(List<HomeBannerBean> contentListPic) {
        this.contentListPic = contentListPic;
    }

    public String getPicChannelId() {
        return picChannelId;
    }

    public void setPicChannelId(String picChannelId) {
        this.picChannelId = picChannelId;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public UserAccountBean getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccountBean userAccount) {
        this.userAccount = userAccount;
    }

    public String getGeneralizeTotalAmt() {
        return generalizeTotalAmt;
    }

    public void setGeneralizeTotalAmt(String generalizeTotalAmt) {
        this.generalizeTotalAmt = generalizeTotalAmt;
    }

    public DalilySignCensusBean getCensus() {
        return census;
    }

    public void setCensus(DalilySignCensusBean census) {
        this.census = census;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<HomeBannerBean> getXuanfuPics() {
        return xuanfuPics;
    }

    public void setXuanfuPics(List<HomeBannerBean> xuanfuPics) {
        this.xuanfuPics = xuanfuPics;
    }

    // 从Home 数据中获取对应simborId 的产品
    public List<ProductInfoBean> getProductInfoBySimborId(int simborId) {
        // Starts as null and becomes a list only on the first match, so no match, a null proList
        // and an empty proList all return null, never an empty list.
        List<ProductInfoBean> productBeanList = null;
        if (proList != null && proList.size() > 0) {
            for (int i = 0; i < proList.size(); i++) {
                // Example: with pro_simbor values 1, 2, 1 and simborId 1, the first and third
                // products are added in their original order; simborId 5 adds none.
                if (proList.get(i).getPro_simbor() == simborId) {
                    if (productBeanList == null) {
                        productBeanList = new ArrayList<>();
                    }
                    productBeanList.add(proList.get(i));
                }
            }
        }
        // Callers must null-check the result before iterating it.
        return productBeanList;
    }
}
