/*
 * Shows the invite summary and two paged lists in one XRecyclerView, whose single adapter picks
 * its list by currentTab. loadData fires the summary request and the first page of both lists
 * together, while pull and scroll gestures touch only the visible tab. Each list keeps two
 * counters: the page about to be requested, set before calling the presenter, and the shown page,
 * advanced only when a non-empty response is applied. Because of this, a failed or empty load-more
 * is retried at the same page. Every response or failure ends both the refresh and the load-more
 * indicators.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.InviteFriendRecordBean;
import com.zenlanix.zenlanix.bean.ReturnRecordBean;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.CapitalRecordData;
import com.zenlanix.zenlanix.data.InviteFriendData;
import com.zenlanix.zenlanix.data.UserCenterData;
import com.zenlanix.zenlanix.mvp.presenter.InviteFriendPresenter;
import com.zenlanix.zenlanix.mvp.view.InviteFriendView;
import com.zenlanix.zenlanix.utils.DoubleUtil;
import com.zenlanix.zenlanix.utils.StringUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 邀请好友：顶部为已邀请人数和累计奖励，下面两个标签：0邀请记录（userRecommendPageApp），
 * 1奖励记录（promotionBenefitsApp）。两个列表各自分页（每页10条，从第1页开始），
 * 下拉刷新当前标签的第1页，滑到底部加载当前标签的下一页。
 */
public class InviteFriendListActivity extends BaseActivity<InviteFriendPresenter> implements InviteFriendView, XRecyclerView.LoadingListener {

    private TextView inviteCount;
    private TextView inviteMoney;
    private TextView tabFriends;
    private TextView tabRewards;
    private XRecyclerView recyclerView;
    private InviteListAdapter adapter;

    /**
     * Page size sent with every list request.
     */
    private int numPerPage = 10;
    //标签索引：0邀请记录；1奖励记录
    private int currentTab = 0;
    //已显示的最后一页 / 正在请求的页
    private int friendPage = 1;
    /**
     * friendRequestPage is the page the next friend response is taken to answer; friendPage moves
     * only when that response is applied.
     */
    private int friendRequestPage = 1;
    private int rewardPage = 1;
    private int rewardRequestPage = 1;

