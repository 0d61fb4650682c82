package com.zenlanix.zenlanix.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.adapter.MyAssetListAdapter;
import com.zenlanix.zenlanix.bean.InvestmentBean;
import com.zenlanix.zenlanix.bean.RepaymentBean;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.InvestManagementData;
import com.zenlanix.zenlanix.data.PageModelListData;
import com.zenlanix.zenlanix.mvp.presenter.MyAssetListPresenter;
import com.zenlanix.zenlanix.mvp.view.MyAssetListView;
import com.zenlanix.zenlanix.widget.RecycleViewDivider;

import java.util.List;

/**
 * Shows the user's investments as three tabs below a summary of totals and per-tab counts, and
 * pages each tab's list with pull-to-refresh and load-more. loadData highlights the current tab
 * and asks the presenter for the summary; only when that succeeds does onInvestManagementSuccess
 * request the tab's first page through load. Tab 0 pages arrive in the PageModelListData overload
 * of onInvestManagementSuccess, and tab 1 and 2 pages in onRepaymentSuccess; page 1 replaces the
 * tab's list and later pages append to it. mCurPage is shared by all tabs: tab changes and refresh
 * reset it to 1, load-more raises it, and each failure callback steps it back.
 */
public class MyAssetListActivity extends BaseFragmentActivity<MyAssetListPresenter> implements XRecyclerView.LoadingListener, MyAssetListView {
    /**
     * Assigned by MyAssetListActivity$$ViewBinder and set back to null by its unbind.
     */
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab3)
    TextView tab3;
    @BindView(R.id.asset_money)
    TextView assetMoney;
    @BindView(R.id.earned_profit)
    TextView earnedProfit;
    @BindView(R.id.earning_profit)
    TextView earningProfit;
    /**
     * One adapter receives all three tab lists and the summary; every reply passes currentTab to
     * it before notifyDataSetChanged.
     */
    private MyAssetListAdapter adapter;

    /**
     * Latest summary, also handed to the adapter.
     */
    private InvestManagementData investManagementData;
    private List<InvestmentBean> investmentList;
    /**
     * 1-based page last requested for the current tab; all tabs share it, so every tab change
     * resets it.
     */
    private int mCurPage = 1;
    /**
     * Page size sent with every list request.
     */
    private int numPerPage = 10;
    //标签索引：0投标中列表；1还款中列表；2已还清列表
    private int currentTab = 0;
    /**
     * Accumulated pages of tab 1's list: a page-1 reply replaces it, and later pages are appended
     * to the same list object.
     */
    private List<RepaymentBean> repaymentingList;
    /**
     * Accumulated pages of tab 2's list, kept the same way.
     */
    private List<RepaymentBean> repaymenedList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_asset_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new MyAssetListPresenter(this, this);
    }

    @Override
    protected void initIntent() {
        super.initIntent();
    }

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected String getUiTitle() {
        return getResources().getString(R.string.my_investment);
    }

    @Override
    protected int getHeaderStyle() {
        return HEADER_STYLE_ORANGE;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setPullRefreshEnabled(true);
        // Pull-down calls onRefresh and reaching the end calls onLoadMore on this activity.
        recyclerView.setLoadingListener(this);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setArrowImageView(R.drawable.pull_to_refresh_iconfont_downgrey);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, 10, getResources().getColor(R.color.colorAccent)));
        adapter = new MyAssetListAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // Highlights the tab and resets mCurPage to 1 before asking for the summary. The list
        // itself is requested only from the summary's success callback, so if the summary fails no
        // list loads until the user refreshes or switches tabs.
        setCurrentTab(currentTab);
        presenter.investManagement();
    }


    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3})
    public void onClickView(View v) {
        // Tapping the tab already selected does nothing; any other tab is highlighted and its page
        // 1 is requested, which replaces whatever list that tab held.
        switch (v.getId()) {
            case R.id.tab1:
                if (currentTab != 0) {
                    currentTab = 0;
                    setCurrentTab(currentTab);
                    onRefresh();
                }
                break;
            case R.id.tab2:
                if (currentTab != 1) {
                    currentTab = 1;
                    setCurrentTab(currentTab);
                    onRefresh();
                }
                break;
            case R.id.tab3:
                if (currentTab != 2) {
                    currentTab = 2;
                    setCurrentTab(currentTab);
                    onRefresh();
                }
                break;
        }
    }


    //设置当前标签
    private void setCurrentTab(int index) {
        // Every call restarts paging; an index other than 0, 1 or 2 changes no tab styles.
        mCurPage = 1;
        if (index == 0) {//标签选中状态
            tab1.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));
            tab2.setTextColor(getResources().getColor(R.color.main_table_bar_text));
            tab3.setTextColor(getResources().getColor(R.color.main_table_bar_text));
            tab1.setBackgroundResource(R.drawable.tab_title_under_line);
            tab2.setBackgroundResource(R.drawable.transparent_drawable);
            tab3.setBackgroundResource(R.drawable.transparent_drawable);
        } else if (index == 1) {
            tab1.setTextColor(getResources().getColor(R.color.main_table_bar_text));
            tab2.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));
            tab3.setTextColor(getResources().getColor(R.color.main_table_bar_text));
            tab1.setBackgroundResource(R.drawable.transparent_drawable);
            tab2.setBackgroundResource(R.drawable.tab_title_under_line);
            tab3.setBackgroundResource(R.drawable.transparent_drawable);
        } else if (index == 2) {
            tab1.setTextColor(getResources().getColor(R.color.main_table_bar_text));
            tab2.setTextColor(getResources().getColor(R.color.main_table_bar_text));
            tab3.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));
            tab1.setBackgroundResource(R.drawable.transparent_drawable);
            tab2.setBackgroundResource(R.drawable.transparent_drawable);
            tab3.setBackgroundResource(R.drawable.tab_title_under_line);
        }
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the reply callback replace the tab's list instead of appending to it.
        mCurPage = 1;
        load();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; if the request fails, backToLoadedPage lowers it again.
        mCurPage++;
        load();
    }

    private void load() {
        // Tab 0 asks for the tendering list. Tab 1 passes 3 and any other tab value passes 4 to
        // userRepayingOrPaid, whose reply comes to onRepaymentSuccess.
        if (currentTab == 0) {
            presenter.userTenderingList(mCurPage, numPerPage);
        } else if (currentTab == 1) {
            presenter.userRepayingOrPaid(mCurPage, numPerPage, 3);
        } else {
            presenter.userRepayingOrPaid(mCurPage, numPerPage, 4);
        }
    }

    @Override
    public void onInvestManagementSuccess(InvestManagementData data) {
        // A null summary leaves the header unchanged and requests no list. Counts fill the tab
        // labels: a repaying count of 5 makes tab2 read 还款中5笔. The three sums get a 元 suffix.
        if (data != null) {
            investManagementData = data;
            adapter.setInvestManagementData(investManagementData);
            tab1.setText("投标中" + data.getTenderMiddleCount() + "笔");
            tab2.setText("还款中" + data.getRepayingCount() + "笔");
            tab3.setText("已还清" + data.getPaidCount() + "笔");
            assetMoney.setText(data.getSumAmount() + "元");
            earnedProfit.setText(data.getSumProfitE() + "元");
            earningProfit.setText(data.getSumProfitS() + "元");
            // Requests the current tab's list at the current page, which loadData or a tab change
            // has just reset to 1.
            load();
        }
    }

    @Override
    public void onInvestManagementSuccess(PageModelListData<InvestmentBean> data) {
        // Both indicators stop before the reply is checked, so a null reply still ends the
        // spinner.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        if (data != null && data.getPageModel() != null) {
            // A reply that arrives after the user has left tab 0 is dropped. Page 1 replaces the
            // list; on page 3 with 10 per page, the earlier 20 items are kept and 10 appended,
            // giving 30.
            if (currentTab == 0) {
                if (mCurPage == 1)
                    investmentList = data.getPageModel().getList();
                else {
                    if (investmentList != null)
                        investmentList.addAll(data.getPageModel().getList());
                    else investmentList = data.getPageModel().getList();
                }
                adapter.setCurrentTab(currentTab);
                adapter.setInvestmentList(investmentList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRepaymentSuccess(PageModelListData<RepaymentBean> resultData) {
        // Stops the indicators before checking the reply, as for tab 0.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        if (resultData != null && resultData.getPageModel() != null) {
            // Ignored while tab 0 is selected. Tab 1 fills repaymentingList and any other tab
            // fills repaymenedList; each is replaced on page 1 and appended to afterwards.
            if (currentTab != 0) {
                if (currentTab == 1) {
                    if (mCurPage == 1) {
                        repaymentingList = resultData.getPageModel().getList();
                    } else {
                        if (repaymentingList != null) {
                            repaymentingList.addAll(resultData.getPageModel().getList());
                        } else repaymentingList = resultData.getPageModel().getList();
                    }
                    adapter.setRepaymenList(repaymentingList);
                } else {
                    if (mCurPage == 1) {
                        repaymenedList = resultData.getPageModel().getList();
                    } else {
                        if (repaymenedList != null) {
                            repaymenedList.addAll(resultData.getPageModel().getList());
                        } else repaymenedList = resultData.getPageModel().getList();
                    }
                    adapter.setRepaymenedList(repaymenedList);
                }
                adapter.setCurrentTab(currentTab);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void fail(String msg) {
        // Each failure path steps the page back, stops both indicators and redraws the current tab
        // with the data it already held.
        backToLoadedPage();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        adapter.setCurrentTab(currentTab);
        adapter.notifyDataSetChanged();
        dismissProgress();
        // A null, empty or whitespace-only message such as "  " is replaced by the request_fail
        // string.
        Toast.makeText(this, (msg == null || "".equals(msg.trim())) ? getResources().getString(R.string.request_fail) : msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void loadFailure(Throwable throwable) {
        // Shows a fixed network message; the throwable's details are not displayed.
        backToLoadedPage();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        adapter.setCurrentTab(currentTab);
        adapter.notifyDataSetChanged();
        dismissProgress();
        Toast.makeText(this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(BaseResultData result) {
        backToLoadedPage();
        adapter.setCurrentTab(currentTab);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        dismissProgress();
        // checkException from the base activity handles the result after the list state has been
        // restored.
        checkException(result);
    }

    /** A page that failed is asked for again by the next load-more. */
    private void backToLoadedPage() {
        // The page never drops below 1. If page 3 fails, mCurPage returns to 2.
        if (mCurPage > 1) {
            mCurPage--;
        }
    }


}
