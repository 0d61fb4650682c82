/*
 * Binds SignActivity's info text, image and welfare button to its fields after the base binder has
 * run, and sends clicks on the button to onClickView. unbind clears the three fields and removes
 * the button's listener.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class SignActivity$$ViewBinder<T extends SignActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SignActivity>
      extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept only so unbind can remove the click listener.
     */
    private View welfareBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      View view;
      // findRequiredViewAsType also checks the view's class, so these ids must be a TextView and
      // an ImageView in activity_sign.
      target.welfareInfo = finder.findRequiredViewAsType(source, R.id.welfare_info, "field 'welfareInfo'", TextView.class);
      target.welfareImg = finder.findRequiredViewAsType(source, R.id.welfare_img, "field 'welfareImg'", ImageView.class);
      view = finder.findRequiredView(source, R.id.bt_welfare, "field 'welfareBtn' and method 'onClickView'");
      target.welfareBtn = finder.castView(view, R.id.bt_welfare, "field 'welfareBtn'");
      welfareBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      super.unbind();
      target.welfareInfo = null;
      target.welfareImg = null;
      target.welfareBtn = null;

      welfareBtnView.setOnClickListener(null);
      welfareBtnView = null;
    }
  }
}
