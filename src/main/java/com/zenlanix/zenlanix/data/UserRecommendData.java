/*
 * Holds one PageModelBean, stored and returned unchanged by its getter and setter, on top of what
 * BaseResultData carries.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.PageModelBean;

/** 
 * 推荐好友
 */
public class UserRecommendData extends BaseResultData {
    private PageModelBean pageModel;

    public PageModelBean getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModelBean pageModel) {
        this.pageModel = pageModel;
    }


}
