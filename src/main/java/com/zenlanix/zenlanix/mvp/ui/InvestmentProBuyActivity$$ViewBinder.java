/*
 * Binds the purchase activity's views. The constructor looks up each required view from the source
 * through the Finder, casts it into the matching target field, and gives seven of them click
 * listeners that all forward to target.onClickView. The superclass binds the base activity's views
 * first. Each clickable view is also kept in one of this unbinder's own fields, so unbind can
 * detach every listener after clearing the target's fields. unbind is meant to follow a completed
 * bind.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

/**
 * bind does all its work by constructing the unbinder, and the returned object is the only handle
 * for undoing the binding later.
 */
public class InvestmentProBuyActivity$$ViewBinder<T extends InvestmentProBuyActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InvestmentProBuyActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Holds the money_1 view that received a click listener so unbind can remove it. The other
     * view fields below do the same for their own views, including the scroll view, which has no
     * target field at all.
     */
    private View view2131558921;

    private View view2131558922;

    private View view2131558923;

    private View view2131558924;

    private View view2131558612;

    private View view2131558613;

    private View view2131558588;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The superclass constructor binds the base activity's views before this class binds its
      // own.
      super(target, finder, source);
      View view;
      target.yourAvailableBalance = finder.findRequiredViewAsType(source, R.id.your_available_balance, "field 'yourAvailableBalance'", TextView.class);
      target.yourAvailableBalanceEt = finder.findRequiredViewAsType(source, R.id.your_available_balance_et, "field 'yourAvailableBalanceEt'", EditText.class);
      // The description string names the field and method for the error the Finder reports when
      // the view is absent. castView then types that same view for the field.
      view = finder.findRequiredView(source, R.id.money_1, "field 'money1' and method 'onClickView'");
      target.money1 = finder.castView(view, R.id.money_1, "field 'money1'");
      view2131558921 = view;
      // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, so a
      // quick double tap reaches onClickView once. The listener captures target, which is why
      // unbind must detach it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.money_2, "field 'money2' and method 'onClickView'");
      target.money2 = finder.castView(view, R.id.money_2, "field 'money2'");
      view2131558922 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.money_3, "field 'money3' and method 'onClickView'");
      target.money3 = finder.castView(view, R.id.money_3, "field 'money3'");
      view2131558923 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.money_4, "field 'money4' and method 'onClickView'");
      target.money4 = finder.castView(view, R.id.money_4, "field 'money4'");
      view2131558924 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.look_detailed_rules, "field 'lookDetailedRules' and method 'onClickView'");
      target.lookDetailedRules = finder.castView(view, R.id.look_detailed_rules, "field 'lookDetailedRules'");
      view2131558612 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ok_buy_btn, "field 'okBuyBtn' and method 'onClickView'");
      target.okBuyBtn = finder.castView(view, R.id.ok_buy_btn, "field 'okBuyBtn'");
      view2131558613 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onClickView(p0);
        }
      });
      target.moreMoneyLayout = finder.findRequiredViewAsType(source, R.id.more_money_layout, "field 'moreMoneyLayout'", LinearLayout.class);
      target.moneyLayout = finder.findRequiredViewAsType(source, R.id.money_layout, "field 'moneyLayout'", LinearLayout.class);
      target.enterMoneyLayout = finder.findRequiredViewAsType(source, R.id.enter_money_layout, "field 'enterMoneyLayout'", LinearLayout.class);
      target.lookDetailedRulesLayout = finder.findRequiredViewAsType(source, R.id.look_detailed_rules_layout, "field 'lookDetailedRulesLayout'", LinearLayout.class);
      // The scroll view gets only a click listener and no target field, so this unbinder's field
      // is the only reference used to detach it.
      view = finder.findRequiredView(source, R.id.scrollview_layout, "method 'onClickView'");
      view2131558588 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override public void unbind() {
      // The target is kept in a local before super.unbind(), so the nulling below does not depend
      // on what the superclass does with this.target.
      T target = this.target;

      super.unbind();
      target.yourAvailableBalance = null;
      target.yourAvailableBalanceEt = null;
      target.money1 = null;
      target.money2 = null;
      target.money3 = null;
      target.money4 = null;
      target.lookDetailedRules = null;
      target.okBuyBtn = null;
      target.moreMoneyLayout = null;
      target.moneyLayout = null;
      target.enterMoneyLayout = null;
      target.lookDetailedRulesLayout = null;

      // Clearing each listener releases the anonymous listener objects that hold target, so the
      // views no longer keep the activity reachable. The fields are then nulled.
      view2131558921.setOnClickListener(null);
      view2131558921 = null;
      view2131558922.setOnClickListener(null);
      view2131558922 = null;
      view2131558923.setOnClickListener(null);
      view2131558923 = null;
      view2131558924.setOnClickListener(null);
      view2131558924 = null;
      view2131558612.setOnClickListener(null);
      view2131558612 = null;
      view2131558613.setOnClickListener(null);
      view2131558613 = null;
      view2131558588.setOnClickListener(null);
      view2131558588 = null;
    }
  }
}
