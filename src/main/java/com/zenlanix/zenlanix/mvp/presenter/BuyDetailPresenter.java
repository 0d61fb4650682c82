/*
 * Loads the purchase details of one tender for BuyDetailView. transactionDetail passes the tender
 * id to BuyDetailModel, and the model's reply returns through the generic
 * BaseDataBridge<TransactionDetailData> callbacks. A reply with code "200" reaches getDataSuccess,
 * any other code goes to onException, and a missing reply calls showFail(null).
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.TransactionDetailData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.BuyDetailModel;
import com.zenlanix.zenlanix.mvp.view.BuyDetailView;

public class BuyDetailPresenter extends BasePresenter<BuyDetailView, BuyDetailModel> implements BaseDataBridge<TransactionDetailData> {
    public BuyDetailPresenter(BuyDetailView view, Context context) {
        super(view, context);
        model = new BuyDetailModel(this);
    }

    /**
     * @param tenderId 标的ID
     *                 购买详情
     */
    public void transactionDetail(String tenderId) {
        repSubscription(model.transactionDetail(tenderId));
    }

    @Override
    public void onSuccess(TransactionDetailData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.getDataSuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.showFail(null);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // Transport errors skip the code check and reach the view as the raw throwable.
        view.loadFailure(t);
    }
}
