/*
 * Builds and drives a banner header: a view inflated once that holds an auto-scrolling pager, a
 * row of page dots and two text labels. getAutoScrollView must run first, since it creates the
 * pager, adapter and dot layout that setBannerList and the label setters use. This manager, the
 * pager adapter and the page-change listener share one list instance, so setBannerList refills it
 * in place and then rebuilds the dots. MyOnPageChangeListener marks the selected page by disabling
 * its dot, and label clicks go to an optional listener.
 */
package com.zenlanix.zenlanix.manager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.adapter.ImagePagerAdapter;
import com.zenlanix.zenlanix.bean.HomeBannerBean;
import com.zenlanix.zenlanix.utils.Config;
import com.zenlanix.zenlanix.utils.ListUtils;
import com.zenlanix.zenlanix.utils.ScreenUtil;
import com.zenlanix.zenlanix.widget.autoscrollviewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollViewManager {

    private OnAutoScrollViewLabelClickListener listener;
    private View autoScrollView;
    /**
     * Banner height in dp. The constructors that do not take a height leave it at 0, and any value
     * not above 0 selects the 150 dp default.
     */
    private float height;

    private Context context;

    private ImagePagerAdapter autoScrollAdapter;
    private AutoScrollViewPager autoScrollViewPager;

    /**
     * The single list instance shared with the adapter and the page-change listener; it is
     * refilled in place and never replaced.
     */
    private List<HomeBannerBean> bannerList;

    private LinearLayout dotLayout;
    private LayoutInflater inflater;

    /**
     * Passed to the adapter's setClick; true unless the boolean constructor sets it.
     */
    private boolean isClick = true;


    public AutoScrollViewManager(Context context) {
        this.context = context;
        this.bannerList = new ArrayList<HomeBannerBean>();
        inflater = LayoutInflater.from(context);
    }


    public AutoScrollViewManager(Context context,float height) {
        this.context = context;
        this.bannerList = new ArrayList<HomeBannerBean>();
        inflater = LayoutInflater.from(context);
        this.height = height;
    }

    public AutoScrollViewManager(Context context,boolean isClick) {
        this.context = context;
        this.bannerList = new ArrayList<HomeBannerBean>();
        inflater = LayoutInflater.from(context);
        this.isClick = isClick;
    }

    public View getAutoScrollView(){
        // Inflates and wires everything only on the first call; later calls return the same view,
        // so the constructor values are read only here.
        if(autoScrollView == null){
            autoScrollView = inflater.inflate(R.layout.sale_main_header, null);
            dotLayout = (LinearLayout) autoScrollView.findViewById(R.id.dot_layout);
            autoScrollViewPager = (AutoScrollViewPager) autoScrollView
                    .findViewById(R.id.sale_promotion_auto_scrollview);
            autoScrollViewPager
                    .addOnPageChangeListener(new MyOnPageChangeListener(dotLayout, bannerList));

            ViewGroup.LayoutParams linearParams = autoScrollViewPager.getLayoutParams();
            linearParams.width = Config.SCREEN_WIDTH;
            if (height > 0) {
                linearParams.height = ScreenUtil.dip2px(context, height);
            } else {
                linearParams.height = ScreenUtil.dip2px(context, 150);
            }


            // With an infinite loop, pager positions can run past the banner count, which is why
            // draw_Point reduces the position modulo the list size.
            autoScrollAdapter = new ImagePagerAdapter(context, bannerList).setInfiniteLoop(true);
            autoScrollAdapter.setClick(isClick);
            autoScrollViewPager.setLayoutParams(linearParams);
            autoScrollViewPager.setAdapter(autoScrollAdapter);
            // 设置两次滑动之间的间隔时间
            autoScrollViewPager.setInterval(2000);
            // 设置自动开始滑动
            autoScrollViewPager.startAutoScroll();
            autoScrollViewPager.setCurrentItem(0);
        }
        return autoScrollView;
    }

    public boolean hasBanner(){
        return ListUtils.getSize(bannerList) > 0;
    }

    /**
     * Requires getAutoScrollView to have run, since the adapter, pager and dot layout are created
     * there. A null list is ignored and the old banners stay.
     */
    public void setBannerList(List<HomeBannerBean> bannerList){
        if(bannerList != null) {
            this.bannerList.clear();
            this.bannerList.addAll(bannerList);
            autoScrollAdapter.notifyDataSetChanged();
            initDot();

            // Zero or one banner stops auto-scroll; two or more start it again.
            if(ListUtils.getSize(bannerList) <= 1){
                autoScrollViewPager.stopAutoScroll();
            }else{
                autoScrollViewPager.startAutoScroll();
            }
        }
    }

    /**
     * Hides the label whatever the text, while still setting the text and the click forwarding.
     * The listener is read at click time, so it may be registered later.
     */
    public void setLabelText(String text){
        TextView textView = (TextView) autoScrollView.findViewById(R.id.auto_scroll_label);
        textView.setVisibility(View.GONE);
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)
                listener.onLabelClick();
            }
        });
    }

    public void setLeftLabelText(String text){
        TextView textView = (TextView) autoScrollView.findViewById(R.id.auto_scroll_left_label);

        // TextUtils.isEmpty treats null and an empty string alike, so both hide the left label.
        if(!TextUtils.isEmpty(text)){
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null)
                        listener.onLeftLabelClick();
                }
            });
        }else{
            textView.setVisibility(View.GONE);
        }


    }

    public void setOnAutoScrollViewLabelClickListener(OnAutoScrollViewLabelClickListener listener){
        this.listener = listener;
    }

    /**
     * Rebuilds the dots from scratch, one per banner, so the dot count matches the list that
     * draw_Point divides by. The first dot is disabled, since a disabled dot marks the current
     * page.
     */
    private void initDot() {
        dotLayout.removeAllViews();
        for (int i = 0; bannerList != null && i < bannerList.size(); i++) {
            View dot = inflater.inflate(R.layout.auto_scroll_viewpager_dot_layout, null);
            if (i == 0)
                dot.setEnabled(false);
            dotLayout.addView(dot);
        }
    }

    /**
     * 表示当前位置的点
     */
    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        LinearLayout dotLayout;
        List<HomeBannerBean> bannerList;

        public MyOnPageChangeListener(LinearLayout dotLayout, List<HomeBannerBean> bannerList) {
            this.dotLayout = dotLayout;
            this.bannerList = bannerList;
        }

        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            draw_Point(position);
        }

        /**
         * 重新画点
         */
        public void draw_Point(int position) {
            for (int i = 0; dotLayout != null && i < dotLayout.getChildCount(); i++) {
                View d = dotLayout.getChildAt(i);
                // With 3 banners, position 7 gives 7 % 3 = 1, so the second dot is disabled and
                // all others are enabled.
                if (i == position % bannerList.size()) {
                    d.setEnabled(false);
                } else {
                    d.setEnabled(true);
                }
            }
        }
    }

    public interface OnAutoScrollViewLabelClickListener{

        void onLabelClick();
        void onLeftLabelClick();
    }
}
