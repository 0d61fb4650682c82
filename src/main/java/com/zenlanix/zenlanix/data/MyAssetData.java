/*
 * Carries the data behind the asset page: user and account beans, sign-in counts, a time string,
 * banner pictures and a channel id, plus three running totals kept as doubles. The shared parts
 * reuse the field names and types of HomeData. Fields are stored and returned by reference.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.DalilySignCensusBean;
import com.zenlanix.zenlanix.bean.HomeBannerBean;
import com.zenlanix.zenlanix.bean.User;
import com.zenlanix.zenlanix.bean.UserAccountBean;

import java.util.List;

/**
 * 我的资产中（我的资产,金额,安全）
 */
public class MyAssetData extends BaseResultData {

    private User user; //我的资产、安全中的用户信息

    private UserAccountBean userAccount; //我的资产里面的用户资产信息

    private DalilySignCensusBean census; //签到获取的积分等信息（底部专用）

    /**
     * Same name and String type as the field in HomeData; nothing here parses it.
     */
    private String times; // 系统当前时间  (底部使用)
    private List<HomeBannerBean> contentListPic; //底部banner和下拉框  (底部使用)
    private String picChannelId; // banner  (底部使用)

    /**
     * A double here, while HomeData keeps a field of the same name as a String, so code that moves
     * the value between the two must convert it.
     */
    private double generalizeTotalAmt; // 累计返现

    private double totalGiveProfit; //累计赠送理财收益

    /**
     * Like the other two totals it is a double, so decimal money values can carry binary rounding
     * error; all three read 0.0 until set.
     */
    private double usedRedAmtCnt; //历史已用金额

    public double getUsedRedAmtCnt() {
        return usedRedAmtCnt;
    }

    public void setUsedRedAmtCnt(double usedRedAmtCnt) {
        this.usedRedAmtCnt = usedRedAmtCnt;
    }

    public double getTotalGiveProfit() {
        return totalGiveProfit;
    }

    public void setTotalGiveProfit(double totalGiveProfit) {
        this.totalGiveProfit = totalGiveProfit;
    }

    public double getGeneralizeTotalAmt() {
        return generalizeTotalAmt;
    }

    public void setGeneralizeTotalAmt(double generalizeTotalAmt) {
        this.generalizeTotalAmt = generalizeTotalAmt;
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
}