    private List<InviteFriendRecordBean> friendList;
    /**
     * Null until the first page arrives; the adapter treats null as an empty list.
     */
    private List<ReturnRecordBean> rewardList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend_list;
    }

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected String getUiTitle() {
        return "邀请好友";
    }

    @Override
    protected void initPresenter() {
        presenter = new InviteFriendPresenter(this, this);
    }

    @Override
    protected void initView() {
        inviteCount = (TextView) findViewById(R.id.invite_friend_count);
        inviteMoney = (TextView) findViewById(R.id.invite_friend_money);
        tabFriends = (TextView) findViewById(R.id.invite_tab_friends);
        tabRewards = (TextView) findViewById(R.id.invite_tab_rewards);
        recyclerView = (XRecyclerView) findViewById(R.id.invite_recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(this);
        adapter = new InviteListAdapter(this);
        recyclerView.setAdapter(adapter);

        View.OnClickListener tabClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any view other than the rewards tab maps to tab 0, and clicking the tab already
                // shown does nothing.
                int index = v.getId() == R.id.invite_tab_rewards ? 1 : 0;
                if (index != currentTab) {
                    setCurrentTab(index);
                }
            }
        };
        tabFriends.setOnClickListener(tabClick);
        tabRewards.setOnClickListener(tabClick);
        // Runs after the adapter is created because setCurrentTab calls notifyDataSetChanged.
        setCurrentTab(0);
    }

    @Override
    protected void loadData() {
        // One progress indicator covers three requests, and the first callback to arrive dismisses
        // it.
        showProgress();
        presenter.getUserFriend();
        presenter.userRecommendPageApp(friendRequestPage, numPerPage);
        // Both tabs are loaded up front, so switching tabs shows data without a new request.
        presenter.promotionBenefitsApp(rewardRequestPage, numPerPage);
    }

    //设置当前标签，显示该标签已加载的列表
    private void setCurrentTab(int index) {
        currentTab = index;
        tabFriends.setTextColor(getResources().getColor(index == 0 ? R.color.main_table_bar_text_selected : R.color.main_table_bar_text));
        tabRewards.setTextColor(getResources().getColor(index == 1 ? R.color.main_table_bar_text_selected : R.color.main_table_bar_text));
        tabFriends.setBackgroundResource(index == 0 ? R.drawable.tab_title_under_line : R.drawable.transparent_drawable);
        tabRewards.setBackgroundResource(index == 1 ? R.drawable.tab_title_under_line : R.drawable.transparent_drawable);
        // Needed because getItemCount and onBindViewHolder read currentTab; without it the rows of
        // the previous tab would stay on screen.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Refresh also reloads the summary counts.
        presenter.getUserFriend();
        if (currentTab == 0) {
            // Resetting to 1 makes the response replace the list instead of appending to it.
            friendRequestPage = 1;
            presenter.userRecommendPageApp(friendRequestPage, numPerPage);
        } else {
            rewardRequestPage = 1;
            presenter.promotionBenefitsApp(rewardRequestPage, numPerPage);
        }
    }

    @Override
    public void onLoadMore() {
        if (currentTab == 0) {
            // Counts from the shown page, not the last request. Example: with friendPage at 2,
            // page 3 is requested; if it comes back empty, friendPage stays 2 and the next scroll
            // asks for page 3 again.
            friendRequestPage = friendPage + 1;
            presenter.userRecommendPageApp(friendRequestPage, numPerPage);
        } else {
            rewardRequestPage = rewardPage + 1;
            presenter.promotionBenefitsApp(rewardRequestPage, numPerPage);
        }
    }

    /**
     * Ends both indicators because every callback shares this method and none of them tracks which
     * gesture started the request.
     */
    private void stopLoading() {
        dismissProgress();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onInviteFriendSuccess(InviteFriendData resultData) {
        dismissProgress();
        inviteCount.setText(resultData.getRecommendCount() + "人");
        // money falls back to "0.00" when the total is absent.
        inviteMoney.setText(money(resultData.getTotalMoney()) + "元");
    }

    @Override
    public void onInviteFriendRecordSuccess(CapitalRecordData<InviteFriendRecordBean> resultData) {
        stopLoading();
        // With no page model, the list and both page counters stay as they were.
        if (resultData.getPageModel() == null) {
            return;
        }
        List<InviteFriendRecordBean> page = resultData.getPageModel().getList();
        // 第1页替换，之后的页追加；空页不前进页码
        if (friendRequestPage == 1 || friendList == null) {
            // On page 1 the list is replaced even when the page is null or empty, which clears the
            // tab; while the list is still null, a later page is also taken as the whole list.
            friendList = page;
            friendPage = friendRequestPage;
        } else if (page != null && !page.isEmpty()) {
            friendList.addAll(page);
            friendPage = friendRequestPage;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReturnRecordSuccess(CapitalRecordData<ReturnRecordBean> resultData) {
        stopLoading();
        if (resultData.getPageModel() == null) {
            return;
        }
        List<ReturnRecordBean> page = resultData.getPageModel().getList();
        // Uses the same replace-or-append rule as the friend list, applied to the reward counters.
        if (rewardRequestPage == 1 || rewardList == null) {
            rewardList = page;
            rewardPage = rewardRequestPage;
        } else if (page != null && !page.isEmpty()) {
            rewardList.addAll(page);
            rewardPage = rewardRequestPage;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUserCenterData(UserCenterData resultData) {

    }

    @Override
    public void onFail(String msg) {
        stopLoading();
        // Falls back to the generic request-failure text when the server message is blank.
        Toast.makeText(this, StringUtil.isBlank(msg) ? getResources().getString(R.string.request_fail) : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadFailure(Throwable throwable) {
        stopLoading();
        Toast.makeText(this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(BaseResultData result) {
        stopLoading();
        checkException(result);
    }

    private static String money(BigDecimal value) {
        // A null amount shows as "0.00"; any other value is converted to a double and formatted by
        // DoubleUtil.format2Dec.
        return value == null ? "0.00" : DoubleUtil.format2Dec(value.doubleValue());
    }

    /**
     * 手机号中间4位打码，其余原样
     */
    private static String account(String account) {
        // Accounts shorter than 11 characters, such as "abc", are shown unchanged, and null
        // becomes an empty string.
        return account != null && account.length() >= 11 ? StringUtil.phoneToString(account) : (account == null ? "" : account);
    }

    /**
     * 当前标签的列表：邀请记录显示好友帐号、注册时间和奖励；奖励记录显示好友帐号、说明、时间和返现金额
     */
    class InviteListAdapter extends RecyclerView.Adapter<InviteListAdapter.ViewHolder> {
        private LayoutInflater mInflater;

        InviteListAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // Counts whichever list the current tab shows; a list that is still null before its
            // first response counts as 0.
            List<?> list = currentTab == 0 ? friendList : rewardList;
            return list == null ? 0 : list.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(mInflater.inflate(R.layout.item_invite_friend, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Both tabs use the same row layout; only the text written into the three fields
            // differs.
            if (currentTab == 0) {
                InviteFriendRecordBean friend = friendList.get(position);
                String name = account(friend.getUserAccount());
                // The real name is appended in full-width parentheses only when it is not blank.
                if (StringUtil.isNotBlank(friend.getUserRealname())) {
                    name += "（" + friend.getUserRealname() + "）";
                }
                holder.name.setText(name);
                holder.date.setText("注册时间：" + StringUtil.getDate(friend.getUserAddtime()));
                // Both tabs prefix the amount with "+" and append "元", so a null amount shows as
                // "+0.00元".
                holder.money.setText("+" + money(friend.getRecommendMoney()) + "元");
            } else {
                ReturnRecordBean reward = rewardList.get(position);
                holder.name.setText(account(reward.getUserAccount()));
                String date = StringUtil.getDate(reward.getAddTime());
                // When a remark exists it comes before the date, separated by two spaces;
                // otherwise only the date is shown.
                holder.date.setText(StringUtil.isNotBlank(reward.getRemark()) ? reward.getRemark() + "  " + date : date);
                holder.money.setText("+" + money(reward.getReturnMoney()) + "元");
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView date;
            TextView money;

            ViewHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.invite_item_name);
                date = (TextView) itemView.findViewById(R.id.invite_item_date);
                money = (TextView) itemView.findViewById(R.id.invite_item_money);
            }
        }
    }
}
