/*
 * Serves the received-payments screen with two requests on ReceivedPaymentsListModel: myPayment
 * for the summary and receivedPayments for a paged list filtered by borrowStatus. The model
 * answers through the overloaded onSuccess(ReceivedPaymentData) and through onBackPaymentSuccess.
 * Each sends a "200" code to the matching view method, any other code to onException, and a null
 * result to fail with a fixed text. The onSuccess(BaseResultData) overload that the bridge
 * requires does nothing, and transport errors go to loadFailure.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.bean.BorrowRepossessed;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.PageModelListData;
import com.zenlanix.zenlanix.data.ReceivedPaymentData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.ReceivedPaymentsListModel;
import com.zenlanix.zenlanix.mvp.view.ReceivedPaymentsListView;

public class ReceivedPaymentsListPresenter extends BasePresenter<ReceivedPaymentsListView, ReceivedPaymentsListModel> implements BaseDataBridge.ReceivedPaymentsDataDataBridge {

    public ReceivedPaymentsListPresenter(ReceivedPaymentsListView v, Context context) {
        super(v, context);
        model = new ReceivedPaymentsListModel(this);
    }

    public void myPayment() {
        addSubscription(model.myPayment());
    }

    public void receivedPayments(String borrowStatus, int page, int pageSize) {
        // borrowStatus, page and pageSize are passed to the model unchanged. A new list request
        // cancels the one still in flight, so a tab left behind gets no answer.
        repSubscription(model.receivedPayments(borrowStatus, page, pageSize));
    }

    /**
     * Left empty, so anything delivered through this overload never reaches the view.
     */
    @Override
    public void onSuccess(BaseResultData baseResultData) {
    }

    @Override
    public void onFailure(Throwable e) {
        view.loadFailure(e);
    }

    /**
     * A "200" summary goes to view.onSuccess with the whole response.
     */
    @Override
    public void onSuccess(ReceivedPaymentData result) {
        if (result != null) {
            if ("200".equals(result.getCode())) {
                view.onSuccess(result);
            } else {
                view.onException(result);
            }
        } else {
            view.fail("请求失败");
        }
    }

    /**
     * The page is passed on whole; an empty page is not told apart from a full one here.
     */
    @Override
    public void onBackPaymentSuccess(PageModelListData<BorrowRepossessed> result) {
        if (result != null) {
            if ("200".equals(result.getCode())) {
                view.onBackPaymentSuccess(result);
            } else {
                view.onException(result);
            }
        } else {
            view.fail("请求失败");
        }
    }
}
