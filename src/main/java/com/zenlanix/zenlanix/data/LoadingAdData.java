/*
 * Holds the startup picture list, the popup picture list and a flag for whether a popup exists,
 * each passed through plain accessors.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.HomeBannerBean;

import java.util.List;

/**
 * 开机启动页广告
 */
public class LoadingAdData extends BaseResultData {

    private List<HomeBannerBean> appStart; //开机启动页图片地址(有可能是多个 显示的时候取第一个)
    private List<HomeBannerBean> appDialogs; //弹窗信息图片地址 (有可能是多个 显示的时候 根据id来取展示哪一个,跳转H5也是)
    /**
     * The flag is stored on its own and is not computed from appDialogs, so it can be true while
     * that list is null or empty; check both before showing a popup.
     */
    private boolean isAdDialogExist; //是否有弹窗信息

    public List<HomeBannerBean> getAppDialogs() {
        return appDialogs;
    }

    public void setAppDialogs(List<HomeBannerBean> appDialogs) {
        this.appDialogs = appDialogs;
    }

    public List<HomeBannerBean> getAppStart() {
        return appStart;
    }

    public void setAppStart(List<HomeBannerBean> appStart) {
        this.appStart = appStart;
    }


    public boolean isAdDialogExist() {
        return isAdDialogExist;
    }

    public void setIsAdDialogExist(boolean adDialogExist) {
        isAdDialogExist = adDialogExist;
    }
}
