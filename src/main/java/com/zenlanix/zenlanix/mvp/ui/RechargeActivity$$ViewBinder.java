/*
 * Binds the views of the recharge screen's layout into the activity's fields and wires click
 * handling for eight of them. The base binder's constructor runs first, then each view is looked
 * up by id. Each clickable view gets a debouncing listener that forwards the click to the
 * activity's onClickView. Those eight views are also kept in fields here so that unbind can detach
 * their listeners after clearing the activity's references.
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
 * Adds this screen's views on top of whatever BaseActivity$$ViewBinder binds, keeping the generic
 * type so target is typed as RechargeActivity.
 */
public class RechargeActivity$$ViewBinder<T extends RechargeActivity> extends BaseActivity$$ViewBinder<T> {

  /**
   * All lookups and listener registration happen in the InnerUnbinder constructor, so the returned
   * object is both the binding result and the handle later used to undo it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Extends the base unbinder so that one unbind call undoes both the base screen's bindings and
   * this screen's bindings.
   */
  protected static class InnerUnbinder<T extends RechargeActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * These eight fields hold the only views given click listeners; unbind needs them to remove
     * those listeners after the activity's own fields are nulled.
     */
    private View money1View;
    private View money2View;
    private View money3View;
    private View money4View;
    private View rechargeBtnView;
    private View contentLayoutView;
    private View provinceTxtLayoutView;
    private View cityTxtLayoutView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // A required lookup: the quoted description names the field in the error raised when no view
      // with this id exists or it is not of the requested type.
      target.bankName = finder.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
      target.bankPhone = finder.findRequiredViewAsType(source, R.id.bank_phone, "field 'bankPhone'", TextView.class);
      target.availableBalanceRecharge = finder.findRequiredViewAsType(source, R.id.available_balance_recharge, "field 'availableBalanceRecharge'", TextView.class);
      target.availableBalanceAfterRecharge = finder.findRequiredViewAsType(source, R.id.available_balance_after_recharge, "field 'availableBalanceAfterRecharge'", TextView.class);
      target.moneyTip = finder.findRequiredViewAsType(source, R.id.money_tip, "field 'moneyTip'", TextView.class);
      target.inputAmount = finder.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", EditText.class);
      target.rechargeLayout = finder.findRequiredViewAsType(source, R.id.recharge_layout, "field 'rechargeLayout'", LinearLayout.class);
      // The view is found once and reused three times: cast into the activity's field, stored for
      // unbind, and given the click listener. The description names both the field and the handler
      // because this view serves both.
      View view = finder.findRequiredView(source, R.id.money_1, "field 'money1' and method 'onClickView'");
      target.money1 = finder.castView(view, R.id.money_1, "field 'money1'");
      money1View = view;
      // The debouncing listener ignores a repeat click that comes right after the previous one, so
      // a quick double tap runs onClickView only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          // The captured final target lets every listener call the same onClickView, which then
          // switches on the view id.
          target.onClickView(view);
        }
      });
      view = finder.findRequiredView(source, R.id.money_2, "field 'money2' and method 'onClickView'");
      target.money2 = finder.castView(view, R.id.money_2, "field 'money2'");
      money2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickView(view);
        }
      });
      view = finder.findRequiredView(source, R.id.money_3, "field 'money3' and method 'onClickView'");
      target.money3 = finder.castView(view, R.id.money_3, "field 'money3'");
      money3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickView(view);
        }
      });
      view = finder.findRequiredView(source, R.id.money_4, "field 'money4' and method 'onClickView'");
      target.money4 = finder.castView(view, R.id.money_4, "field 'money4'");
      money4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickView(view);
        }
      });
      target.poundageTxt = finder.findRequiredViewAsType(source, R.id.poundage_txt, "field 'poundageTxt'", TextView.class);
      target.moneyLayout = finder.findRequiredViewAsType(source, R.id.money_layout, "field 'moneyLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.recharge_btn, "field 'rechargeBtn' and method 'onClickView'");
      target.rechargeBtn = finder.castView(view, R.id.recharge_btn, "field 'rechargeBtn'");
      rechargeBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickView(view);
        }
      });
      view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout' and method 'onClickView'");
      target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
      contentLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickView(view);
        }
      });
      target.provinceTxt = finder.findRequiredViewAsType(source, R.id.province_txt, "field 'provinceTxt'", TextView.class);
      // The province text and its surrounding layout are bound separately; only the layout is
      // clickable, and the text only shows the chosen name.
      view = finder.findRequiredView(source, R.id.province_txt_layout, "field 'provinceTxtLayout' and method 'onClickView'");
      target.provinceTxtLayout = finder.castView(view, R.id.province_txt_layout, "field 'provinceTxtLayout'");
      provinceTxtLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickView(view);
        }
      });
      target.cityTxt = finder.findRequiredViewAsType(source, R.id.city_txt, "field 'cityTxt'", TextView.class);
      view = finder.findRequiredView(source, R.id.city_txt_layout, "field 'cityTxtLayout' and method 'onClickView'");
      target.cityTxtLayout = finder.castView(view, R.id.city_txt_layout, "field 'cityTxtLayout'");
      cityTxtLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickView(view);
        }
      });
      // The last three views have no click handler, so they need no stored view and no listener
      // cleanup.
      target.nameTxt = finder.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
      target.nameTxtLayout = finder.findRequiredViewAsType(source, R.id.name_txt_layout, "field 'nameTxtLayout'", LinearLayout.class);
      target.withdrawTip = finder.findRequiredViewAsType(source, R.id.withdraw_tip, "field 'withdrawTip'", TextView.class);
    }

    @Override public void unbind() {
      // Target is copied into a local before super.unbind() runs, so the nulling below still
      // reaches the activity whatever the base unbinder does with its own reference.
      T target = this.target;

      // Base bindings are released first, then this screen's fields, then the listeners.
      super.unbind();
      target.bankName = null;
      target.bankPhone = null;
      target.availableBalanceRecharge = null;
      target.availableBalanceAfterRecharge = null;
      target.moneyTip = null;
      target.inputAmount = null;
      target.rechargeLayout = null;
      target.money1 = null;
      target.money2 = null;
      target.money3 = null;
      target.money4 = null;
      target.poundageTxt = null;
      target.moneyLayout = null;
      target.rechargeBtn = null;
      target.contentLayout = null;
      target.provinceTxt = null;
      target.provinceTxtLayout = null;
      target.cityTxt = null;
      target.cityTxtLayout = null;
      target.nameTxt = null;
      target.nameTxtLayout = null;
      target.withdrawTip = null;

      // Each listener is cleared before the stored view is dropped, so the detached views no
      // longer reference the activity through the anonymous listener classes.
      money1View.setOnClickListener(null);
      money1View = null;
      money2View.setOnClickListener(null);
      money2View = null;
      money3View.setOnClickListener(null);
      money3View = null;
      money4View.setOnClickListener(null);
      money4View = null;
      rechargeBtnView.setOnClickListener(null);
      rechargeBtnView = null;
      contentLayoutView.setOnClickListener(null);
      contentLayoutView = null;
      provinceTxtLayoutView.setOnClickListener(null);
      provinceTxtLayoutView = null;
      cityTxtLayoutView.setOnClickListener(null);
      cityTxtLayoutView = null;
    }
  }
}
