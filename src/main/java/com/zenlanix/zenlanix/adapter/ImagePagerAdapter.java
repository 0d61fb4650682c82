/*
 * Supplies banner images to a pager, one ImageView per banner, loading each picture from its
 * attach path and opening its external link on tap. With infinite looping on, the page count
 * becomes Integer.MAX_VALUE, and getPosition folds any page index back into the banner list with a
 * modulo. getView and the click handler both go through getPosition. Taps do nothing until
 * setClick(true), and links matching two patterns send a logged-out user to LoginActivity instead
 * of opening the link.
 */
package com.zenlanix.zenlanix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.adapter.salvage.RecyclingPagerAdapter;
import com.zenlanix.zenlanix.bean.HomeBannerBean;
import com.zenlanix.zenlanix.mvp.ui.LoginActivity;
import com.zenlanix.zenlanix.utils.Config;
import com.zenlanix.zenlanix.utils.ListUtils;
import com.zenlanix.zenlanix.utils.LoadImageUtil;
import com.zenlanix.zenlanix.utils.SchemaUtil;
import com.zenlanix.zenlanix.utils.ScreenUtil;
import com.zenlanix.zenlanix.utils.User;

import java.util.List;

public class ImagePagerAdapter extends RecyclingPagerAdapter {

    private Context context;
    private List<HomeBannerBean> bannerList;

    /**
     * Fixed banner height: 115dp converted to pixels for the current screen density.
     */
    private int imageHeight;
    private boolean isInfiniteLoop;
    private boolean isClick;

    public ImagePagerAdapter(Context context, List<HomeBannerBean> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
        this.imageHeight = ScreenUtil.dip2px(context, 115.0F);
        this.isInfiniteLoop = false;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed on
        // notifyDataSetChanged, so all pages are rebuilt from the current list.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Infinite loop
        return ListUtils.getSize(bannerList) == 0 ? 0 : isInfiniteLoop ? Integer.MAX_VALUE : ListUtils.getSize(bannerList);
    }

    /**
     * get real position
     */
    private int getPosition(int position) {
        // For example, with 3 banners and looping on, page 7 maps to 7 % 3 = 1. With looping off,
        // the position is returned unchanged.
        int size = ListUtils.getSize(bannerList);
        return size == 0 ? 0 : isInfiniteLoop ? position % size : position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = holder.imageView = new ImageView(context);
            holder.imageView.setBackgroundResource(R.drawable.banner_default_drawable);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The listener is set on every call because a recycled view would otherwise keep the click
        // target of the page it last showed.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isClick is read at tap time, so setClick also takes effect on pages that already
                // exist.
                if (isClick){
                    String link = bannerList.get(getPosition(position)).getExternal_link_title();
                    onItemClick(link,bannerList.get(getPosition(position)).getContent_title(),bannerList.get(getPosition(position)));
                }
            }
        });

       LoadImageUtil.loadIconBanner(context, bannerList.get(getPosition(position)).getAttach_path(), holder.imageView, Config.SCREEN_WIDTH, imageHeight);

        return view;
    }

    private void onItemClick(String link, String title, HomeBannerBean bean) {
        // A null link makes the tap do nothing, and the two login checks run before
        // SchemaUtil.visitSchema is reached.
        if (link != null) {
            if (link.contains("m.shop.example/purchas") && !User.isLogin()) {
                Intent i = new Intent(context, LoginActivity.class);
                context.startActivity(i);
            } else if (link.contains("m.shop.example/terrace") && !User.isLogin()) {
                Intent i = new Intent(context, LoginActivity.class);
                context.startActivity(i);
            }else{
                SchemaUtil.visitSchema(context, link, title,bean);
            }
        }
    }

    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    /**
     * Returns this so the call can be chained after the constructor. It changes getCount, so the
     * pager has to be notified afterwards.
     */
    public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    private static class ViewHolder {
        ImageView imageView;
    }
}
