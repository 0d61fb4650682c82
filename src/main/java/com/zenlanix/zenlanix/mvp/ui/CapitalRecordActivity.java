/*
 * Shows a five-page record screen: a ViewPager of CapitalRecordTabFragment pages below a row of
 * five TextView tabs. A click on a tab reaches onClickView, which maps the tab's id to a page
 * index and scrolls the pager there with animation. After every pager update, the adapter's
 * finishUpdate compares the pager's current item with currenttab. When they differ, it restyles
 * the tabs so that only the current one has the selected text colour and underline. initView reads
 * viewPager, so it can only run once the fields are bound.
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
import com.zenlanix.zenlanix.mvp.ui.fragment.CapitalRecordTabFragment;

public class CapitalRecordActivity extends BaseFragmentActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Supplies the pages; getCount and getPageTitle both read tabTitles, so each title in that
     * array is one page.
     */
    class CapitalRecordTabAdapter extends FragmentStatePagerAdapter {
        private String[] tabTitles = {"全部","充值","提现","投资","奖励"};
        private Context context;
        /**
         * The page object last passed to setPrimaryItem, which the pager treats as its current
         * page; it is null until the pager first calls setPrimaryItem.
         */
        private CapitalRecordTabFragment capitalRecordTabFragment;

        public CapitalRecordTabAdapter(FragmentManager fm, Context context){
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are created on demand with a one-based index: position 0 becomes 1 and
            // position 4 becomes 5. The state adapter may destroy and later recreate off-screen
            // pages, and each recreation calls this method again.
            return CapitalRecordTabFragment.newInstance(position+1);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position must be in 0..4, or the array access throws.
            return tabTitles[position];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The cast relies on every page being a CapitalRecordTabFragment, which holds because
            // getItem creates only that type.
            capitalRecordTabFragment =(CapitalRecordTabFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        public CapitalRecordTabFragment getCurrentFragment() {
            return capitalRecordTabFragment;
        }


        /**
         * The pager calls this after each update, both for a programmatic setCurrentItem and for a
         * user swipe. Because of that, the tab highlight follows from here and the click handler
         * does not need to set it.
         */
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            int currentPage = viewPager.getCurrentItem();
            // currenttab starts at -1, so the first update always restyles. For example, page 0 on
            // first layout highlights tab1. Later updates restyle only when the page index has
            // changed.
            if (currentPage != currenttab) {
                currenttab = viewPager.getCurrentItem();
                // Each branch sets the text colour and background of all five tabs, not only the
                // old and new ones. This leaves exactly one tab marked, whatever was highlighted
                // before.
                if (currenttab == 0) {
                    tab1.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));
                    tab2.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab3.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab4.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab5.setTextColor(getResources().getColor(R.color.main_table_bar_text));

                    tab1.setBackgroundResource(R.drawable.tab_title_under_line);
                    tab2.setBackgroundResource(R.drawable.transparent_drawable);
                    tab3.setBackgroundResource(R.drawable.transparent_drawable);
                    tab4.setBackgroundResource(R.drawable.transparent_drawable);
                    tab5.setBackgroundResource(R.drawable.transparent_drawable);
                } else if (currenttab == 1) {
                    tab1.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab2.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));
                    tab3.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab4.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab5.setTextColor(getResources().getColor(R.color.main_table_bar_text));

                    tab1.setBackgroundResource(R.drawable.transparent_drawable);
                    tab2.setBackgroundResource(R.drawable.tab_title_under_line);
                    tab3.setBackgroundResource(R.drawable.transparent_drawable);
                    tab4.setBackgroundResource(R.drawable.transparent_drawable);
                    tab5.setBackgroundResource(R.drawable.transparent_drawable);
                } else if (currenttab == 2) {
                    tab1.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab2.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab3.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));
                    tab4.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab5.setTextColor(getResources().getColor(R.color.main_table_bar_text));


                    tab1.setBackgroundResource(R.drawable.transparent_drawable);
                    tab2.setBackgroundResource(R.drawable.transparent_drawable);
                    tab3.setBackgroundResource(R.drawable.tab_title_under_line);
                    tab4.setBackgroundResource(R.drawable.transparent_drawable);
                    tab5.setBackgroundResource(R.drawable.transparent_drawable);
                } else if (currenttab == 3){
                    tab1.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab2.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab3.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab4.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));
                    tab5.setTextColor(getResources().getColor(R.color.main_table_bar_text));

                    tab1.setBackgroundResource(R.drawable.transparent_drawable);
                    tab2.setBackgroundResource(R.drawable.transparent_drawable);
                    tab3.setBackgroundResource(R.drawable.transparent_drawable);
                    tab4.setBackgroundResource(R.drawable.tab_title_under_line);
                    tab5.setBackgroundResource(R.drawable.transparent_drawable);
                } else if (currenttab == 4){
                    tab1.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab2.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab3.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab4.setTextColor(getResources().getColor(R.color.main_table_bar_text));
                    tab5.setTextColor(getResources().getColor(R.color.main_table_bar_text_selected));

                    tab1.setBackgroundResource(R.drawable.transparent_drawable);
                    tab2.setBackgroundResource(R.drawable.transparent_drawable);
                    tab3.setBackgroundResource(R.drawable.transparent_drawable);
                    tab4.setBackgroundResource(R.drawable.transparent_drawable);
                    tab5.setBackgroundResource(R.drawable.tab_title_under_line);
                }
            }
        }
    }

    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab3)
    TextView tab3;
    @BindView(R.id.tab4)
    TextView tab4;
    @BindView(R.id.tab5)
    TextView tab5;
    /**
     * Index of the tab that finishUpdate last highlighted; -1 means none yet, which forces the
     * first restyle.
     */
    private int currenttab = -1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_capital_record;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initIntent() {
        super.initIntent();
    }

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected String getUiTitle() {
        return getResources().getString(R.string.fund_record);
    }

    @Override
    protected void initView() {
        // The pages belong to the activity's support fragment manager.
        CapitalRecordTabAdapter capitalRecordTabAdapter = new CapitalRecordTabAdapter(getSupportFragmentManager(),this);
        viewPager.setAdapter(capitalRecordTabAdapter);
        // Page changes need no handling here, because finishUpdate already restyles the tabs after
        // each update.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5})
    public void onClickView(View view) {
        // Tab ids map to page indexes 0 to 4 in tab order; for example, tab3 goes to page 2. Any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.tab1:
                changeView(0);
                break;
            case R.id.tab2:
                changeView(1);
                break;
            case R.id.tab3:
                changeView(2);
                break;
            case R.id.tab4:
                changeView(3);
                break;
            case R.id.tab5:
                changeView(4);
                break;
            default:
                break;
        }
    }

    private void changeView(int desTab) {
        // Passing true animates the scroll. The tab highlight changes later, in the adapter's
        // finishUpdate, and is not set here.
        viewPager.setCurrentItem(desTab , true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // CapitalRecordActivity$$ViewBinder, after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
