/*
 * Shows a one-level list of areas so the user can pick a province or a city, then hands the pick
 * back to the caller. The intent supplies the level (type), an optional parent id and an initial
 * list, which initView shows at once. loadData then asks RechargePresenter for the areas under the
 * parent id, and getAreaDataSuccess swaps that result into the adapter. A tap reaches
 * onSelectCityClick, which returns the chosen AreaBean with a result code that depends on type. Of
 * the RechargeView callbacks, only the area and error ones do anything here.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.adapter.SelectCityAdapter;
import com.zenlanix.zenlanix.bean.AreaBean;
import com.zenlanix.zenlanix.data.AreaData;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.RechargeData;
import com.zenlanix.zenlanix.data.UserWithDrawCashData;
import com.zenlanix.zenlanix.mvp.presenter.RechargePresenter;
import com.zenlanix.zenlanix.mvp.view.RechargeView;
import com.zenlanix.zenlanix.utils.StringUtil;

import java.util.List;

public class SelectCityActivity extends BaseActivity<RechargePresenter> implements RechargeView, SelectCityAdapter.SelectCityClickListener {

    /**
     * Intent extra keys: TYPE and PID are read on start, DATA holds the initial area list, and
     * DATA_SELECT carries the chosen AreaBean back.
     */
    public static final String TYPE = "type";
    public static final String PID = "pid";
    public static final String DATA = "data";
    public static final String DATA_SELECT = "data_select";

    @BindView(R.id.city_recyclerView)
    XRecyclerView cityRecyclerView;

    /**
     * Starts as the list passed in DATA, which may be null. It is replaced by the server list
     * whenever a non-null AreaData arrives.
     */
    List<AreaBean> areaList;

    /**
     * 1 means province level. Any other value, including the default 0 when the extra is absent,
     * is treated as city level.
     */
    private int type;
    private String pid = null;

    private SelectCityAdapter selectCityAdapter;

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected String getUiTitle() {
        // Title reads "Select province" for type 1 and "Select city" otherwise.
        return type == 1 ? "选择省份" : "选择城市";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void initIntent() {
        super.initIntent();

        type = getIntent().getIntExtra(TYPE, 0);
        pid = getIntent().getStringExtra(PID);

        // Unchecked cast: DATA must hold a serializable List of AreaBean or be absent, in which
        // case the list stays null.
        areaList = (List<AreaBean>) getIntent().getSerializableExtra(DATA);

    }

    @Override
    protected void initPresenter() {
        presenter = new RechargePresenter(this, this);
    }

    @Override
    protected void loadData() {
        showProgress();

        // A blank or missing pid falls back to a fixed id, so a request is always sent.
        if (StringUtil.isNotBlank(pid)) {
            presenter.getAreaDataApp(pid);
        } else {
            presenter.getAreaDataApp("999999999");
        }

    }

    @Override
    protected void initView() {

        cityRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        cityRecyclerView.setPullRefreshEnabled(false);
        cityRecyclerView.setLoadingMoreEnabled(false);
        cityRecyclerView.setRefreshProgressStyle(22);
        cityRecyclerView.setArrowImageView(R.drawable.pull_to_refresh_iconfont_downgrey);

        // Passes this activity both as context and as the click listener, so taps land in
        // onSelectCityClick.
        selectCityAdapter = new SelectCityAdapter(this, null, areaList, this);

        cityRecyclerView.setAdapter(selectCityAdapter);

    }

    @Override
    public void onSelectCityClick(AreaBean areaBean) {

        // Reuses the launching intent as the result, so its original extras travel back along with
        // DATA_SELECT.
        Intent intent = getIntent();
        intent.putExtra(DATA_SELECT, areaBean);

        // Callers tell province from city by result code: SELECT_PROVINCE for type 1, SELECT_CITY otherwise.
        if (type == 1) {
            setResult(RechargeActivity.SELECT_PROVINCE, intent);
        } else {
            setResult(RechargeActivity.SELECT_CITY, intent);
        }

        finish();

    }

    @Override
    public void getRechargeSuccess(RechargeData resultData) {

    }

    @Override
    public void rechargeSuccess() {

    }

    @Override
    public void getWithdrawalsSuccess(UserWithDrawCashData resultData) {

    }

    @Override
    public void appleWithdrawalsSuccess(String msg) {

    }

    @Override
    public void getFail300(String msg) {

    }

    @Override
    public void getFail(String msg) {

    }

    @Override
    public void getAreaDataSuccess(AreaData resultData) {

        // Clears the progress that loadData showed before touching the list.
        dismissProgress();
        cityRecyclerView.refreshComplete();
        cityRecyclerView.loadMoreComplete();

        // A null result keeps the current list, but the adapter is still handed the list and
        // refreshed.
        if (resultData != null) {
            areaList = resultData.getAreas();
        }

        selectCityAdapter.setList(areaList);
        selectCityAdapter.notifyDataSetChanged();

    }

    @Override
    public void loadFailure(Throwable throwable) {

        // Only hides the progress; the list keeps whatever it showed before.
        dismissProgress();

    }

    @Override
    public void onException(BaseResultData result) {

        dismissProgress();
        checkException(result);

    }

}
