/*
 * One callback passing home data to a screen; errors can only arrive through the inherited base
 * callbacks.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.HomeData;

public interface HomeView extends BaseView {
    void setHomeData(HomeData resultData);
}
