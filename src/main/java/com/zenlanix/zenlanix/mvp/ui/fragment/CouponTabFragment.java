/*
 * Shows one coupon tab. The tab argument fixes typeUri in onCreate, and typeUri then picks both
 * the adapter's type and the presenter request. Refresh and load-more set requestPage and call
 * load(); replies come through the CouponView callbacks. couponSuccess takes this tab's list out
 * of the RedCardData with currentList, and either replaces couponData on page 1 or appends to that
 * list afterwards, before handing the whole object to the adapter. Every failure path runs
 * stopLoading before it shows a message or calls checkException.
 */
package com.zenlanix.zenlanix.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.adapter.CouponAdapter;
import com.zenlanix.zenlanix.constant.ConstantValue;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.RedCardData;
import com.zenlanix.zenlanix.mvp.presenter.CouponPresenter;
import com.zenlanix.zenlanix.mvp.ui.BaseFragment;
import com.zenlanix.zenlanix.mvp.view.CouponView;
import com.zenlanix.zenlanix.utils.MyToast;
import com.zenlanix.zenlanix.utils.StringUtil;

import java.util.List;

/**
 * 卡券的一页（WelfareActivity 的 ViewPager）。tab 从1开始：1红包 2现金券 3加息券 4礼品券。
 * 现金券用 personalCouponCash：它先取红包再取现金券，把现金券列表并进红包的结果，
 * 这样现金券行的状态名（RedCardData.nameByStatus 读 RED_RECORD_STATUS_MAP）也有数据；
 * 其余用 personalCoupon(类型, 页码)。页码从1开始，下拉刷新第1页，滑到底部加载下一页。
 */
public class CouponTabFragment extends BaseFragment<CouponPresenter> implements CouponView, XRecyclerView.LoadingListener {

    private static final String TAB = "tab";

    private int tab = 1;
    /**
     * A starting value only: onCreate always sets it again from tab.
     */
    private String typeUri = ConstantValue.COUPON_RED;
    //已显示的最后一页
    private int mCurPage = 1;
    //正在请求的页
    private int requestPage = 1;

    private XRecyclerView recyclerView;
    private CouponAdapter adapter;
    /**
     * Holds the page-1 result; later pages are appended into one of its lists, so the other fields
     * of page 1 stay with it.
     */
    private RedCardData couponData;

    public static CouponTabFragment newInstance(int tab) {
        CouponTabFragment fragment = new CouponTabFragment();
        Bundle args = new Bundle();
        args.putInt(TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            tab = getArguments().getInt(TAB, 1);
        }
        // This runs before super.onCreate, and typeUri is used later in initView and load(); tab 1
        // or any unknown value falls to COUPON_RED.
        switch (tab) {
            case 2:
                typeUri = ConstantValue.COUPON_CASH;
                break;
            case 3:
                typeUri = ConstantValue.COUPON_JIAXI;
                break;
            case 4:
                typeUri = ConstantValue.COUPON_GIFT;
                break;
            default:
                typeUri = ConstantValue.COUPON_RED;
                break;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_tab;
    }

    @Override
    protected void initPresenter() {
        presenter = new CouponPresenter(this, context);
    }

    @Override
    protected void initView(View rootView) {
        recyclerView = (XRecyclerView) rootView.findViewById(R.id.coupon_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(this);
        // The adapter is fixed to this tab's typeUri for the fragment's whole life.
        adapter = new CouponAdapter(context, typeUri);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        showProgress();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        requestPage = 1;
        load();
    }

    @Override
    public void onLoadMore() {
        // Same paging rule as refresh: after page 2 is shown this asks for page 3, and an empty
        // reply leaves mCurPage at 2.
        requestPage = mCurPage + 1;
        load();
    }

    private void load() {
        // The cash tab calls personalCouponCash with only the page; every other tab passes typeUri
        // to personalCoupon.
        if (ConstantValue.COUPON_CASH.equals(typeUri)) {
            presenter.personalCouponCash(requestPage);
        } else {
            presenter.personalCoupon(typeUri, requestPage);
        }
    }

    private void stopLoading() {
        dismissProgress();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    /**
     * 当前标签对应的列表
     */
    private List currentList(RedCardData data) {
        // The cases must match onCreate's switch (2 cash, 3 getIHRInforMationList, 4 present, else
        // red packet), so the list read here belongs to the type that was requested.
        switch (tab) {
            case 2:
                return data.getCashList();
            case 3:
                return data.getIHRInforMationList();
            case 4:
                return data.getPresentList();
            default:
                return data.getRedPacketList();
        }
    }

    @Override
    public void couponSuccess(RedCardData resultData) {
        stopLoading();
        // A null result changes nothing but still ends the spinners.
        if (resultData == null) {
            return;
        }
        List page = currentList(resultData);
        List shown = couponData == null ? null : currentList(couponData);
        // shown is null when nothing is stored yet, or when the stored object has no list for this
        // tab; in both cases the reply replaces it. Example: page 1 gives 10 cash items, page 2
        // brings 10 more, addAll makes 20 and mCurPage becomes 2.
        if (requestPage == 1 || shown == null) {
            // 第1页替换（也带来状态名称表）
            couponData = resultData;
            mCurPage = requestPage;
        } else if (page != null && !page.isEmpty()) {
            // 之后的页追加到当前类型的列表；空页不前进页码
            shown.addAll(page);
            mCurPage = requestPage;
        }
        // The adapter always receives couponData, so it sees the appended rows after
        // notifyDataSetChanged.
        adapter.setData(couponData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void couponFail(String msg) {
        stopLoading();
        // A blank message is replaced by the request_fail string.
        MyToast.showToast(context, StringUtil.isBlank(msg) ? getResources().getString(R.string.request_fail) : msg);
    }

    @Override
    public void onException(BaseResultData result) {
        stopLoading();
        checkException(result);
    }

    @Override
    public void loadFailure(Throwable throwable) {
        stopLoading();
        MyToast.showToast(context, getResources().getString(R.string.network_fail_tip));
    }
}
