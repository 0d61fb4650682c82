/*
 * Callbacks for an investment detail screen: two getDataSuccess overloads picked by argument type,
 * BbinData or BbinDetailData, a purchase data result, and product info. The only failure callback
 * belongs to product info; other errors can reach the screen only through the inherited base
 * callbacks.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.BbinData;
import com.zenlanix.zenlanix.data.BbinDetailData;
import com.zenlanix.zenlanix.data.InvestmentProBuyData;
import com.zenlanix.zenlanix.data.ShopProInfoData;

public interface InvestmentDetailsView extends BaseView{
    void getDataSuccess(BbinData bbinData);
    void getDataSuccess(BbinDetailData bbinDetailData);
    void investmentProBuySuccess(InvestmentProBuyData proBuyData);
    void showProInfoSuccess(ShopProInfoData resultData);


    void showProInfoFail(String msg);

}
