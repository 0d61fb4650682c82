/*
 * Connects a MyAssetListActivity to its layout. The constructor finds the list, the three tab
 * views and the three amount views in source and stores them in the activity's fields. It also
 * sends clicks on each tab to onClickView. The tab views are kept here as well, so unbind can
 * clear the activity's fields and then detach those listeners.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlanix.zenlanix.R;

public class MyAssetListActivity$$ViewBinder<T extends MyAssetListActivity> extends BaseFragmentActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyAssetListActivity> extends BaseFragmentActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Holds the tab1 view found below so unbind can remove its click listener; the next two fields
     * do the same for tab2 and tab3.
     */
    private View view2131558574;

    private View view2131558575;

    private View view2131558576;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // Each required lookup fails with the given description when the layout lacks the id, so the
      // layout must contain all seven ids.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
      view = finder.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClickView'");
      target.tab1 = finder.castView(view, R.id.tab1, "field 'tab1'");
      view2131558574 = view;
      // DebouncingOnClickListener drops a repeat click that comes before the previous one has been
      // handled. It passes the view on to onClickView, which tells the tabs apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClickView'");
      target.tab2 = finder.castView(view, R.id.tab2, "field 'tab2'");
      view2131558575 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onClickView'");
      target.tab3 = finder.castView(view, R.id.tab3, "field 'tab3'");
      view2131558576 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.assetMoney = finder.findRequiredViewAsType(source, R.id.asset_money, "field 'assetMoney'", TextView.class);
      target.earnedProfit = finder.findRequiredViewAsType(source, R.id.earned_profit, "field 'earnedProfit'", TextView.class);
      target.earningProfit = finder.findRequiredViewAsType(source, R.id.earning_profit, "field 'earningProfit'", TextView.class);
    }

    @Override public void unbind() {
      // Reads target before super.unbind() so the fields below are still reached through this
      // local copy, whatever the superclass does with its own reference.
      T target = this.target;
      super.unbind();

      target.recyclerView = null;
      target.tab1 = null;
      target.tab2 = null;
      target.tab3 = null;
      target.assetMoney = null;
      target.earnedProfit = null;
      target.earningProfit = null;

      view2131558574.setOnClickListener(null);
      view2131558574 = null;
      view2131558575.setOnClickListener(null);
      view2131558575 = null;
      view2131558576.setOnClickListener(null);
      view2131558576 = null;
    }
  }
}
