/*
 * Binds every view field of a CapitalRecordAdapter.ViewHolder to its view in a row, wires the two
 * clickable views to the holder's onClickView, and later clears all of this again. bind passes the
 * work to InnerUnbinder. Its constructor looks up each view once through the Finder, and its
 * unbind nulls the same fields and removes the two listeners. unbind may run only once for each
 * binding, because a second call finds target null and throws.
 */
package com.zenlanix.zenlanix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenlanix.zenlanix.R;

public class CapitalRecordAdapter$ViewHolder$$ViewBinder<T extends CapitalRecordAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Every lookup happens inside the InnerUnbinder constructor, so the target's fields are already
   * set when this returns; source is the root that the Finder searches.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two click-wired views so that unbind can undo exactly what the
   * constructor did.
   */
  protected static class InnerUnbinder<T extends CapitalRecordAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener set on the capital_detail view.
     */
    private View view2131558717;

    /**
     * Kept only so that unbind can remove the click listener set on the cancel_txt view.
     */
    private View view2131558719;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each findRequiredViewAsType call fails with a message naming the quoted field if the id is
      // absent or the view has the wrong type, so a layout missing any of these ids cannot be
      // bound.
      target.capitalType = finder.findRequiredViewAsType(source, R.id.capital_type, "field 'capitalType'", TextView.class);
      target.capitalTypeLayout = finder.findRequiredViewAsType(source, R.id.capital_type_layout, "field 'capitalTypeLayout'", LinearLayout.class);
      target.capitalDate = finder.findRequiredViewAsType(source, R.id.capital_date, "field 'capitalDate'", TextView.class);
      target.ccapitalDateLayout = finder.findRequiredViewAsType(source, R.id.ccapital_date_layout, "field 'ccapitalDateLayout'", LinearLayout.class);
      target.capitalMoney1 = finder.findRequiredViewAsType(source, R.id.capital_money1, "field 'capitalMoney1'", TextView.class);
      target.capitalMoney1Layout = finder.findRequiredViewAsType(source, R.id.capital_money1_layout, "field 'capitalMoney1Layout'", LinearLayout.class);
      target.capitalMoney2 = finder.findRequiredViewAsType(source, R.id.capital_money2, "field 'capitalMoney2'", TextView.class);
      target.capitalMoney2Layout = finder.findRequiredViewAsType(source, R.id.capital_money2_layout, "field 'capitalMoney2Layout'", LinearLayout.class);
      target.capitalFee = finder.findRequiredViewAsType(source, R.id.capital_fee, "field 'capitalFee'", TextView.class);
      target.capitalFeeLayout = finder.findRequiredViewAsType(source, R.id.capital_fee_layout, "field 'capitalFeeLayout'", LinearLayout.class);
      target.capitalStatus = finder.findRequiredViewAsType(source, R.id.capital_status, "field 'capitalStatus'", TextView.class);
      target.capitalStatusLayout = finder.findRequiredViewAsType(source, R.id.capital_status_layout, "field 'capitalStatusLayout'", LinearLayout.class);
      target.capitalTime = finder.findRequiredViewAsType(source, R.id.capital_time, "field 'capitalTime'", TextView.class);
      target.capitalTimeLayout = finder.findRequiredViewAsType(source, R.id.capital_time_layout, "field 'capitalTimeLayout'", LinearLayout.class);
      target.capitalOpMoney = finder.findRequiredViewAsType(source, R.id.capital_op_money, "field 'capitalOpMoney'", TextView.class);
      target.capitalOpMoneyLayout = finder.findRequiredViewAsType(source, R.id.capital_op_money_layout, "field 'capitalOpMoneyLayout'", LinearLayout.class);
      target.capitalWithDate = finder.findRequiredViewAsType(source, R.id.capital_with_date, "field 'capitalWithDate'", TextView.class);
      target.capitalWithDateLayout = finder.findRequiredViewAsType(source, R.id.capital_with_date_layout, "field 'capitalWithDateLayout'", LinearLayout.class);
      target.capitalWithMoney = finder.findRequiredViewAsType(source, R.id.capital_with_money, "field 'capitalWithMoney'", TextView.class);
      target.capitalWithMoneyLayout = finder.findRequiredViewAsType(source, R.id.capital_with_money_layout, "field 'capitalWithMoneyLayout'", LinearLayout.class);
      // capital_detail is both a field and a click target, so it is found once as a plain View,
      // then cast for the field, kept for unbind, and given a listener.
      view = finder.findRequiredView(source, R.id.capital_detail, "field 'capitalDetail' and method 'onClickView'");
      target.capitalDetail = finder.castView(view, R.id.capital_detail, "field 'capitalDetail'");
      view2131558717 = view;
      // DebouncingOnClickListener drops a repeated click that arrives while an earlier one is
      // still pending, so a quick double tap reaches onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      target.capitalDetailLayout = finder.findRequiredViewAsType(source, R.id.capital_detail_layout, "field 'capitalDetailLayout'", LinearLayout.class);
      // Handled the same way as capital_detail; both listeners call the same onClickView, which
      // then switches on the view id.
      view = finder.findRequiredView(source, R.id.cancel_txt, "field 'cancelTxt' and method 'onClickView'");
      target.cancelTxt = finder.castView(view, R.id.cancel_txt, "field 'cancelTxt'");
      view2131558719 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      target.cancelTxtLayout = finder.findRequiredViewAsType(source, R.id.cancel_txt_layout, "field 'cancelTxtLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // Guards against a second unbind, which would otherwise null fields on a holder that may
      // already be bound again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      target.capitalType = null;
      target.capitalTypeLayout = null;
      target.capitalDate = null;
      target.ccapitalDateLayout = null;
      target.capitalMoney1 = null;
      target.capitalMoney1Layout = null;
      target.capitalMoney2 = null;
      target.capitalMoney2Layout = null;
      target.capitalFee = null;
      target.capitalFeeLayout = null;
      target.capitalStatus = null;
      target.capitalStatusLayout = null;
      target.capitalTime = null;
      target.capitalTimeLayout = null;
      target.capitalOpMoney = null;
      target.capitalOpMoneyLayout = null;
      target.capitalWithDate = null;
      target.capitalWithDateLayout = null;
      target.capitalWithMoney = null;
      target.capitalWithMoneyLayout = null;
      target.capitalDetail = null;
      target.capitalDetailLayout = null;
      target.cancelTxt = null;
      target.cancelTxtLayout = null;

      // Removing the listeners stops the views from keeping a reference to the holder through
      // target.
      view2131558717.setOnClickListener(null);
      view2131558717 = null;
      view2131558719.setOnClickListener(null);
      view2131558719 = null;

      // target is cleared last so that the check at the top rejects any later call.
      this.target = null;
    }
  }
}
