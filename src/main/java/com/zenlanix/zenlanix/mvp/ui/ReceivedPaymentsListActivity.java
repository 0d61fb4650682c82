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
import com.zenlanix.zenlanix.bean.BorrowRepossessed;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.PageModelListData;
import com.zenlanix.zenlanix.data.ReceivedPaymentData;
import com.zenlanix.zenlanix.mvp.presenter.ReceivedPaymentsListPresenter;
import com.zenlanix.zenlanix.mvp.view.ReceivedPaymentsListView;
import com.zenlanix.zenlanix.widget.RecycleViewDivider;

import java.util.List;

/**
 * Lists the user's received and awaited repayments in two tabs under a total for each, and pages
 * each list with pull-to-refresh and load-more. loadData shows a progress dialog, highlights the
 * current tab and asks for the summary. onSuccess writes the counts and sums, then requests the
 * tab's list through load. onBackPaymentSuccess takes the pages for both tabs, replacing a tab's
 * list on page 1 and appending later pages; it and each failure callback close the dialog.
 * mCurPage is shared by both tabs: tab changes and refresh reset it, load-more raises it, and
 * failures step it back.
 */
public class ReceivedPaymentsListActivity extends BaseFragmentActivity<ReceivedPaymentsListPresenter> implements XRecyclerView.LoadingListener, ReceivedPaymentsListView {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.asset_money)
    TextView assetMoney;
    @BindView(R.id.earning_profit)
    TextView earningProfit;
    /**
     * Same adapter class that MyAssetListActivity uses; tabs are passed to it as currentTab + 3.
     */
    private MyAssetListAdapter adapter;

    /**
     * Latest summary received in onSuccess.
     */
    private ReceivedPaymentData receivedPaymentData;
    /**
     * 1-based page last requested, shared by both tabs.
     */
    private int mCurPage = 1;
    private int numPerPage = 10;
    //标签索引：0已回款列表；1待回款列表；
    private int currentTab = 0;

    /**
     * Accumulated pages of tab 1's "brWait" list; getList below holds the same for tab 0's "brGet"
     * list.
     */
    private List<BorrowRepossessed> waitList;
    private List<BorrowRepossessed> getList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_payments_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new ReceivedPaymentsListPresenter(this, this);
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
        return getResources().getString(R.string.my_back);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setPullRefreshEnabled(true);
        // Pull-down calls onRefresh and reaching the end calls onLoadMore.
        recyclerView.setLoadingListener(this);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setArrowImageView(R.drawable.pull_to_refresh_iconfont_downgrey);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, 10, getResources().getColor(R.color.colorAccent)));
        adapter = new MyAssetListAdapter(context);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void loadData() {
        // The dialog opened here is closed by onBackPaymentSuccess or a failure callback;
        // onSuccess itself does not close it.
        showProgress();
        setCurrentTab(currentTab);
        presenter.myPayment();
    }


    @OnClick({R.id.tab1, R.id.tab2})
    public void onClickView(View v) {
        // Re-tapping the selected tab does nothing; the other tab is highlighted and its page 1 is
        // fetched.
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
        }
    }


    //设置当前标签
    private void setCurrentTab(int index) {
        // Restarts paging; an index other than 0 or 1 changes no tab styles.
        mCurPage = 1;
        if (index == 0) {//标签选中状态
            tab1.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));
            tab2.setTextColor(getResources().getColor(R.color.main_table_bar_text));
            tab1.setBackgroundResource(R.drawable.tab_title_under_line);
            tab2.setBackgroundResource(R.drawable.transparent_drawable);
        } else if (index == 1) {
            tab1.setTextColor(getResources().getColor(R.color.main_table_bar_text));
            tab2.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));
            tab1.setBackgroundResource(R.drawable.transparent_drawable);
            tab2.setBackgroundResource(R.drawable.tab_title_under_line);
        }
    }

    @Override
    public void onRefresh() {
        // Page 1 makes onBackPaymentSuccess replace the list.
        mCurPage = 1;
        load();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request and lowered again by backToLoadedPage if the request fails.
        mCurPage++;
        load();
    }

    private void load() {
        // Tab 0 asks for "brGet" and tab 1 for "brWait"; any other tab value sends no request.
        if (currentTab == 0) {
            presenter.receivedPayments("brGet", mCurPage, numPerPage);
        } else if (currentTab == 1) {
            presenter.receivedPayments("brWait", mCurPage, numPerPage);
        }
    }

    @Override
    public void onSuccess(ReceivedPaymentData data) {
        // A null summary leaves the header as it was and loads no list. Counts go into the tab
        // labels: a wait count of 2 gives 待收回款2笔. The sums are shown as plain numbers.
        if (data != null) {
            receivedPaymentData = data;
            tab1.setText("已收回款" + data.getCountGet() + "笔");
            tab2.setText("待收回款" + data.getCountWait() + "笔");

            assetMoney.setText(String.valueOf(data.getSumGetMoney()));
            earningProfit.setText(String.valueOf(data.getSumWaitMoney()));
            // Fetches the current tab's list at the current page, which loadData or a tab change
            // has reset to 1.
            load();
        }
    }



    @Override
    public void onBackPaymentSuccess(PageModelListData<BorrowRepossessed> resultData) {
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        dismissProgress();
        if (resultData != null && resultData.getPageModel() != null) {
            // Tab 0 fills getList and any other tab fills waitList. Page 1 replaces the list and
            // later pages are appended, so page 2 with 10 per page grows 10 items to 20.
            if (currentTab == 0) {
                if (mCurPage == 1)
                    getList = resultData.getPageModel().getList();
                else {
                    if (getList != null)
                        getList.addAll(resultData.getPageModel().getList());
                    else getList = resultData.getPageModel().getList();
                }
                adapter.setGetList(getList);

            } else {
                if (mCurPage == 1)
                    waitList = resultData.getPageModel().getList();
                else {
                    if (waitList != null)
                        waitList.addAll(resultData.getPageModel().getList());
                    else waitList = resultData.getPageModel().getList();
                }
                adapter.setWaitList(waitList);

            }
            // Adds 3 so the adapter gets 3 or 4, apart from the 0 to 2 that MyAssetListActivity
            // passes to the same adapter class.
            adapter.setCurrentTab(currentTab + 3);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail(String msg) {
        // Steps the page back, closes the dialog and both indicators, and sets the adapter tab
        // again; a blank or whitespace-only message becomes the request_fail string.
        backToLoadedPage();
        dismissProgress();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        adapter.setCurrentTab(currentTab + 3);
        Toast.makeText(this, (msg == null || "".equals(msg.trim())) ? getResources().getString(R.string.request_fail) : msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void loadFailure(Throwable throwable) {
        // Same recovery as fail, with a fixed network message.
        backToLoadedPage();
        dismissProgress();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        adapter.setCurrentTab(currentTab + 3);
        Toast.makeText(this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(BaseResultData result) {
        // Steps the page back, closes the dialog and hands the result to checkException.
        backToLoadedPage();
        dismissProgress();
        checkException(result);
        adapter.setCurrentTab(currentTab + 3);
    }

    /** A page that failed is asked for again by the next load-more. */
    private void backToLoadedPage() {
        // The page never drops below 1: a failed page 2 returns mCurPage to 1, and a failed page 1
        // leaves it at 1.
        if (mCurPage > 1) {
            mCurPage--;
        }
    }


}
