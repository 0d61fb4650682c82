/*
 * Holds two separate lists of FindBean from one response; both have the same element type, but
 * each is read through its own getter and setter.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.FindBean;

import java.util.List;

/**
 * 从接口获取并下载到本地的数据（其中两个部分对应相应的数据结构）：自动上下滚动轮播---发现页（资讯页）,
 */
public class FindResultData extends BaseResultData {

    /**
     * Either list can be null when it was never set; the getters do not replace it with an empty
     * list.
     */
    private List<FindBean> announcement; //公告类型--自动上下滚动轮播
    private List<FindBean> development; //发展历程---发现页（资讯页）


    public List<FindBean> getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(List<FindBean> announcement) {
        this.announcement = announcement;
    }

    public List<FindBean> getDevelopment() {
        return development;
    }

    public void setDevelopment(List<FindBean> development) {
        this.development = development;
    }
}
