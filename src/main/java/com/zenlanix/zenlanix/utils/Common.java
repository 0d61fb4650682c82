/*
 * Filters home banners by their content flag and keeps the matches in input order. The result list
 * is only created on the first match, so a null or empty input, or no match at all, returns null
 * rather than an empty list.
 */
package com.zenlanix.zenlanix.utils;

import com.zenlanix.zenlanix.bean.HomeBannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础的统一方法
 */
public class Common {

    public static List<HomeBannerBean> filterBannerList(List<HomeBannerBean> bannerBeanList, int contentFlag) {
        List<HomeBannerBean> resultBannerList = null;
        if (bannerBeanList != null && bannerBeanList.size() > 0) {
            for (int i = 0; i < bannerBeanList.size(); i++) {
                if (bannerBeanList.get(i).getContent_flag() == contentFlag) {
                    if (resultBannerList == null) {
                        resultBannerList = new ArrayList<>();
                    }
                    resultBannerList.add(bannerBeanList.get(i));
                }
            }
        }

        return resultBannerList;
    }

}
