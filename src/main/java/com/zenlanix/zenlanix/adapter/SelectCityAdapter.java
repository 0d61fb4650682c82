/*
 * Lists area names and reports the tapped area through a listener. setList swaps the list
 * reference, and the caller then refreshes.
 */
package com.zenlanix.zenlanix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.AreaBean;

import java.util.List;

/**
 * 省份/城市列表：每行显示一个地区名称，点击回调所选地区。
 */
public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is not reached.
     */
    private List<AreaBean> list;
    private SelectCityClickListener listener;

    /**
     * @param tag 唯一调用处传 null，未使用
     */
    public SelectCityAdapter(Context context, Object tag, List<AreaBean> list, SelectCityClickListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
        this.listener = listener;
    }

    /**
     * 只替换数据，刷新由调用方 notifyDataSetChanged
     */
    public void setList(List<AreaBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_select_city, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind installs a fresh click listener holding this row's bean, so a recycled holder
        // never reports the area it showed before.
        final AreaBean areaBean = list.get(position);
        holder.name.setText(areaBean.getAreaName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing.
                if (listener != null) {
                    listener.onSelectCityClick(areaBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.select_city_name);
        }
    }

    public interface SelectCityClickListener {
        void onSelectCityClick(AreaBean areaBean);
    }
}
