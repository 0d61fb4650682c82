/*
 * Drives a product detail screen: it loads product info, checks a channel for an id, and fetches
 * two kinds of Bbin data. Each request forwards to InvestmentDetailsModel and hands the result to
 * repSubscription. Replies arrive through four typed callbacks of InvestmentDetailDataBridge, and
 * every one sends a null reply to showProInfoFail(null) and an unaccepted code to onException.
 * Both Bbin callbacks call view.getDataSuccess, with either a BbinData or a BbinDetailData
 * argument.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.data.BbinDetailData;
import com.zenlanix.zenlanix.data.InvestmentProBuyData;
import com.zenlanix.zenlanix.data.ShopProInfoData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.InvestmentDetailsModel;
import com.zenlanix.zenlanix.mvp.view.InvestmentDetailsView;

public class InvestmentDetailsPresenter extends BasePresenter<InvestmentDetailsView, InvestmentDetailsModel> implements BaseDataBridge.InvestmentDetailDataBridge {
    public InvestmentDetailsPresenter(InvestmentDetailsView view, Context context) {
        super(view, context);
        model = new InvestmentDetailsModel(this);
    }

    public void showProInfo(String eid) {
        repSubscription(model.showProInfo(eid));
    }

    public void checkChannel(String eid) {
        repSubscription(model.checkChannel(eid));
    }

    public void repayEG() {

        repSubscription(model.repayEG());
    }

    public void bbinDetail() {

        repSubscription(model.bbinDetail());
    }

    @Override
    public void onSuccess(ShopProInfoData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.showProInfoSuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            // A missing product-info reply calls showProInfoFail with no message, leaving the view
            // to choose its text.
            view.showProInfoFail(null);
        }
    }

    @Override
    public void onInvestmentProBuySuccess(InvestmentProBuyData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            // Code "300" is accepted as success alongside "200", unlike the same callback in
            // InvestmentProBuyPresenter. For example, a reply with code "300" reaches
            // investmentProBuySuccess rather than onException.
            if ("200".equals(code) || "300".equals(code)) {
                view.investmentProBuySuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.showProInfoFail(null);
        }
    }

    @Override
    public void onBbinDataSuccess(BbinData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.getDataSuccess(resultData);

            } else {
                view.onException(resultData);
            }
        } else {
            view.showProInfoFail(null);
        }
    }

    @Override
    public void onBbinDetailDataSuccess(BbinDetailData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                // The same view method is called for BbinDetailData as for BbinData in
                // onBbinDataSuccess above.
                view.getDataSuccess(resultData);

            } else {
                view.onException(resultData);
            }
        } else {
            view.showProInfoFail(null);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        view.loadFailure(t);
    }


}
