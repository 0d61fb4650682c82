/*
 * Shows only the product list from the home data. loadData calls HomePresenter.loadHomeData, and
 * setHomeData draws getProList into productLayout through HomeFragment.showProducts, so the rows
 * look and react the same as on the home tab.
 */
package com.zenlanix.zenlanix.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.HomeData;
import com.zenlanix.zenlanix.mvp.presenter.HomePresenter;
import com.zenlanix.zenlanix.mvp.ui.BaseFragment;
import com.zenlanix.zenlanix.mvp.view.HomeView;

/**
 * 理财：首页数据里的产品列表
 */
public class FinancialFragment extends BaseFragment<HomePresenter> implements HomeView {

    private LinearLayout productLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_financial;
    }

    @Override
    protected void initPresenter() {
        presenter = new HomePresenter(this, context);
    }

    @Override
    protected void initView(View rootView) {
        productLayout = (LinearLayout) rootView.findViewById(R.id.product_layout);
    }

    @Override
    protected void loadData() {
        showProgress();
        presenter.loadHomeData();
    }

    @Override
    public void setHomeData(HomeData resultData) {
        dismissProgress();
        // showProducts clears the layout first, so each reply redraws the list and does not add to
        // it.
        HomeFragment.showProducts(getActivity(), productLayout, resultData.getProList());
    }

    @Override
    public void onException(BaseResultData resultData) {
        checkException(resultData);
    }

    @Override
    public void loadFailure(Throwable loadThrowable) {
        // Only the progress dialog is closed; no message is shown on network failure.
        dismissProgress();
    }
}
