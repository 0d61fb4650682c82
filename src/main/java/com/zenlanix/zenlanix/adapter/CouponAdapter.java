/*
 * Shows one of four kinds of coupon records from a RedCardData in a RecyclerView, with the kind
 * chosen once per adapter by the typeUri string given at construction. getItemCount and
 * getItemViewType both switch on typeUri, so every row in one adapter has the same view type, and
 * the row count comes from the matching list in data. onCreateViewHolder inflates
 * coupon_item_layout for each of the four known types. onBindViewHolder reads the record at the
 * row's position from that same list and fills the shared RedViewHolder fields. Data arrives
 * through setData after construction, and until then the list is empty.
 */
package com.zenlanix.zenlanix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.PXInterestHighRecord;
import com.zenlanix.zenlanix.bean.Present;
import com.zenlanix.zenlanix.bean.RedPocketRecord;
import com.zenlanix.zenlanix.data.RedCardData;
import com.zenlanix.zenlanix.utils.ListUtils;
import com.zenlanix.zenlanix.utils.StringUtil;

public class CouponAdapter extends RecyclerView.Adapter{

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Selects which list of data is shown and which view type every row gets. It must be non-null,
     * because a Java switch on a null String throws NullPointerException in getItemCount and
     * getItemViewType.
     */
    private String typeUri;
    private RedCardData data;

    /**
     * View-type ids returned by getItemViewType. Any other value, including the -1 returned for an
     * unrecognized typeUri, falls to the footer layout in onCreateViewHolder.
     */
    private final static int TYPE_RED = 31;
    private final static int TYPE_CASH = 32;
    private final static int TYPE_JIAXI = 33;
    private final static int TYPE_GIFT = 34;

    public CouponAdapter(Context context, String typeUri) {
        this.mInflater=LayoutInflater.from(context);
        this.context=context;
        this.typeUri = typeUri;
    }

