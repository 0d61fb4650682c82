/*
 * Serves the asset list screen with three requests on one MyAssetListModel: investManagement for
 * the summary, and userTenderingList and userRepayingOrPaid for paged lists, the latter also
 * filtered by tenderStatus. The model reports each kind of answer through its own bridge callback.
 * Each callback sends a "200" code to the matching view method, any other code to onException, and
 * a null result to fail with a fixed text. onFailure forwards all transport errors to loadFailure,
 * and the generic onSuccess does nothing.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.bean.InvestmentBean;
import com.zenlanix.zenlanix.bean.RepaymentBean;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.InvestManagementData;
import com.zenlanix.zenlanix.data.PageModelListData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.MyAssetListModel;
import com.zenlanix.zenlanix.mvp.view.MyAssetListView;

public class MyAssetListPresenter extends BasePresenter<MyAssetListView, MyAssetListModel> implements BaseDataBridge.MyAssetListDataDataBridge {
    public MyAssetListPresenter(MyAssetListView v, Context context) {
        super(v, context);
        model = new MyAssetListModel(this);
    }


    public void investManagement() {
        addSubscription(model.toInvestManagement());
    }


    public void userTenderingList(int page, int pageSize) {
        // When model is null the request is skipped without any notice to the view. A new list
        // request cancels the one still in flight, so a tab left behind gets no answer.
        if (model != null)
            repSubscription(model.userTenderingList(page, pageSize));
    }


    /**
     * Follows the same null-model rule as userTenderingList; tenderStatus is passed to the model
     * unchanged along with the page values.
     */
    public void userRepayingOrPaid(int page, int pageSize, int tenderStatus) {
        if (model != null)
            repSubscription(model.userRepayingOrPaid(page, pageSize, tenderStatus));
    }


    @Override
    public void onFailure(Throwable e) {
        view.loadFailure(e);
    }

    /**
     * Left empty: results on this screen arrive through the typed callbacks below, so a call here
     * changes nothing in the view.
     */
    @Override
    public void onSuccess(BaseResultData result) {
    }

    @Override
    public void onMyAssetSuccess(InvestManagementData result) {
        if (result != null) {
            if ("200".equals(result.getCode())) {
                view.onInvestManagementSuccess(result);
            } else {
                view.onException(result);
            }
        } else {
            view.fail("请求失败");
        }
    }

    /**
     * Investment pages go to onInvestManagementSuccess, the same view method that receives the
     * summary in onMyAssetSuccess, so that view method gets two different result types.
     */
    @Override
    public void onInvestmentBackSuccess(PageModelListData<InvestmentBean> result) {
        if (result != null) {
            if ("200".equals(result.getCode())) {
                view.onInvestManagementSuccess(result);
            } else {
                view.onException(result);
            }
        } else {
            view.fail("请求失败");
        }
    }

    /**
     * Repayment pages go to onRepaymentSuccess; codes other than "200" and a null result take the
     * same routes as in the other callbacks.
     */
    @Override
    public void onRepaymentBackSuccess(PageModelListData<RepaymentBean> result) {
        if (result != null) {
            if ("200".equals(result.getCode())) {
                view.onRepaymentSuccess(result);
            } else {
                view.onException(result);
            }
        } else {
            view.fail("请求失败");
        }
    }
}
