/*
 * Backs the product purchase screen. payEG, joinBbin, checkChannel and purchase each forward to
 * InvestmentProBuyModel and pass the result to repSubscription. Replies come through
 * InvestmentProBuyDataBridge in four callbacks; each sends code "200" to its own view method,
 * other codes to onException, and a null reply to showFail(null). purchase takes every amount and
 * rate as a String, unlike the BigDecimal and int values used by
 * InvestmentFirmBuyPresenter.tenderProduct.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.data.InvestmentProBuyData;
import com.zenlanix.zenlanix.data.InvestmentProBuyPurchaseData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.InvestmentProBuyModel;
import com.zenlanix.zenlanix.mvp.view.InvestmentProBuyView;

public class InvestmentProBuyPresenter extends BasePresenter<InvestmentProBuyView, InvestmentProBuyModel> implements BaseDataBridge.InvestmentProBuyDataBridge {

    public InvestmentProBuyPresenter(InvestmentProBuyView view, Context context) {
        super(view, context);
        model = new InvestmentProBuyModel(this);
    }

    public void payEG() {
        repSubscription(model.payEG());

    }

    public void joinBbin() {
        repSubscription(model.joinBbin());

    }

    public void checkChannel(String eid) {
        repSubscription(model.checkChannel(eid));
    }


    /**
     * All six values are forwarded as strings in the given order; no parsing or range check
     * happens here.
     */
    public void purchase(String proAddRate, String proAmount, String proLimit, String proRate, String signProductId, String tenderAmount) {
        repSubscription(model.purchase(proAddRate, proAmount, proLimit, proRate, signProductId, tenderAmount));
    }

    @Override
    public void onSuccess(ResultData resultData) {
        // A "200" reply typed as plain ResultData is always reported as joinBbinSuccess. Any reply
        // that arrives through this generic callback therefore shows up at the view as a join
        // result.
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                view.joinBbinSuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.showFail(null);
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
            view.showFail(null);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        view.loadFailure(t);
    }

    @Override
    public void onInvestmentProBuySuccess(InvestmentProBuyData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            // Only "200" counts as success here, whereas InvestmentDetailsPresenter's callback of
            // the same name also accepts "300".
            if ("200".equals(code)) {
                view.investmentProBuySuccess(resultData);
            } else {
                view.onException(resultData);
            }
        } else {
            view.showFail(null);
        }
    }

    @Override
    public void onSaveInvestmentProBuySuccess(InvestmentProBuyPurchaseData resultData) {
        if (null != resultData) {
            String code = resultData.getCode();
            if ("200".equals(code)) {
                // A "200" purchase reply is passed whole, as InvestmentProBuyPurchaseData, to
                // saveInvestmentProBuySuccess.
                view.saveInvestmentProBuySuccess(resultData);

            } else {
                view.onException(resultData);
            }
        } else {
            view.showFail(null);
        }

    }

}
