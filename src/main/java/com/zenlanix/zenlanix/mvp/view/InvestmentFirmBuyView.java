/*
 * Callbacks for a purchase flow: pay-password check passed, order created, purchase done with
 * tender product data, or a failure message.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.TenderProductData;

public interface InvestmentFirmBuyView extends BaseView{
    void onCheckPayPwdSuccess();
    void onBuySuccess(TenderProductData payData);
    void onOrderCreateSuccess(ResultData orderData);
    void onBuyFail(String msg);
}
