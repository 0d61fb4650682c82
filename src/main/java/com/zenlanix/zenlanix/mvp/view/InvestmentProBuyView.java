/*
 * Callbacks for a product purchase screen reporting loaded BbinData, purchase data, a join result
 * or a saved purchase. A single showFail callback carries the failure message for all of these
 * steps.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.data.InvestmentProBuyData;
import com.zenlanix.zenlanix.data.InvestmentProBuyPurchaseData;
import com.zenlanix.zenlanix.data.ResultData;

public interface InvestmentProBuyView extends BaseView {
    void getDataSuccess(BbinData bbinData);
    void investmentProBuySuccess(InvestmentProBuyData resultData);
    void joinBbinSuccess(ResultData resultData);
    void saveInvestmentProBuySuccess(InvestmentProBuyPurchaseData data);
    void showFail(String msg);
}
