/*
 * Home tab: a single loadHomeData call through HomePresenter fills the banner carousel, the
 * platform figures line and the product list. initView places the AutoScrollViewManager's view in
 * the banner frame, and setHomeData feeds it banners filtered by HOME_BANNER_CONTENT_FLAG.
 * showProducts is static and package-visible so FinancialFragment draws the same rows. Each row
 * opens InvestmentDetailsActivity with the product's eid and percent.
 */
package com.zenlanix.zenlanix.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.ProductInfoBean;
import com.zenlanix.zenlanix.constant.ConstantValue;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.HomeData;
import com.zenlanix.zenlanix.manager.AutoScrollViewManager;
import com.zenlanix.zenlanix.mvp.presenter.HomePresenter;
import com.zenlanix.zenlanix.mvp.ui.BaseFragment;
import com.zenlanix.zenlanix.mvp.ui.InvestmentDetailsActivity;
import com.zenlanix.zenlanix.mvp.view.HomeView;
import com.zenlanix.zenlanix.utils.Common;

import java.util.List;

/**
 * 首页：banner、平台数据和产品列表
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    private AutoScrollViewManager autoScrollViewManager;
    private TextView platformTv;
    private LinearLayout productLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initPresenter() {
        presenter = new HomePresenter(this, context);
    }

    @Override
    protected void initView(View rootView) {
        // The manager is created with the activity, and only its scroll view is added into the
        // home_banner_layout frame.
        autoScrollViewManager = new AutoScrollViewManager(getActivity());
        ((FrameLayout) rootView.findViewById(R.id.home_banner_layout)).addView(autoScrollViewManager.getAutoScrollView());
        platformTv = (TextView) rootView.findViewById(R.id.home_platform_tv);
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
        // Only the banners that Common.filterBannerList keeps for the home flag reach the
        // carousel.
        autoScrollViewManager.setBannerList(Common.filterBannerList(resultData.getContentListPic(), ConstantValue.HOME_BANNER_CONTENT_FLAG));
        // The home_platform format string receives the user count first and the generalized total
        // amount second, in that order.
        platformTv.setText(getString(R.string.home_platform, resultData.getUserNum(), resultData.getGeneralizeTotalAmt()));
        showProducts(getActivity(), productLayout, resultData.getProList());
    }

    /**
     * 产品列表，点击进入产品详情
     */
    static void showProducts(final Context context, LinearLayout productLayout, List<ProductInfoBean> proList) {
        // Clearing first keeps reloads from stacking rows; a null list leaves the layout empty.
        productLayout.removeAllViews();
        if (proList == null) {
            return;
        }
        for (final ProductInfoBean product : proList) {
            // Rows are inflated with the passed context, which both callers supply as
            // getActivity().
            View item = LayoutInflater.from(context).inflate(R.layout.item_product, productLayout, false);
            ((TextView) item.findViewById(R.id.pro_name)).setText(product.getPro_name());
            ((TextView) item.findViewById(R.id.pro_rate)).setText(product.getPro_rate() + "%");
            ((TextView) item.findViewById(R.id.pro_limit)).setText(product.getPro_limit() + "天");
            ((TextView) item.findViewById(R.id.pro_percent)).setText(context.getString(R.string.pro_percent,
                    product.getPercent() == null ? 0 : product.getPercent().doubleValue() * 100));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InvestmentDetailsActivity.class);
                    intent.putExtra(InvestmentDetailsActivity.EID, product.getEid());
                    // The detail screen gets the raw fraction, for example 0.35, not the value
                    // times 100; a null percent becomes 0.
                    intent.putExtra(InvestmentDetailsActivity.PERCENT, product.getPercent() == null ? 0 : product.getPercent().doubleValue());
                    // Both callers pass an Activity, so starting from this context needs no
                    // new-task flag.
                    context.startActivity(intent);
                }
            });
            productLayout.addView(item);
        }
    }

    @Override
    public void onException(BaseResultData resultData) {
        // Errors go to BaseFragment's checkException; the progress dialog is not closed on this
        // path.
        checkException(resultData);
    }

    @Override
    public void loadFailure(Throwable loadThrowable) {
        dismissProgress();
    }
}
