/*
 * Shows one of five record lists in a single card layout; currentTab picks which list both the
 * item count and the binding read. The setters only store references, so the caller sets the tab
 * and its list and then refreshes. Investment rows fill four text lines. Repayment-receipt rows
 * fill three and hide the fourth.
 */
package com.zenlanix.zenlanix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.BorrowRepossessed;
import com.zenlanix.zenlanix.bean.InvestmentBean;
import com.zenlanix.zenlanix.bean.RepaymentBean;
import com.zenlanix.zenlanix.data.InvestManagementData;
import com.zenlanix.zenlanix.utils.DoubleUtil;
import com.zenlanix.zenlanix.utils.StringUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 我的投资（MyAssetListActivity）和我的回款（ReceivedPaymentsListActivity）共用的列表。
 * 标签：0投标中；1还款中；2已还清；3已收回款；4待收回款。只显示当前标签的列表，
 * setter 只保存数据，刷新由调用方 notifyDataSetChanged。
 */
public class MyAssetListAdapter extends RecyclerView.Adapter<MyAssetListAdapter.ViewHolder> {

    private LayoutInflater mInflater;

    /**
     * Meaningful values are 0 to 4; any other value selects no list, so the adapter shows zero
     * rows.
     */
    private int currentTab = 0;
    /**
     * Optional; without it, rows leave out the repayment-method suffix.
     */
    private InvestManagementData investManagementData;
    private List<InvestmentBean> investmentList;
    private List<RepaymentBean> repaymenList;
    private List<RepaymentBean> repaymenedList;
    private List<BorrowRepossessed> getList;
    private List<BorrowRepossessed> waitList;

    public MyAssetListAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    /**
     * 用于还款方式名称（nameByStatus）
     */
    public void setInvestManagementData(InvestManagementData investManagementData) {
        this.investManagementData = investManagementData;
    }

    public void setInvestmentList(List<InvestmentBean> investmentList) {
        this.investmentList = investmentList;
    }

    public void setRepaymenList(List<RepaymentBean> repaymenList) {
        this.repaymenList = repaymenList;
    }

    public void setRepaymenedList(List<RepaymentBean> repaymenedList) {
        this.repaymenedList = repaymenedList;
    }

    public void setGetList(List<BorrowRepossessed> getList) {
        this.getList = getList;
    }

    public void setWaitList(List<BorrowRepossessed> waitList) {
        this.waitList = waitList;
    }

    /**
     * Must stay in step with the switch in onBindViewHolder, which reads the same fields for each
     * tab. A tab whose list is null reports zero rows.
     */
    private List<?> currentList() {
        switch (currentTab) {
            case 0:
                return investmentList;
            case 1:
                return repaymenList;
            case 2:
                return repaymenedList;
            case 3:
                return getList;
            case 4:
                return waitList;
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        List<?> list = currentList();
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_my_asset_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reset on every bind because holders are recycled across tabs: a holder last bound for
        // tab 3 or 4 had this line hidden.
        holder.line4.setVisibility(View.VISIBLE);
        switch (currentTab) {
            case 0: //投标中
                InvestmentBean invest = investmentList.get(position);
                holder.title.setText(invest.getBorrowTitle());
                holder.status.setText("投标中");
                holder.line1.setText("投资金额：" + money(invest.getTenderAmount()) + "元");
                holder.line2.setText("年化收益：" + rate(invest.getAnnualInterestRate(), invest.getAddInterestRate())
                        + "    期限：" + invest.getBorrowTimeLimit() + "天");
                holder.line3.setText("预期利息：" + money(invest.getInterestAmount()) + "元" + repaymentStyle(invest.getRepaymentStyle()));
                holder.line4.setText("投资日期：" + StringUtil.getDate(invest.getTenderAddtime())
                        + "    到期日期：" + StringUtil.getDate(invest.getTenderEndTime()));
                break;
            case 1: //还款中
            case 2: //已还清
                // Tabs 1 and 2 differ only in the source list and the status label. Their due date
                // comes from getEndTime, whereas tab 0 uses getTenderEndTime.
                RepaymentBean repayment = currentTab == 1 ? repaymenList.get(position) : repaymenedList.get(position);
                holder.title.setText(repayment.getBorrowTitle());
                holder.status.setText(currentTab == 1 ? "还款中" : "已还清");
                holder.line1.setText("投资金额：" + money(repayment.getTenderAmount()) + "元");
                holder.line2.setText("年化收益：" + rate(repayment.getAnnualInterestRate(), repayment.getAddInterestRate())
                        + "    期限：" + repayment.getBorrowTimeLimit() + "天");
                holder.line3.setText("利息：" + money(repayment.getInterestAmount()) + "元" + repaymentStyle(repayment.getRepaymentStyle()));
                holder.line4.setText("投资日期：" + StringUtil.getDate(repayment.getTenderAddtime())
                        + "    到期日期：" + StringUtil.getDate(repayment.getEndTime()));
                break;
            case 3: //已收回款
            case 4: //待收回款
                // Here the status slot shows the period number, and the date label says whether
                // the payment was received or is expected.
                BorrowRepossessed repossessed = currentTab == 3 ? getList.get(position) : waitList.get(position);
                holder.title.setText(repossessed.getBorrowTitle());
                holder.status.setText("第" + repossessed.getPeriod() + "期");
                holder.line1.setText("回款本息：" + money(repossessed.getRepayAccount()) + "元");
                holder.line2.setText("回款利息：" + money(repossessed.getRepayInterest()) + "元");
                holder.line3.setText((currentTab == 3 ? "回款日期：" : "预计回款日期：") + StringUtil.getDate(repossessed.getRepayTime()));
                holder.line4.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Null amounts show as 0.00, the same rule the purchase screen uses.
     */
    private static String money(BigDecimal value) {
        return value == null ? "0.00" : DoubleUtil.format2Dec(value.doubleValue());
    }

    /**
     * 例：8 加 1.5 显示 "8%+1.5%"
     */
    private static String rate(BigDecimal base, BigDecimal add) {
        // A missing base rate prints 0%. The added rate appears only when it is positive, so a
        // zero addition gives just "8%".
        String text = (base == null ? "0" : base.stripTrailingZeros().toPlainString()) + "%";
        if (add != null && add.signum() > 0) {
            text += "+" + add.stripTrailingZeros().toPlainString() + "%";
        }
        return text;
    }

    /**
     * The int code is looked up through the management data. When that data is null or the name is
     * blank, the whole suffix is dropped rather than printing an empty label.
     */
    private String repaymentStyle(int style) {
        String name = investManagementData == null ? "" : investManagementData.nameByStatus(style);
        return StringUtil.isNotBlank(name) ? "    还款方式：" + name : "";
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView status;
        TextView line1;
        TextView line2;
        TextView line3;
        TextView line4;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.asset_item_title);
            status = (TextView) itemView.findViewById(R.id.asset_item_status);
            line1 = (TextView) itemView.findViewById(R.id.asset_item_line1);
            line2 = (TextView) itemView.findViewById(R.id.asset_item_line2);
            line3 = (TextView) itemView.findViewById(R.id.asset_item_line3);
            line4 = (TextView) itemView.findViewById(R.id.asset_item_line4);
        }
    }
}
