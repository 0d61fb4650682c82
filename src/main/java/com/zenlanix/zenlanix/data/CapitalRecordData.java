/*
 * Response type that wraps one PageModelBean of element type T, so each caller picks the record
 * type while keeping the BaseResultData fields.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.PageModelBean;

/**
 * 资金记录 响应数据
 */
public class CapitalRecordData<T> extends BaseResultData{

    private PageModelBean<T> pageModel;

    public PageModelBean<T> getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModelBean<T> pageModel) {
        this.pageModel = pageModel;
    }
}
