/*
 * Wires WelfareActivity's pager and its four tab labels to views found in the source, after the
 * parent binder has bound the fields it owns. Each label gets a debouncing click listener that
 * forwards to target.onClickView. The matching private view field keeps that label so unbind can
 * detach the listener later. unbind reverses the work: it clears the parent's bindings, nulls the
 * five target fields, then removes each listener and drops its view reference.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class WelfareActivity$$ViewBinder<T extends WelfareActivity> extends BaseFragmentActivity$$ViewBinder<T> {
  /**
   * All binding happens in the InnerUnbinder constructor; the caller keeps the returned object to
   * undo it.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WelfareActivity> extends BaseFragmentActivity$$ViewBinder.InnerUnbinder<T> {
    private View view2131558690;

    private View view2131558691;

    private View view2131558692;

    private View view2131558693;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The parent constructor runs first, so base-class views are bound before this class's
      // fields.
      super(target, finder, source);

      target.couponVp = finder.findRequiredViewAsType(source, R.id.coupon_vp, "field 'couponVp'", ViewPager.class);
      View view;
      // findRequiredView fails if the id is absent from source; the description string names the
      // field and method in that error.
      view = finder.findRequiredView(source, R.id.red_packet, "field 'redPacket' and method 'onClickView'");
      target.redPacket = finder.castView(view, R.id.red_packet, "field 'redPacket'");
      view2131558690 = view;
      // ButterKnife's debouncing listener turns a quick run of taps into a single onClickView
      // call.
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cash_coupon, "field 'cashCoupon' and method 'onClickView'");
      target.cashCoupon = finder.castView(view, R.id.cash_coupon, "field 'cashCoupon'");
      view2131558691 = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.coupon, "field 'coupon' and method 'onClickView'");
      target.coupon = finder.castView(view, R.id.coupon, "field 'coupon'");
      view2131558692 = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.gift_voucher, "field 'giftVoucher' and method 'onClickView'");
      target.giftVoucher = finder.castView(view, R.id.gift_voucher, "field 'giftVoucher'");
      view2131558693 = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is copied to a local before super.unbind(), so the fields below are cleared on
      // it whatever the parent does with its own reference.
      T target = this.target;

      super.unbind();

      target.couponVp = null;
      target.redPacket = null;
      target.cashCoupon = null;
      target.coupon = null;
      target.giftVoucher = null;

      view2131558690.setOnClickListener(null);
      view2131558690 = null;
      view2131558691.setOnClickListener(null);
      view2131558691 = null;
      view2131558692.setOnClickListener(null);
      view2131558692 = null;
      view2131558693.setOnClickListener(null);
      view2131558693 = null;
    }
  }
}
