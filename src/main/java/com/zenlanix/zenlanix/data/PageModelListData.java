/*
 * Generic response that wraps one PageModelBean of element type T, with the same shape as
 * CapitalRecordData, so each list request picks its own T.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.PageModelBean;

/**
 * 返回部分列表数据的基类
 */
public class PageModelListData<T> extends BaseResultData {
    private PageModelBean<T> pageModel;

    public PageModelBean<T> getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModelBean<T> pageModel) {
        this.pageModel = pageModel;
    }
}
