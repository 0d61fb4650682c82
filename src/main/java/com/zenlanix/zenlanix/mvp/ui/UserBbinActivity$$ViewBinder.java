/*
 * Binds the views of UserBbinActivity's layout onto its fields, and later clears them, on top of
 * BaseActivity's binder. bind creates an InnerUnbinder. Its constructor first lets the parent bind
 * its own views, then looks up each id in source through the Finder. unbind runs the parent's
 * unbind before nulling these fields.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class UserBbinActivity$$ViewBinder<T extends UserBbinActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned unbinder keeps the target, so the view references are only released when its
    // unbind is called.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserBbinActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The base class's views are bound first; findRequiredViewAsType then fails with the quoted
      // field description if an id is absent or its view is not of the given class.
      super(target, finder, source);

      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.viewProtocolTxt = finder.findRequiredViewAsType(source, R.id.view_protocol_txt, "field 'viewProtocolTxt'", TextView.class);
      target.originalCapitalInvestment = finder.findRequiredViewAsType(source, R.id.original_capital_investment, "field 'originalCapitalInvestment'", TextView.class);
      target.loanInvestment = finder.findRequiredViewAsType(source, R.id.loan_investment, "field 'loanInvestment'", TextView.class);
      target.yield1 = finder.findRequiredViewAsType(source, R.id.yield_1, "field 'yield1'", TextView.class);
      target.investmentDate = finder.findRequiredViewAsType(source, R.id.investment_date, "field 'investmentDate'", TextView.class);
      target.repayDate = finder.findRequiredViewAsType(source, R.id.repay_date, "field 'repayDate'", TextView.class);
      target.projectedEarnings = finder.findRequiredViewAsType(source, R.id.projected_earnings, "field 'projectedEarnings'", TextView.class);
      target.yieldStatus = finder.findRequiredViewAsType(source, R.id.yield_status, "field 'yieldStatus'", TextView.class);
      // This is the one binding that expects a LinearLayout rather than a TextView.
      target.donationAmountLayout = finder.findRequiredViewAsType(source, R.id.donation_amount_layout, "field 'donationAmountLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // The target is copied to a local before super.unbind runs, so the nulling below still
      // reaches it even if the parent clears its own reference.
      T target = this.target;

      super.unbind();

      target.title = null;
      target.viewProtocolTxt = null;
      target.originalCapitalInvestment = null;
      target.loanInvestment = null;
      target.yield1 = null;
      target.investmentDate = null;
      target.repayDate = null;
      target.projectedEarnings = null;
      target.yieldStatus = null;
      target.donationAmountLayout = null;
    }
  }
}
