/*
 * Builds the confirm-purchase list from one purchase result plus two coupon selections held in the
 * adapter. Row kinds and their positions are worked out again on every call from the sizes of the
 * two coupon lists, so the layout always matches the lists the data currently holds. The summary
 * row is derived from the current selections: it adds the selected rate coupon's boost to the rate
 * and to the expected interest, and subtracts the selected cash coupon from the top-up amount. A
 * selection only shows after the caller stores it and refreshes the list.
 */
package com.zenlanix.zenlanix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.JiaXiRecord;
import com.zenlanix.zenlanix.bean.ProductInfo;
import com.zenlanix.zenlanix.bean.RedRecord;
import com.zenlanix.zenlanix.data.InvestmentProBuyPurchaseData;
import com.zenlanix.zenlanix.utils.DoubleUtil;
import com.zenlanix.zenlanix.utils.ListUtils;
import com.zenlanix.zenlanix.utils.StringUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 确认购买列表，行的顺序：
 * 订单信息 / "红包、现金券"标题 / 每张红包、现金券一行 / "加息券"标题 / 每张加息券一行 / 确认购买按钮。
 * 点一张券只回调 onRedRecord / onJiaXiRecord（再点已选的券回调 null，即不使用），
 * 由 activity 调 setRedRecord / setJiaXiRecord 并刷新；按钮把当前所选回调给 onBuyPro。
 */
