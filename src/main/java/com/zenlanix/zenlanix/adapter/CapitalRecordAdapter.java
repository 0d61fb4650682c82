/*
 * Shows a paged list of money records in a RecyclerView, where a single tab index decides how
 * every row is drawn. getItemViewType maps that index to one of five row types, and
 * onCreateViewHolder inflates the shared record layout for those types or a footer for any other
 * value. onBindViewHolder casts the list item at the position to the bean class for that type,
 * fills some sections and hides the others. The values index and data must match, since the casts
 * assume that the list holds the bean class for the current index. The cancel link passes a
 * withdrawal's id and amount to the CancelBtnListener, and the detail link opens
 * BuyDetailActivity.
 */
package com.zenlanix.zenlanix.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.RecordAllBean;
import com.zenlanix.zenlanix.bean.RecordRechargeBean;
import com.zenlanix.zenlanix.bean.RecordWithDrawBean;
import com.zenlanix.zenlanix.data.CapitalRecordData;
import com.zenlanix.zenlanix.mvp.ui.BuyDetailActivity;
import com.zenlanix.zenlanix.utils.DoubleUtil;
import com.zenlanix.zenlanix.utils.StringUtil;

import java.math.BigDecimal;

public class CapitalRecordAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private CancelBtnListener listener;
    private Context context;

    /**
     * Type codes only need to differ from each other and from the -1 that getItemViewType returns
     * for an unknown index, which then falls through to the footer holder.
     */
    private static final int TYPE_ALL = 41;
    private static final int TYPE_RECHARGE = 42;
    private static final int TYPE_WITHDRAW = 43;
    private static final int TYPE_INVEST = 44;
    private static final int TYPE_REWARD = 45;

    /**
     * Tab index from 0 to 4 chosen by the caller; it is the same for all rows, so every row has
     * the same view type at a given time. Neither setter notifies the RecyclerView, so the caller
     * must ask for a refresh.
     */
    private int index;
    /**
     * May be null; getItemCount treats that case as zero rows.
     */
    private CapitalRecordData data;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setData(CapitalRecordData data) {
        this.data = data;
    }

    /**
     * context is kept beside the inflater because the detail link uses it to start
     * BuyDetailActivity.
     */
    public CapitalRecordAdapter(Context context, CapitalRecordAdapter.CancelBtnListener listener) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // All five record types use capital_record_item_layout and differ only in which sections
        // stay visible; any other viewType, such as -1, gets the footer layout.
        switch (viewType) {
            case TYPE_ALL: //全部流水
            case TYPE_RECHARGE: //充值记录
            case TYPE_WITHDRAW: //提现记录
            case TYPE_INVEST: //投资记录
            case TYPE_REWARD: //回款记录
                view = mInflater.inflate(R.layout.capital_record_item_layout, parent, false);
                holder = new ViewHolder(view);
                break;
            default:
                view = mInflater.inflate(R.layout.home_floor_footer, parent, false);
                holder = new FooterViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type comes from index rather than from the holder, so the cast to ViewHolder below
        // assumes that index has not changed since the holder was created.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ALL: //全部流水
                ViewHolder allHolder = (ViewHolder) holder;
                // The item at this position must be a RecordAllBean, or the cast throws
                // ClassCastException.
                RecordAllBean allRecord = (RecordAllBean) data.getPageModel().getList().get(position);
                allHolder.capitalType.setText(allRecord.getTradeCodeString(allRecord.getTradeCode()));
                allHolder.capitalTime.setText(StringUtil.getDate(allRecord.getLogAddtime()));
                allHolder.capitalOpMoney.setText(DoubleUtil.format2Dec(allRecord.getDealMoney().doubleValue()));
                //如果是交易代码=21， 则展示"查看投资记录"
                if (allRecord.getTradeCode() == 21) {
                    // Appending "" turns the numeric tender id into the String that onClickView
                    // sends as the tenderId extra.
                    allHolder.tenderId = allRecord.getTenderId() + "";
                    allHolder.capitalDetailLayout.setVisibility(View.VISIBLE);
                } else {
                    allHolder.capitalDetailLayout.setVisibility(View.GONE);
                }
                // Only the type, time and operation amount sections, plus the detail link for code
                // 21, are left visible for an all-records row.
                allHolder.ccapitalDateLayout.setVisibility(View.GONE);
                allHolder.capitalMoney1Layout.setVisibility(View.GONE);
                allHolder.capitalMoney2Layout.setVisibility(View.GONE);
                allHolder.capitalFeeLayout.setVisibility(View.GONE);
                allHolder.capitalStatusLayout.setVisibility(View.GONE);
                allHolder.capitalWithDateLayout.setVisibility(View.GONE);
                allHolder.capitalWithMoneyLayout.setVisibility(View.GONE);
                allHolder.cancelTxtLayout.setVisibility(View.GONE);
                break;
            case TYPE_RECHARGE: //充值记录
                ViewHolder rechargeHolder = (ViewHolder) holder;
                // Recharge rows show the type, the recharge/withdraw date and amount, and the
                // status text; the remaining sections are hidden below.
                RecordRechargeBean rechargeRecord = (RecordRechargeBean) data.getPageModel().getList().get(position);
                rechargeHolder.capitalType.setText(rechargeRecord.getRechargeTitle());
                rechargeHolder.capitalWithDate.setText(StringUtil.getDate(rechargeRecord.getRechargeAddtime()));
                rechargeHolder.capitalWithMoney.setText(DoubleUtil.format2Dec(rechargeRecord.getRechargeMoney().doubleValue()));
                rechargeHolder.capitalStatus.setText(rechargeRecord.getStatusToString());
                rechargeHolder.capitalTimeLayout.setVisibility(View.GONE);
                rechargeHolder.ccapitalDateLayout.setVisibility(View.GONE);
                rechargeHolder.capitalMoney1Layout.setVisibility(View.GONE);
                rechargeHolder.capitalMoney2Layout.setVisibility(View.GONE);
                rechargeHolder.capitalFeeLayout.setVisibility(View.GONE);
                rechargeHolder.capitalOpMoneyLayout.setVisibility(View.GONE);
                rechargeHolder.capitalDetailLayout.setVisibility(View.GONE);
                rechargeHolder.cancelTxtLayout.setVisibility(View.GONE);
                break;
            case TYPE_WITHDRAW: //提现记录
                ViewHolder withdrawHolder = (ViewHolder) holder;
                // Withdrawal rows fill the date, the total (money1), the account amount (money2)
                // and the fee, passing each BigDecimal to DoubleUtil.format2Dec as a double.
                RecordWithDrawBean withdrawRecord = (RecordWithDrawBean) data.getPageModel().getList().get(position);
                withdrawHolder.capitalType.setText(withdrawRecord.getCashTitle());
                withdrawHolder.capitalStatus.setText(withdrawRecord.getStatusToString());
                withdrawHolder.capitalDate.setText(StringUtil.getDate(withdrawRecord.getCashAddtime()));
                withdrawHolder.capitalMoney1.setText(DoubleUtil.format2Dec(withdrawRecord.getCashTotal().doubleValue()));
                withdrawHolder.capitalMoney2.setText(DoubleUtil.format2Dec(withdrawRecord.getCashAccount().doubleValue()));
                withdrawHolder.capitalFee.setText(DoubleUtil.format2Dec(withdrawRecord.getCashFee().doubleValue()));
                // Only cash status 0 shows the cancel link. In that case the record id and the
                // cash account amount are stored on the holder, and onClickView later hands them
                // to the listener.
                if (withdrawRecord.getCashStatus() == 0) {
                    withdrawHolder.id = withdrawRecord.getId();
                    withdrawHolder.toMoney = withdrawRecord.getCashAccount();
                    withdrawHolder.cancelTxtLayout.setVisibility(View.VISIBLE);
                } else {
                    withdrawHolder.cancelTxtLayout.setVisibility(View.GONE);
                }
                // Withdrawal rows keep the date, both amounts, fee, status and possibly cancel
                // visible, and hide the time, operation amount and detail sections.
                withdrawHolder.capitalWithDateLayout.setVisibility(View.GONE);
                withdrawHolder.capitalWithMoneyLayout.setVisibility(View.GONE);
                withdrawHolder.capitalOpMoneyLayout.setVisibility(View.GONE);
                withdrawHolder.capitalTimeLayout.setVisibility(View.GONE);
                withdrawHolder.capitalDetailLayout.setVisibility(View.GONE);
                break;
            case TYPE_INVEST: //投资记录
                ViewHolder investHolder = (ViewHolder) holder;
                // Investment rows read the same RecordAllBean fields as the all-records row,
                // except that the title comes from getLogRemark instead of the trade-code text.
                RecordAllBean investRecord = (RecordAllBean) data.getPageModel().getList().get(position);
                investHolder.capitalType.setText(investRecord.getLogRemark());
                investHolder.capitalTime.setText(StringUtil.getDate(investRecord.getLogAddtime()));
                investHolder.capitalOpMoney.setText(DoubleUtil.format2Dec(investRecord.getDealMoney().doubleValue()));
                //如果是交易代码=21， 则展示"查看投资记录"
                if (investRecord.getTradeCode() == 21) {
                    investHolder.tenderId = investRecord.getTenderId() + "";
                    investHolder.capitalDetailLayout.setVisibility(View.VISIBLE);
                } else {
                    investHolder.capitalDetailLayout.setVisibility(View.GONE);
                }
                investHolder.ccapitalDateLayout.setVisibility(View.GONE);
                investHolder.capitalMoney1Layout.setVisibility(View.GONE);
                investHolder.capitalMoney2Layout.setVisibility(View.GONE);
                investHolder.capitalFeeLayout.setVisibility(View.GONE);
                investHolder.capitalStatusLayout.setVisibility(View.GONE);
                investHolder.capitalWithDateLayout.setVisibility(View.GONE);
                investHolder.capitalWithMoneyLayout.setVisibility(View.GONE);
                investHolder.cancelTxtLayout.setVisibility(View.GONE);
                break;
            case TYPE_REWARD: //回款记录
                ViewHolder rewardHolder = (ViewHolder) holder;
                // Repayment rows work like investment rows: the title comes from getLogRemark, and
                // the same sections are shown and hidden.
                RecordAllBean rewardRecord = (RecordAllBean) data.getPageModel().getList().get(position);
                rewardHolder.capitalType.setText(rewardRecord.getLogRemark());
                rewardHolder.capitalTime.setText(StringUtil.getDate(rewardRecord.getLogAddtime()));
                rewardHolder.capitalOpMoney.setText(DoubleUtil.format2Dec(rewardRecord.getDealMoney().doubleValue()));
                //如果是交易代码=21， 则展示"查看投资记录"
                if (rewardRecord.getTradeCode() == 21) {
                    rewardHolder.tenderId = rewardRecord.getTenderId() + "";
                    rewardHolder.capitalDetailLayout.setVisibility(View.VISIBLE);
                } else {
                    rewardHolder.capitalDetailLayout.setVisibility(View.GONE);
                }
                rewardHolder.ccapitalDateLayout.setVisibility(View.GONE);
                rewardHolder.capitalMoney1Layout.setVisibility(View.GONE);
                rewardHolder.capitalMoney2Layout.setVisibility(View.GONE);
                rewardHolder.capitalFeeLayout.setVisibility(View.GONE);
                rewardHolder.capitalStatusLayout.setVisibility(View.GONE);
                rewardHolder.capitalWithDateLayout.setVisibility(View.GONE);
                rewardHolder.capitalWithMoneyLayout.setVisibility(View.GONE);
                rewardHolder.cancelTxtLayout.setVisibility(View.GONE);
                break;
            // Reached for type -1, when the holder is a FooterViewHolder; nothing is bound, so the
            // footer keeps its inflated content.
            default:
                break;

        }
    }


    @Override
    public int getItemCount() {
        // Any null along the data, page model and list chain gives zero rows, so onBindViewHolder
        // is never called before setData provides a list.
        if (data != null && data.getPageModel() != null && data.getPageModel().getList() != null) {
            return data.getPageModel().getList().size();
        } else {
            return 0;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The position is ignored and index alone picks the type. For example, index 2 gives
        // TYPE_WITHDRAW (43) for every row, while an index outside 0 to 4 keeps -1 and gives the
        // footer.
        int type = -1;
        switch (index) {
            case 0: // 全部流水
                type = TYPE_ALL;
                break;
            case 1: //充值
                type = TYPE_RECHARGE;
                break;
            case 2: //提现
                type = TYPE_WITHDRAW;
                break;
            case 3: //投资
                type = TYPE_INVEST;
                break;
            case 4: //回款
                type = TYPE_REWARD;
                break;
        }
        return type;
    }

    /**
     * Holds the footer layout; it has no bound fields, and onBindViewHolder leaves it untouched.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner, not static, so onClickView can reach the adapter's listener and context. tenderId, id
     * and toMoney carry values from the latest bind to the click handler.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        String tenderId;
        long id;
        BigDecimal toMoney;
        @BindView(R.id.capital_type)// 类型
                TextView capitalType;
        @BindView(R.id.capital_type_layout)// 类型布局
                LinearLayout capitalTypeLayout;
        @BindView(R.id.capital_date)// 日期
                TextView capitalDate;
        @BindView(R.id.ccapital_date_layout)// 日期布局
                LinearLayout ccapitalDateLayout;
        @BindView(R.id.capital_money1)// 金额1
                TextView capitalMoney1;
        @BindView(R.id.capital_money1_layout)// 金额1布局
                LinearLayout capitalMoney1Layout;
        @BindView(R.id.capital_money2)// 金额2
                TextView capitalMoney2;
        @BindView(R.id.capital_money2_layout)// 金额2布局
                LinearLayout capitalMoney2Layout;
        @BindView(R.id.capital_fee)// 手续费
                TextView capitalFee;
        @BindView(R.id.capital_fee_layout)// 手续费布局
                LinearLayout capitalFeeLayout;
        @BindView(R.id.capital_status)// 状态
                TextView capitalStatus;
        @BindView(R.id.capital_status_layout)// 状态布局
                LinearLayout capitalStatusLayout;
        @BindView(R.id.capital_time)// 时间
                TextView capitalTime;
        @BindView(R.id.capital_time_layout)// 时间布局
                LinearLayout capitalTimeLayout;
        @BindView(R.id.capital_op_money)// 操作金额
                TextView capitalOpMoney;
        @BindView(R.id.capital_op_money_layout)// 操作金额布局
                LinearLayout capitalOpMoneyLayout;
        @BindView(R.id.capital_with_date)// 充值提现日期
                TextView capitalWithDate;
        @BindView(R.id.capital_with_date_layout)// 充值提现日期布局
                LinearLayout capitalWithDateLayout;
        @BindView(R.id.capital_with_money)// 充值提现金额
                TextView capitalWithMoney;
        @BindView(R.id.capital_with_money_layout)// 充值提现金额布局
                LinearLayout capitalWithMoneyLayout;
        @BindView(R.id.capital_detail)// 查看投资记录
                TextView capitalDetail;
        @BindView(R.id.capital_detail_layout)// 查看投资记录布局
                LinearLayout capitalDetailLayout;
        @BindView(R.id.cancel_txt)// 取消
                TextView cancelTxt;
        @BindView(R.id.cancel_txt_layout)// 取消布局
                LinearLayout cancelTxtLayout;

        /**
         * Both links come here and the view id picks the action: cancel sends the id and amount
         * stored during a withdrawal bind, and detail opens BuyDetailActivity with the stored
         * tenderId.
         */
        @OnClick({R.id.cancel_txt, R.id.capital_detail})
        public void onClickView(View v) {
            switch (v.getId()) {
                case R.id.cancel_txt:
                    listener.onCancelBtnListener(id, toMoney);
                    break;
                case R.id.capital_detail:
                    Intent intent = new Intent(context, BuyDetailActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                    // Activity, such as an application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("tenderId", tenderId);
                    context.startActivity(intent);
                    break;
            }
        }

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor sets every annotated field on itemView before
            // onCreateViewHolder returns the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Supplied through the constructor. It receives the record id and the cash account amount of a
     * withdrawal whose cash status is 0.
     */
    public interface CancelBtnListener {
        void onCancelBtnListener(long id, BigDecimal money);
    }

}
