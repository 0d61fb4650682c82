/*
 * Callbacks for a received-payments screen: a ReceivedPaymentData result, a paged list of
 * BorrowRepossessed entries, or a failure message.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.bean.BorrowRepossessed;
import com.zenlanix.zenlanix.data.PageModelListData;
import com.zenlanix.zenlanix.data.ReceivedPaymentData;

public interface ReceivedPaymentsListView extends BaseView {
    void onSuccess(ReceivedPaymentData resultData);
    void onBackPaymentSuccess(PageModelListData<BorrowRepossessed> resultData);
    void fail(String msg);
}