public class InvestmentFirmBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These ids only need to differ from one another: getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    private static final int TYPE_SUMMARY = 51;
    private static final int TYPE_SECTION = 52;
    private static final int TYPE_RED = 53;
    private static final int TYPE_JIAXI = 54;
    private static final int TYPE_BUTTON = 55;

    private LayoutInflater mInflater;
    /**
     * May be null; redList and jiaXiList then return null instead of dereferencing it.
     */
    private InvestmentProBuyPurchaseData data;
    private BtnListener listener;

    /**
     * Selections are matched by reference, so a row is marked chosen only when it is the very same
     * object as the one stored here. A selection taken from an older list is not marked once the
     * data has been replaced.
     */
    private RedRecord redRecord;
    private JiaXiRecord jiaXiRecord;

    public InvestmentFirmBuyAdapter(Context context, InvestmentProBuyPurchaseData data, BtnListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.listener = listener;
    }

    /**
     * 只保存所选，刷新由调用方 notifyDataSetChanged
     */
    public void setRedRecord(RedRecord redRecord) {
        this.redRecord = redRecord;
    }

    public void setJiaXiRecord(JiaXiRecord jiaXiRecord) {
        this.jiaXiRecord = jiaXiRecord;
    }

    private List<RedRecord> redList() {
        return data == null ? null : data.getRedList();
    }

    private List<JiaXiRecord> jiaXiList() {
        return data == null ? null : data.getPxhrList();
    }

    private int redCount() {
        return ListUtils.getSize(redList());
    }

    private int jiaXiCount() {
        return ListUtils.getSize(jiaXiList());
    }

    @Override
    public int getItemCount() {
        // Four fixed rows (summary, two headings, button) plus one row per coupon. For example, 2
        // cash coupons and 1 rate coupon give 7 rows.
        return 4 + redCount() + jiaXiCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With redCount 2 and jiaXiCount 1: position 0 is the summary, 1 the cash heading, 2 and 3
        // cash coupons, 4 the rate heading, 5 a rate coupon and 6 the button. With both lists
        // empty: 0 summary, 1 heading, 2 heading, 3 button.
        int redCount = redCount();
        int jiaXiCount = jiaXiCount();
        if (position == 0) {
            return TYPE_SUMMARY;
        } else if (position == 1) {
            return TYPE_SECTION;
        } else if (position < 2 + redCount) {
            return TYPE_RED;
        } else if (position == 2 + redCount) {
            return TYPE_SECTION;
        } else if (position < 3 + redCount + jiaXiCount) {
            return TYPE_JIAXI;
        }
        return TYPE_BUTTON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both coupon kinds share one layout and holder; they differ only in how onBindViewHolder
        // fills the text.
        switch (viewType) {
            case TYPE_SUMMARY:
                return new SummaryViewHolder(mInflater.inflate(R.layout.item_firm_buy_summary, parent, false));
            case TYPE_SECTION:
                return new SectionViewHolder(mInflater.inflate(R.layout.item_firm_buy_section, parent, false));
            case TYPE_RED:
            case TYPE_JIAXI:
                return new CouponViewHolder(mInflater.inflate(R.layout.item_firm_buy_coupon, parent, false));
            default:
                return new ButtonViewHolder(mInflater.inflate(R.layout.item_firm_buy_button, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These offsets mirror getItemViewType: cash coupons start at position 2, rate coupons at
        // position 3 + redCount.
        int redCount = redCount();
        switch (getItemViewType(position)) {
            case TYPE_SUMMARY:
                bindSummary((SummaryViewHolder) holder);
                break;
            case TYPE_SECTION:
                SectionViewHolder section = (SectionViewHolder) holder;
                // Position 1 is always the cash heading; the only other heading sits at 2 +
                // redCount and belongs to the rate coupons.
                if (position == 1) {
                    section.title.setText(redCount == 0 ? "红包、现金券（无可用）" : "红包、现金券（点选使用）");
                } else {
                    section.title.setText(jiaXiCount() == 0 ? "加息券（无可用）" : "加息券（点选使用）");
                }
                break;
            case TYPE_RED:
                final RedRecord red = redList().get(position - 2);
                CouponViewHolder redHolder = (CouponViewHolder) holder;
                redHolder.name.setText("红包/现金券  " + money(red.getAmount()) + "元");
                // The chosen flag is captured at bind time, so tapping the row that was chosen at
                // its last bind sends null, meaning deselect. The row must be rebound after a
                // setter call for the next tap to toggle the other way.
                final boolean redChosen = redRecord == red;
                redHolder.check.setText(redChosen ? "已选" : "");
                redHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onRedRecord(redChosen ? null : red);
                        }
                    }
                });
                break;
            case TYPE_JIAXI:
                final JiaXiRecord jiaXi = jiaXiList().get(position - 3 - redCount);
                CouponViewHolder jiaXiHolder = (CouponViewHolder) holder;
                String name = "加息券  +" + rate(jiaXi.getInterestHighRate()) + "%";
                // The expiry text is appended only when the date string is not blank.
                if (StringUtil.isNotBlank(jiaXi.getInterestHighExp())) {
                    name += "  有效期：" + StringUtil.getDate(jiaXi.getInterestHighExp());
                }
                jiaXiHolder.name.setText(name);
                final boolean jiaXiChosen = jiaXiRecord == jiaXi;
                jiaXiHolder.check.setText(jiaXiChosen ? "已选" : "");
                jiaXiHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onJiaXiRecord(jiaXiChosen ? null : jiaXi);
                        }
                    }
                });
                break;
            case TYPE_BUTTON:
                ((ButtonViewHolder) holder).button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onBuyPro(redRecord, jiaXiRecord);
                        }
                    }
                });
                break;
        }
    }

    private void bindSummary(SummaryViewHolder holder) {
        // The text lines fall back to empty strings or zeros when the product info or its fields
        // are null.
        ProductInfo proInfo = data == null ? null : data.getProInfo();
        holder.proName.setText(proInfo == null ? "" : proInfo.getProName());
        holder.amount.setText("投资金额：" + money(data == null ? null : data.getTenderAmount()) + "元");
        // With a rate coupon selected, its boost is appended after the base rate; for example,
        // base 8 with boost 1.5 reads "8%+1.5%".
        holder.rate.setText("年化收益：" + rate(proInfo == null ? null : proInfo.getProRate()) + "%"
                + (jiaXiRecord != null ? "+" + rate(jiaXiRecord.getInterestHighRate()) + "%" : ""));
        holder.limit.setText("期限：" + (proInfo == null || proInfo.getProLimit() == null ? "" : proInfo.getProLimit()) + "天");

        // 预期收益与支付弹窗（DialogUtil.showPayDialog）算法一致：选了加息券时加上 金额*加息/100/(360/天数)
        double interest = (data == null || data.getInterest() == null) ? 0 : data.getInterest().doubleValue();
        // Example: a tender of 10000 with boost 1.5 and a 90-day limit adds 10000 × 0.015 / (360 /
        // 90) = 37.5 to the server's interest. The positive-limit check prevents a division by
        // zero. Using 360.0 keeps the division in doubles, so limits that don't divide 360 evenly
        // are not truncated.
        if (jiaXiRecord != null && jiaXiRecord.getInterestHighRate() != null && data.getTenderAmount() != null
                && proInfo != null && proInfo.getProLimit() != null && proInfo.getProLimit() > 0) {
            interest += data.getTenderAmount().doubleValue() * (jiaXiRecord.getInterestHighRate().doubleValue() / 100.0)
                    / (360.0 / proInfo.getProLimit().intValue());
        }
        holder.interest.setText("预期收益：" + DoubleUtil.format2Dec(interest) + "元");

        // 余额不足的部分需先充值，所选红包可抵扣（与 activity 的充值金额算法一致）
        double insufficient = (data == null || data.getInsufficient() == null) ? 0 : data.getInsufficient().doubleValue();
        // The coupon is subtracted only when there is a shortfall to begin with. Example: a
        // shortfall of 500 with a 100 coupon shows 400; a 600 coupon gives -100, and the line is
        // hidden.
        if (insufficient > 0 && redRecord != null && redRecord.getAmount() != null) {
            insufficient -= redRecord.getAmount().doubleValue();
        }
        if (insufficient > 0) {
            holder.insufficient.setVisibility(View.VISIBLE);
            holder.insufficient.setText("余额不足，需充值：" + DoubleUtil.format2Dec(insufficient) + "元");
        } else {
            holder.insufficient.setVisibility(View.GONE);
        }
    }

    /**
     * A null amount shows as 0.00; any other amount goes through a double before DoubleUtil's
     * two-decimal formatting.
     */
    private static String money(BigDecimal value) {
        return value == null ? "0.00" : DoubleUtil.format2Dec(value.doubleValue());
    }

    /**
     * stripTrailingZeros removes padding (8.50 becomes 8.5). toPlainString then keeps a whole
     * value such as 10 from printing as 1E+1.
     */
    private static String rate(BigDecimal value) {
        return value == null ? "0" : value.stripTrailingZeros().toPlainString();
    }

    class SummaryViewHolder extends RecyclerView.ViewHolder {
        TextView proName;
        TextView amount;
        TextView rate;
        TextView limit;
        TextView interest;
        TextView insufficient;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            proName = (TextView) itemView.findViewById(R.id.firm_buy_pro_name);
            amount = (TextView) itemView.findViewById(R.id.firm_buy_amount);
            rate = (TextView) itemView.findViewById(R.id.firm_buy_rate);
            limit = (TextView) itemView.findViewById(R.id.firm_buy_limit);
            interest = (TextView) itemView.findViewById(R.id.firm_buy_interest);
            insufficient = (TextView) itemView.findViewById(R.id.firm_buy_insufficient);
        }
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public SectionViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.firm_buy_section_title);
        }
    }

    class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView check;

        public CouponViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.firm_buy_coupon_name);
            check = (TextView) itemView.findViewById(R.id.firm_buy_coupon_check);
        }
    }

    class ButtonViewHolder extends RecyclerView.ViewHolder {
        View button;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.firm_buy_btn);
        }
    }

    /**
     * Any of the three callbacks can receive null, so implementations must treat null as no
     * coupon.
     */
    public interface BtnListener {
        void onBuyPro(RedRecord redRecord, JiaXiRecord jiaXiRecord);

        void onRedRecord(RedRecord redRecord);

        void onJiaXiRecord(JiaXiRecord jiaXiRecord);
    }
}
