/*
 * Bundles a BbinBean, an int status code and a User from one response, all set and read through
 * plain accessors.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.BbinBean;
import com.zenlanix.zenlanix.bean.User;

/**
 * 获取币赢产品具体详情和用户状态
 */
public class BbinDetailData extends BaseResultData {

    private BbinBean proInfo; //币赢产品信息
    /**
     * An instance that is never given a cun reads 0, which is the value listed for a normal jump.
     */
    private int cun; //1.功能暂未开放；2.未登录；3.未签署; 0.正常跳转；
    private User user; //用户信息

    public BbinBean getProInfo() {
        return proInfo;
    }

    public void setProInfo(BbinBean proInfo) {
        this.proInfo = proInfo;
    }

    public int getCun() {
        return cun;
    }

    public void setCun(int cun) {
        this.cun = cun;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
