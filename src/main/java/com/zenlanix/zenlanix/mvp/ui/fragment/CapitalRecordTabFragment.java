/*
 * Shows one page of the capital record list, chosen by the tab argument and loaded through
 * CapitalRecordPresenter in pages of numPerPage rows. Pull-to-refresh and load-more only set
 * requestPage and call load(), which picks the presenter request by tab; replies come back through
 * the CapitalRecordView callbacks. onSuccess(CapitalRecordData) either replaces recordData or
 * appends to its list, then hands the whole object to the adapter. The adapter's cancel button
 * leads to qxCashValue, whose reply reloads page 1. Every reply path stops the progress dialog and
 * the list's refresh and load-more animations.
 */
package com.zenlanix.zenlanix.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.adapter.CapitalRecordAdapter;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.CapitalRecordData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.mvp.presenter.CapitalRecordPresenter;
import com.zenlanix.zenlanix.mvp.ui.BaseFragment;
import com.zenlanix.zenlanix.mvp.view.CapitalRecordView;
import com.zenlanix.zenlanix.utils.MyToast;
import com.zenlanix.zenlanix.utils.StringUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 资金记录的一页（CapitalRecordActivity 的 ViewPager）。tab 从1开始：1全部 2充值 3提现 4投资 5奖励。
 * 分页：每页10条，页码从1开始，下拉刷新第1页，滑到底部加载下一页。
 */
public class CapitalRecordTabFragment extends BaseFragment<CapitalRecordPresenter> implements CapitalRecordView, CapitalRecordAdapter.CancelBtnListener, XRecyclerView.LoadingListener {

    private static final String TAB = "tab";

    //交易代码：21 买入（投资）；33 推荐奖励（奖励）
    private static final int TRADE_CODE_INVEST = 21;
    private static final int TRADE_CODE_REWARD = 33;

    /**
     * Defaults to 1 when no arguments were set; any value outside 2 to 5 takes the "all" branch in
     * load().
     */
    private int tab = 1;
    private int numPerPage = 10;
    //已显示的最后一页
    private int mCurPage = 1;
    //正在请求的页
    private int requestPage = 1;

    private XRecyclerView recyclerView;
    private CapitalRecordAdapter adapter;
    /**
     * Holds the accumulated result: later pages are added into its page model's list, so the
     * adapter is always given this one object.
     */
    private CapitalRecordData recordData;

    /**
     * The tab goes into the arguments Bundle rather than a field, so Android can restore it when
     * it recreates the fragment.
     */
    public static CapitalRecordTabFragment newInstance(int tab) {
        CapitalRecordTabFragment fragment = new CapitalRecordTabFragment();
        Bundle args = new Bundle();
        args.putInt(TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // tab is read before super.onCreate, so it is already set when the base class's onCreate
        // runs.
        if (getArguments() != null) {
            tab = getArguments().getInt(TAB, 1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_capital_record_tab;
    }

    @Override
    protected void initPresenter() {
        presenter = new CapitalRecordPresenter(this, context);
    }

    @Override
    protected void initView(View rootView) {
        recyclerView = (XRecyclerView) rootView.findViewById(R.id.capital_record_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(this);
        // The adapter gets this fragment as its CancelBtnListener, so cancel presses in a row
        // arrive in onCancelBtnListener.
        adapter = new CapitalRecordAdapter(context, this);
        //适配器的标签从0开始
        adapter.setIndex(tab - 1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // The progress dialog shown here is closed by stopLoading on success, failure, exception
        // or network error.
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
        // Example: with pages 1 and 2 shown, mCurPage is 2 and this asks for page 3; if page 3
        // comes back empty, mCurPage stays 2 and the next scroll asks for page 3 again.
        requestPage = mCurPage + 1;
        load();
    }

    private void load() {
        // Example: tab 4 calls transcationRecordPageS(21, 10, requestPage); tab 1, or any unlisted
        // value, passes null as the trade code so that no code is given.
        switch (tab) {
            case 2: //充值
                presenter.getReChargeRecord(numPerPage, requestPage);
                break;
            case 3: //提现
                presenter.getWithDrawRecord(numPerPage, requestPage);
                break;
            case 4: //投资
                presenter.transcationRecordPageS(TRADE_CODE_INVEST, numPerPage, requestPage);
                break;
            case 5: //奖励
                presenter.transcationRecordPageS(TRADE_CODE_REWARD, numPerPage, requestPage);
                break;
            default: //全部
                presenter.transcationRecordPageS(null, numPerPage, requestPage);
                break;
        }
    }

    /**
     * Ends the header and footer animations whichever one started the request, so one helper
     * serves both refresh and load-more.
     */
    private void stopLoading() {
        dismissProgress();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onSuccess(CapitalRecordData resultData) {
        stopLoading();
        // A null result or page model leaves both the shown list and mCurPage unchanged.
        if (resultData == null || resultData.getPageModel() == null) {
            return;
        }
        List page = resultData.getPageModel().getList();
        // The result replaces what is shown on page 1, or when nothing is stored yet to append to,
        // such as a load-more reply that arrives before any list exists.
        if (requestPage == 1 || recordData == null || recordData.getPageModel() == null
                || recordData.getPageModel().getList() == null) {
            // 第1页替换整个列表
            recordData = resultData;
            mCurPage = requestPage;
        } else if (page != null && !page.isEmpty()) {
            // 之后的页追加到同一个列表；空页不前进页码，下次仍请求这一页
            recordData.getPageModel().getList().addAll(page);
            mCurPage = requestPage;
        }
        // addAll changes the list in place, so notifyDataSetChanged is needed to redraw every row.
        adapter.setData(recordData);
        adapter.notifyDataSetChanged();
    }

    /**
     * 撤销提现（qxCashValue）的结果
     */
    @Override
    public void onSuccess(ResultData resultData) {
        dismissProgress();
        // A non-blank server message wins over the default text; reloading from page 1 shows the
        // cancelled withdrawal's new state.
        MyToast.showToast(context, StringUtil.isNotBlank(resultData.getMsg()) ? resultData.getMsg() : "撤销成功");
        onRefresh();
    }

    @Override
    public void onFail(String msg) {
        stopLoading();
        MyToast.showToast(context, StringUtil.isBlank(msg) ? getResources().getString(R.string.request_fail) : msg);
    }

    @Override
    public void onCancelBtnListener(long id, BigDecimal money) {
        // The dialog opened here is closed by the cancel reply or by any of the failure callbacks.
        showProgress();
        presenter.qxCashValue(id, money);
    }

    @Override
    public void onException(BaseResultData result) {
        // Spinners are stopped first, then checkException in BaseFragment handles the error
        // result.
        stopLoading();
        checkException(result);
    }

    @Override
    public void loadFailure(Throwable throwable) {
        stopLoading();
        // A network failure shows a fixed tip instead of the throwable's message.
        MyToast.showToast(context, getResources().getString(R.string.network_fail_tip));
    }
}
