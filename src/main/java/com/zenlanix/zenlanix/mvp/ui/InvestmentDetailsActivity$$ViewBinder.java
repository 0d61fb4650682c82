/*
 * Binds the investment details screen's widgets to the activity's fields and routes three click
 * targets to its onClickView handler. The inner unbinder's constructor does the work: it first
 * lets the base unbinder bind the shared fields, then looks up each view by id in the source. It
 * keeps the three clickable views in its own fields so that unbind can later detach their
 * listeners. unbind clears the base bindings, then nulls every field it set and removes those
 * listeners.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

/**
 * Extends the base binder so the base activity's own views are bound by the same call.
 */
public class InvestmentDetailsActivity$$ViewBinder<T extends InvestmentDetailsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens in the unbinder's constructor, so the returned object is the only handle
    // for undoing it.
    return new InvestmentDetailsActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InvestmentDetailsActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept only so unbind can clear this view's click listener.
     */
    private View buyBtnView;

    private View investmentRecordLayoutView;

    /**
     * show_info_layout has no field on the activity, so this is the only reference to it.
     */
    private View showInfoLayoutView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // Base fields are bound first; the lookups below then assume the same source view tree.
      super(target, finder, source);

      // A required lookup fails with the given description if the id is missing from the source or
      // the view is the wrong type.
      target.yearRate = finder.findRequiredViewAsType(source, R.id.year_rate, "field 'yearRate'", TextView.class);
      target.buyRate = finder.findRequiredViewAsType(source, R.id.buy_rate, "field 'buyRate'", TextView.class);
      target.redBtn = finder.findRequiredViewAsType(source, R.id.red_btn, "field 'redBtn'", TextView.class);
      target.jiaxiBtn = finder.findRequiredViewAsType(source, R.id.jiaxi_btn, "field 'jiaxiBtn'", TextView.class);
      target.buyRateProcess = finder.findRequiredViewAsType(source, R.id.buy_rate_process, "field 'buyRateProcess'", ProgressBar.class);
      target.chargeBalance = finder.findRequiredViewAsType(source, R.id.charge_balance, "field 'chargeBalance'", TextView.class);
      target.startingAmount = finder.findRequiredViewAsType(source, R.id.starting_amount, "field 'startingAmount'", TextView.class);
      target.repaymentDate = finder.findRequiredViewAsType(source, R.id.repayment_date, "field 'repaymentDate'", TextView.class);
      target.tenderNum = finder.findRequiredViewAsType(source, R.id.tender_num, "field 'tenderNum'", TextView.class);
      // One lookup serves both the field and the click listener, so the description names both for
      // the error message.
      View view = finder.findRequiredView(source, R.id.buy_btn, "field 'buyBtn' and method 'onClickView'");
      target.buyBtn = finder.castView(view, R.id.buy_btn, "field 'buyBtn'");
      buyBtnView = view;
      // The debouncing listener drops a click that arrives while an earlier one is still being
      // handled, so a quick double tap triggers onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.showInfoTip = finder.findRequiredViewAsType(source, R.id.show_info_tip, "field 'showInfoTip'", TextView.class);
      view = finder.findRequiredView(source, R.id.investment_record_layout, "field 'investmentRecordLayout' and method 'onClickView'");
      target.investmentRecordLayout = finder.castView(view, R.id.investment_record_layout, "field 'investmentRecordLayout'");
      investmentRecordLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.investmentReturnLayout = finder.findRequiredViewAsType(source, R.id.investment_return_layout, "field 'investmentReturnLayout'", LinearLayout.class);
      target.chargeBalanceLayout = finder.findRequiredViewAsType(source, R.id.charge_balance_layout, "field 'chargeBalanceLayout'", LinearLayout.class);
      target.couponLayout = finder.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", LinearLayout.class);
      // Only a listener is attached here, because the activity declares no field for this layout.
      view = finder.findRequiredView(source, R.id.show_info_layout, "method 'onClickView'");
      showInfoLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local before super.unbind so the fields below can still be cleared through it.
      T target = this.target;

      super.unbind();

      target.yearRate = null;
      target.buyRate = null;
      target.redBtn = null;
      target.jiaxiBtn = null;
      target.buyRateProcess = null;
      target.chargeBalance = null;
      target.startingAmount = null;
      target.repaymentDate = null;
      target.tenderNum = null;
      target.buyBtn = null;
      target.showInfoTip = null;
      target.investmentRecordLayout = null;
      target.investmentReturnLayout = null;
      target.chargeBalanceLayout = null;
      target.couponLayout = null;

      // Removing the listeners stops the views from holding the activity through the anonymous
      // classes after unbinding.
      buyBtnView.setOnClickListener(null);
      buyBtnView = null;
      investmentRecordLayoutView.setOnClickListener(null);
      investmentRecordLayoutView = null;
      showInfoLayoutView.setOnClickListener(null);
      showInfoLayoutView = null;
    }
  }
}
