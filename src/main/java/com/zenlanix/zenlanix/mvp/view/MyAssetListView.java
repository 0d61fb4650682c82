/*
 * Callbacks for an asset list screen: a paged list of investments, a paged list of repayments, an
 * InvestManagementData summary, or a failure message.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.bean.InvestmentBean;
import com.zenlanix.zenlanix.bean.RepaymentBean;
import com.zenlanix.zenlanix.data.InvestManagementData;
import com.zenlanix.zenlanix.data.PageModelListData;

public interface MyAssetListView extends BaseView {
    void onInvestManagementSuccess(PageModelListData<InvestmentBean> resultData);

    void onRepaymentSuccess(PageModelListData<RepaymentBean> resultData);

    /**
     * Overloads onInvestManagementSuccess; the argument type decides which one is called.
     */
    void onInvestManagementSuccess(InvestManagementData resultData);

    void fail(String msg);
}
