/*
 * Holds a PageModelBean and two String-to-String code maps, each exposed through plain accessors.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.PageModelBean;

import java.util.Map;

public class TranscationRecordData extends BaseResultData {
    private PageModelBean pageModel;

    /**
     * Keyed by String, unlike the Integer-keyed maps elsewhere in this package. This class has no
     * lookup method, so callers read names from the map directly and get null for an unknown code.
     */
    private Map<String, String> ALL_TRADE_CODE;

    private Map<String, String> ALL_TRADE_CODE_TYPE;

    public PageModelBean getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModelBean pageModel) {
        this.pageModel = pageModel;
    }

    public Map<String, String> getALL_TRADE_CODE() {
        return ALL_TRADE_CODE;
    }

    public void setALL_TRADE_CODE(Map<String, String> aLL_TRADE_CODE) {
        ALL_TRADE_CODE = aLL_TRADE_CODE;
    }

    public Map<String, String> getALL_TRADE_CODE_TYPE() {
        return ALL_TRADE_CODE_TYPE;
    }

    public void setALL_TRADE_CODE_TYPE(Map<String, String> aLL_TRADE_CODE_TYPE) {
        ALL_TRADE_CODE_TYPE = aLL_TRADE_CODE_TYPE;
    }

}
