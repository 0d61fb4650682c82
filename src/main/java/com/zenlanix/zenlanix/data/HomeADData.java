/*
 * Holds only the banner picture list, with the same HomeBannerBean list type and the same name,
 * contentListPic, that HomeData and MyAssetData also carry.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.HomeBannerBean;

import java.util.List;

/**
 * 首页广告数据
 */
public class HomeADData extends BaseResultData{

    private List<HomeBannerBean> contentListPic; // 首页广告数据

    public List<HomeBannerBean> getContentListPic() {
        return contentListPic;
    }

    public void setContentListPic(List<HomeBannerBean> contentListPic) {
        this.contentListPic = contentListPic;
    }
}