    /**
     * Only stores the reference, so the caller has to notify the adapter (for example with
     * notifyDataSetChanged) for the list to redraw with the new counts.
     */
    public void setData(RedCardData data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View layout;
        switch (viewType) {
            case TYPE_RED:
                layout = mInflater.inflate(R.layout.coupon_item_layout, parent, false);
                holder = new RedViewHolder(layout);
                break;
            case TYPE_CASH:
                layout = mInflater.inflate(R.layout.coupon_item_layout, parent, false);
                holder = new RedViewHolder(layout);
                break;
            case TYPE_JIAXI:
                layout = mInflater.inflate(R.layout.coupon_item_layout, parent, false);
                holder = new RedViewHolder(layout);
                break;
            case TYPE_GIFT:
                layout = mInflater.inflate(R.layout.coupon_item_layout, parent, false);
                holder = new RedViewHolder(layout);
                break;
            default:
                layout = mInflater.inflate(R.layout.home_floor_footer, parent, false);
                holder = new FooterViewHolder(layout);
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type depends only on typeUri, so position is used solely to index into the list that
        // getItemCount counted. For example, with typeUri "cash" and position 2, the third entry
        // of getCashList is bound.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_RED:
                RedViewHolder viewHolder = (RedViewHolder) holder;
                // The index matches getItemCount, which sized the adapter from this same list, so
                // position stays in range while data is unchanged.
                RedPocketRecord listBean = data.getRedPacketList().get(position);
                viewHolder.redMoney.setText("￥" + listBean.getRed_amount());
                // The tip is cleared explicitly when blank so that a recycled row does not keep
                // the previous record's text.
                if (StringUtil.isNotBlank(listBean.getTender_type_string()))
                    viewHolder.txtTip.setText(listBean.getTender_type_string());
                else
                    viewHolder.txtTip.setText("");
                viewHolder.money.setText(listBean.getUse_limit_param() + "起用");
                viewHolder.typeStatus.setText(data.nameByStatus(listBean.getStatus()));
                // Status 1 highlights the status strip with main_color and shows the end time.
                // Statuses 2 and 3 dim the strip and show update_time under different labels. Any
                // other status dims the strip but still shows the end time.
                if (listBean.getStatus() == 1) {
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.main_color);
                    viewHolder.endTime.setText("有效期：" + StringUtil.getDate(listBean.getEnd_time()));
                } else if (listBean.getStatus() == 2) {
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.edit_hint);
                    viewHolder.endTime.setText("使用日期：" + StringUtil.getDate(listBean.getUpdate_time()));
                } else if (listBean.getStatus() == 3) {
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.edit_hint);
                    viewHolder.endTime.setText("返现日期：" + StringUtil.getDate(listBean.getUpdate_time()));
                } else {
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.edit_hint);
                    viewHolder.endTime.setText("有效期：" + StringUtil.getDate(listBean.getEnd_time()));
                }
                break;
            case TYPE_CASH:
                viewHolder = (RedViewHolder) holder;
                RedPocketRecord recordsBean = data.getCashList().get(position);
                // Cash rows hide the threshold and tip views and never make them visible again.
                // This stays consistent because every row in this adapter shares the type chosen
                // by typeUri.
                viewHolder.money.setVisibility(View.GONE);
                viewHolder.redMoney.setText("￥" + recordsBean.getRed_amount());
                viewHolder.typeStatus.setText(data.nameByStatus(recordsBean.getStatus()));
                if (recordsBean.getStatus() == 1) {
                    viewHolder.endTime.setText("有效期：" + StringUtil.getDate(recordsBean.getEnd_time()));
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.main_color);
                } else if (recordsBean.getStatus() == 2) {
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.edit_hint);
                    viewHolder.endTime.setText("使用日期：" + StringUtil.getDate(recordsBean.getUpdate_time()));
                } else if (recordsBean.getStatus() == 3) {
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.edit_hint);
                    viewHolder.endTime.setText("返现日期：" + StringUtil.getDate(recordsBean.getUpdate_time()));
                } else {
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.edit_hint);
                    viewHolder.endTime.setText("有效期：" + StringUtil.getDate(recordsBean.getEnd_time()));
                }

                viewHolder.txtTip.setVisibility(View.GONE);
                break;
            case TYPE_JIAXI:
                viewHolder = (RedViewHolder) holder;
                PXInterestHighRecord record = data.getIHRInforMationList().get(position);
                // Rate coupons show the rate followed by a percent sign in the amount slot, and
                // put the record's type text where other kinds show the threshold.
                viewHolder.redMoney.setText(record.getInterestHighRate() + "%");
                viewHolder.money.setText(record.getInterestHighType());
                // Status text comes from nameByStatusJX rather than nameByStatus. Only status 1
                // gets main_color, status 2 shows the used time, and any other status falls back
                // to the expiry time.
                viewHolder.typeStatus.setText(data.nameByStatusJX(record.getInterestHighStatus()));
                if (record.getInterestHighStatus() == 1) {
                    viewHolder.endTime.setText("有效期：" + StringUtil.getDate(record.getInterestHighExp()));
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.main_color);
                } else if (record.getInterestHighStatus() == 2) {
                    viewHolder.endTime.setText("使用日期：" + StringUtil.getDate(record.getInterestHighUsed()));
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.edit_hint);
                } else {
                    viewHolder.endTime.setText("有效期：" + StringUtil.getDate(record.getInterestHighExp()));
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.edit_hint);
                }
                if (StringUtil.isNotBlank(record.getTender_type_string()))
                    viewHolder.txtTip.setText(record.getTender_type_string());
                else
                    viewHolder.txtTip.setText("");
                break;
            case TYPE_GIFT:
                viewHolder = (RedViewHolder) holder;
                Present present = data.getPresentList().get(position);
                // Gift rows put the gift's content text in the amount slot and hide the threshold
                // and tip views.
                viewHolder.redMoney.setText(present.getContent());
                viewHolder.money.setVisibility(View.GONE);
                viewHolder.typeStatus.setText(data.nameByStatusGift(present.getStatus()));
                // Four status codes are highlighted with main_color and show the end time, 10093
                // shows update_time, and every other code is dimmed and shows the end time.
                if (present.getStatus() == 10092 || present.getStatus() == 10091
                        || present.getStatus() == 10098 || present.getStatus() == 10099) {
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.main_color);
                    viewHolder.endTime.setText("有效期：" + StringUtil.getDate(present.getEnd_time()));
                } else if (present.getStatus() == 10093) {
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.edit_hint);
                    viewHolder.endTime.setText("使用时间：" + StringUtil.getDate(present.getUpdate_time()));
                } else {
                    viewHolder.typeStatusLayout.setBackgroundResource(R.color.edit_hint);
                    viewHolder.endTime.setText("有效期：" + StringUtil.getDate(present.getEnd_time()));
                }
                viewHolder.txtTip.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count stays 0 while data is null or when typeUri matches none of the four keys.
        int count = 0;
        if(data != null) {
            switch (typeUri) {
                case "redPacket_v2":
                    count = ListUtils.getSize(data.getRedPacketList());
                    break;
                case "cash":
                    count = ListUtils.getSize(data.getCashList());
                    break;
                case "IHRInforMation":
                    count = ListUtils.getSize(data.getIHRInforMationList());
                    break;
                case "present":
                    count = ListUtils.getSize(data.getPresentList());
                    break;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 is kept for an unrecognized typeUri, which sends onCreateViewHolder to the footer
        // layout. The position argument is ignored.
        int type = -1;
        switch (typeUri) {
            case "redPacket_v2":
                type = TYPE_RED;
                break;
            case "cash":
                type = TYPE_CASH;
                break;
            case "IHRInforMation":
                type = TYPE_JIAXI;
                break;
            case "present":
                type = TYPE_GIFT;
                break;
        }
        return type;
    }


    /**
     * Holds the views of coupon_item_layout and is bound by every coupon type, with some types
     * hiding money and txtTip.
     */
    class RedViewHolder extends RecyclerView.ViewHolder{
        TextView redMoney;
        TextView money;
        TextView txtTip;
        TextView endTime;
        TextView typeStatus;
        LinearLayout typeStatusLayout;

        public RedViewHolder(View itemView) {
            super(itemView);
            redMoney = (TextView) itemView.findViewById(R.id.red_money);
            money = (TextView) itemView.findViewById(R.id.money);
            txtTip = (TextView) itemView.findViewById(R.id.txt_tip);
            endTime = (TextView) itemView.findViewById(R.id.time);
            typeStatus = (TextView) itemView.findViewById(R.id.type_status);
            typeStatusLayout = (LinearLayout) itemView.findViewById(R.id.type_status_layout);
        }
    }

    class GiftViewHolder extends RecyclerView.ViewHolder{
        TextView money;
        TextView endTime;
        TextView typeStatus;

        public GiftViewHolder(View itemView) {
            super(itemView);
            money = (TextView) itemView.findViewById(R.id.money);
            endTime = (TextView) itemView.findViewById(R.id.time);
            typeStatus = (TextView) itemView.findViewById(R.id.type_status);
        }
    }

    /**
     * Holder for home_floor_footer, created only for an unrecognized view type; it binds no views.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
