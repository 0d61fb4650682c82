/*
 * One callback passing asset data to a screen; errors reach it through the base callbacks.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.MyAssetData;

public interface MyAssetView extends BaseView {
    void setMyAssetData(MyAssetData resultData);
}
