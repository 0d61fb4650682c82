/*
 * Asset tab: shows the account name, the available balance and the cashback total, and sends nine
 * entry views to their screens. loadData does nothing; instead, each onResume requests data
 * through MyAssetPresenter.userFundApp, but only when User.isLogin() is true, and the reply
 * arrives in setMyAssetData. One onClick handles every entry and picks the Intent by view id.
 */
package com.zenlanix.zenlanix.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.MyAssetData;
import com.zenlanix.zenlanix.mvp.presenter.MyAssetPresenter;
import com.zenlanix.zenlanix.mvp.ui.BaseFragment;
import com.zenlanix.zenlanix.mvp.ui.CapitalRecordActivity;
import com.zenlanix.zenlanix.mvp.ui.LotteryWheelActivity;
import com.zenlanix.zenlanix.mvp.ui.MyAssetListActivity;
import com.zenlanix.zenlanix.mvp.ui.ReceivedPaymentsListActivity;
import com.zenlanix.zenlanix.mvp.ui.RechargeActivity;
import com.zenlanix.zenlanix.mvp.ui.SignActivity;
import com.zenlanix.zenlanix.mvp.ui.UserCenterActivity;
import com.zenlanix.zenlanix.mvp.ui.WelfareActivity;
import com.zenlanix.zenlanix.mvp.view.MyAssetView;
import com.zenlanix.zenlanix.utils.User;

/**
 * 我的资产：资产数据和各功能入口，需要登录
 */
public class MyAssetFragment extends BaseFragment<MyAssetPresenter> implements MyAssetView, View.OnClickListener {

    private TextView accountTv;
    private TextView availableTv;
    private TextView cashbackTv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_asset;
    }

    @Override
    protected void initPresenter() {
        presenter = new MyAssetPresenter(this, context);
    }

    @Override
    protected void initView(View rootView) {
        accountTv = (TextView) rootView.findViewById(R.id.asset_account);
        availableTv = (TextView) rootView.findViewById(R.id.asset_available);
        cashbackTv = (TextView) rootView.findViewById(R.id.asset_cashback);
        // Each id here must exist in fragment_my_asset, because the findViewById result is used
        // directly; the same ids are switched on in onClick.
        int[] entries = {R.id.asset_user_center, R.id.asset_recharge, R.id.asset_withdraw, R.id.asset_investment,
                R.id.asset_payments, R.id.asset_capital_record, R.id.asset_sign, R.id.asset_lottery, R.id.asset_welfare};
        for (int id : entries) {
            // The fragment itself is the listener for all nine entries.
            rootView.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void loadData() {
    }

    /**
     * 每次显示都刷新，充值、购买后回来数据已变
     */
    @Override
    public void onResume() {
        super.onResume();
        // When the user is not logged in, nothing is requested and the fields keep what they last
        // showed.
        if (User.isLogin()) {
            presenter.userFundApp();
        }
    }

    @Override
    public void setMyAssetData(MyAssetData resultData) {
        // Falls back to the locally stored account when the reply has no user object.
        accountTv.setText(resultData.getUser() == null ? User.getUserAccount() : resultData.getUser().getUserAccount());
        // When userAccount is missing, the balance keeps its old text; otherwise the amount's
        // string form is shown followed by 元.
        if (resultData.getUserAccount() != null) {
            availableTv.setText(resultData.getUserAccount().getAvailableMoney() + "元");
        }
        // The cashback line formats the generalized total into the asset_cashback string.
        cashbackTv.setText(getString(R.string.asset_cashback, resultData.getGeneralizeTotalAmt()));
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case only builds the Intent; a single startActivity call below launches it.
        switch (v.getId()) {
            case R.id.asset_user_center:
                intent = new Intent(getActivity(), UserCenterActivity.class);
                break;
            case R.id.asset_recharge:
                // Recharge and withdraw share RechargeActivity: the TYPE extra is 0 for recharge
                // here and 1 for withdraw below.
                intent = new Intent(getActivity(), RechargeActivity.class).putExtra(RechargeActivity.TYPE, 0);
                break;
            case R.id.asset_withdraw:
                intent = new Intent(getActivity(), RechargeActivity.class).putExtra(RechargeActivity.TYPE, 1);
                break;
            case R.id.asset_investment:
                intent = new Intent(getActivity(), MyAssetListActivity.class);
                break;
            case R.id.asset_payments:
                intent = new Intent(getActivity(), ReceivedPaymentsListActivity.class);
                break;
            case R.id.asset_capital_record:
                intent = new Intent(getActivity(), CapitalRecordActivity.class);
                break;
            case R.id.asset_sign:
                intent = new Intent(getActivity(), SignActivity.class);
                break;
            case R.id.asset_lottery:
                intent = new Intent(getActivity(), LotteryWheelActivity.class);
                break;
            // Default covers asset_welfare and any other id registered in initView.
            default:
                intent = new Intent(getActivity(), WelfareActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    public void onException(BaseResultData resultData) {
        checkException(resultData);
    }

    @Override
    public void loadFailure(Throwable loadThrowable) {
    }
}
