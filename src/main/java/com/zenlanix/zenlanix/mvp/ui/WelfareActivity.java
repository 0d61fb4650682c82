/*
 * Shows a four-page coupon pager with a row of four text tabs above it, and keeps the tabs' colour
 * and underline in step with the current page. initIntent picks the start page from the intent.
 * initView installs the adapter and jumps to that page if it is in range, and tab clicks move the
 * pager through changeView. The adapter's finishUpdate, called by the pager after each page
 * update, does the tab styling, using currenttab so it restyles only when the page actually
 * changed.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.mvp.ui.fragment.CouponTabFragment;
import com.zenlanix.zenlanix.utils.StringUtil;

public class WelfareActivity extends BaseFragmentActivity {
    /**
     * Key for the start-page index, used both as an intent extra name and as a URI query parameter
     * name.
     */
    public static final String TYPE = "type";
    /**
     * Start page index; 0 selects the first tab when neither the extra nor the URI supplies one.
     */
    private int type = 0;
    /**
     * Last page the tab row was styled for; -1 matches no page, so the first finishUpdate always
     * applies styling.
     */
    private int currenttab = -1;
    @BindView(R.id.coupon_vp)
    ViewPager couponVp;

    @BindView(R.id.red_packet)
    TextView redPacket;
    @BindView(R.id.cash_coupon)
    TextView cashCoupon;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.gift_voucher)
    TextView giftVoucher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initIntent() {
        super.initIntent();
        // The extra is read first. A numeric "type" in the data URI query then overrides it.
        type = getIntent().getIntExtra(TYPE, 0);
        // A URI with no query, a blank value or a non-number leaves the extra's value in place; a
        // negative or too-large number is accepted here and filtered out in initView.
        if (getIntent().getData() != null) {
            String uriQuery = getIntent().getData().getQuery();
            if (StringUtil.isNotBlank(uriQuery)) {
                String typeStr = StringUtil.getUrlQuery(TYPE, uriQuery);
                if (StringUtil.isNotBlank(typeStr)) {
                    try {
                        type = Integer.valueOf(typeStr);
                    } catch (NumberFormatException e) {
                        // not a number: the extra's type stays
                    }
                }
            }
        }
    }

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected String getUiTitle() {
        return getResources().getString(R.string.card_coupon);
    }

    @Override
    protected void initView() {

        // The adapter is an inner class, so it reads couponVp and the tab views straight from this
        // activity.
        CouponTabAdapter adapter = new CouponTabAdapter(getSupportFragmentManager(), this);
        couponVp.setAdapter(adapter);

        couponVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only indices the adapter can show are used: with four tabs, type 2 opens the third page,
        // while type 4 or -1 leaves the pager on page 0.
        if (adapter.getCount() > type && type >= 0) {
            couponVp.setCurrentItem(type);
            changeView(type);
        }
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.red_packet, R.id.cash_coupon, R.id.coupon, R.id.gift_voucher})
    public void onClickView(View view) {
        // Each tab label maps to its page index, 0 to 3 in tabTitles order; the tab styling
        // follows later through finishUpdate, not here.
        switch (view.getId()) {
            case R.id.red_packet:
                changeView(0);
                break;
            case R.id.cash_coupon:
                changeView(1);
                break;
            case R.id.coupon:
                changeView(2);
                break;
            case R.id.gift_voucher:
                changeView(3);
                break;
        }

    }

    private void changeView(int desTab) {
        // Animated scroll to desTab; the tab row is restyled when the pager's next finishUpdate
        // sees the new index.
        couponVp.setCurrentItem(desTab, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) applies WelfareActivity$$ViewBinder, which sets the @BindView
        // fields and routes the four tab clicks to onClickView.
        ButterKnife.bind(this);
    }

    /**
     * Non-static so that finishUpdate can reach couponVp, currenttab and the four tab views of the
     * enclosing activity.
     */
    class CouponTabAdapter extends FragmentStatePagerAdapter {

        /**
         * The array length sets the page count, and its order must match the indices used in
         * onClickView and finishUpdate.
         */
        private String[] tabTitles = new String[]{"红包", "现金券", "加息券", "礼品券"};
        private Context context;

        private CouponTabFragment couponTabFragment;

        public CouponTabAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Fragment arguments count from 1, so page 0 builds CouponTabFragment.newInstance(1)
            // and page 3 builds newInstance(4). As a state adapter, it may destroy the fragments
            // of pages far from the current one and rebuild them here.
            return CouponTabFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // getItem only builds CouponTabFragment instances, so the cast of the pager's primary
            // object holds.
            couponTabFragment = (CouponTabFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        public CouponTabFragment getCurrentFragment() {
            // Null until the pager has set a primary item.
            return couponTabFragment;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            // Example: a tap on the coupon tab calls changeView(2). When the pager next finishes
            // an update, currentPage is 2 while currenttab was 0, so branch 2 colours coupon as
            // selected, underlines it and resets the other three.
            int currentPage = couponVp.getCurrentItem();
            if (currentPage != currenttab) {
                currenttab = couponVp.getCurrentItem();

                // Each branch gives exactly one tab the selected colour and the underline, and the
                // others the plain colour and a transparent background. A page index outside 0 to
                // 3 would update currenttab but change no styling.
                if (currenttab == 0) {
                    redPacket.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));
                    cashCoupon.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    coupon.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    giftVoucher.setTextColor(getResources().getColor(R.color.main_table_bar_text));

                    redPacket.setBackgroundResource(R.drawable.tab_title_under_line);
                    cashCoupon.setBackgroundResource(R.drawable.transparent_drawable);
                    coupon.setBackgroundResource(R.drawable.transparent_drawable);
                    giftVoucher.setBackgroundResource(R.drawable.transparent_drawable);

                } else if (currenttab == 1) {
                    redPacket.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    cashCoupon.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));
                    coupon.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    giftVoucher.setTextColor(getResources().getColor(R.color.main_table_bar_text));

                    redPacket.setBackgroundResource(R.drawable.transparent_drawable);
                    cashCoupon.setBackgroundResource(R.drawable.tab_title_under_line);
                    coupon.setBackgroundResource(R.drawable.transparent_drawable);
                    giftVoucher.setBackgroundResource(R.drawable.transparent_drawable);
                } else if (currenttab == 2) {
                    redPacket.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    cashCoupon.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    coupon.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));
                    giftVoucher.setTextColor(getResources().getColor(R.color.main_table_bar_text));

                    redPacket.setBackgroundResource(R.drawable.transparent_drawable);
                    cashCoupon.setBackgroundResource(R.drawable.transparent_drawable);
                    coupon.setBackgroundResource(R.drawable.tab_title_under_line);
                    giftVoucher.setBackgroundResource(R.drawable.transparent_drawable);
                } else if (currenttab == 3) {
                    redPacket.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    cashCoupon.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    coupon.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    giftVoucher.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));

                    redPacket.setBackgroundResource(R.drawable.transparent_drawable);
                    cashCoupon.setBackgroundResource(R.drawable.transparent_drawable);
                    coupon.setBackgroundResource(R.drawable.transparent_drawable);
                    giftVoucher.setBackgroundResource(R.drawable.tab_title_under_line);
                }
            }
        }
    }
}
