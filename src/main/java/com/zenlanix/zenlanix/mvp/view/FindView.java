/*
 * Callbacks that pass loaded find-page data or a failure message to a screen.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.FindResultData;

public interface FindView extends BaseView {
    void setFindData(FindResultData resultData);

    void onFail(String msg);
}
