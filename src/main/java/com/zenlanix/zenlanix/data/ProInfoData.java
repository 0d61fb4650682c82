/*
 * Holds a single ProductInfo on top of whatever BaseResultData carries, read and written through
 * one getter and setter pair.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.ProductInfo;

/**
 * 详情页面的返回数据
 */
public class ProInfoData extends BaseResultData {
    private ProductInfo proInfo;

    public ProductInfo getProInfo() {
        return proInfo;
    }

    public void setProInfo(ProductInfo proInfo) {
        this.proInfo = proInfo;
    }
}
