/*
 * Callbacks that hand a screen loaded transaction detail data or a failure message.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.TransactionDetailData;

public interface BuyDetailView extends BaseView {
    void getDataSuccess(TransactionDetailData data);

    void showFail(String msg);
}
