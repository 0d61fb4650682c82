/*
 * Binds the wheel screen's three image views to a LotteryWheelActivity and routes taps on look_btn
 * through a debounced listener to onClickView. unbind clears those fields after super.unbind and
 * removes the listener, because the listener captures the activity.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class LotteryWheelActivity$$ViewBinder<T extends LotteryWheelActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LotteryWheelActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Keeps the only view with a click listener so unbind can detach it.
     */
    private View view2131558857;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);
      target.lightIv = finder.findRequiredViewAsType(source, R.id.light, "field 'lightIv'", ImageView.class);
      target.pointIv = finder.findRequiredViewAsType(source, R.id.point, "field 'pointIv'", ImageView.class);
      target.wheelIv = finder.findRequiredViewAsType(source, R.id.main_wheel, "field 'wheelIv'", ImageView.class);
      View view;
      view = finder.findRequiredView(source, R.id.look_btn, "method 'onClickView'");
      view2131558857 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      super.unbind();
      target.lightIv = null;
      target.pointIv = null;
      target.wheelIv = null;
      view2131558857.setOnClickListener(null);
      view2131558857 = null;
    }
  }
}
