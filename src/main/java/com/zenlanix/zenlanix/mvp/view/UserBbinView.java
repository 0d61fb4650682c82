/*
 * Callbacks passing loaded BbinData or a failure message to a screen.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.BbinData;

public interface UserBbinView extends BaseView {
    void getDataSuccess(BbinData bbinData);

    void showFail(String msg);
}
