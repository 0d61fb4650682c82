/*
 * Response type that carries one BbinBean, proInfo, on top of the fields it inherits from
 * BaseResultData.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.BbinBean;

/**
 * 获取币赢产品出借和公告信息列表
 */
public class BbinData extends BaseResultData {

    private BbinBean proInfo;

    public BbinBean getProInfo() {
        return proInfo;
    }

    public void setProInfo(BbinBean proInfo) {
        this.proInfo = proInfo;
    }
}
