/*
 * Fills the seven view fields of UpdateDialogActivity from its layout after the base binder runs,
 * and unbind sets them back to null. No click listeners are attached here;
 * UpdateDialogActivity.initView sets its own.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class UpdateDialogActivity$$ViewBinder<T extends UpdateDialogActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UpdateDialogActivity>
      extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      target.titleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
      target.cancelImg = finder.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancelImg'", ImageView.class);
      target.messageTv = finder.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
      target.progressView = finder.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressBar.class);
      target.cancelBtn = finder.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
      // line is found without a type check, matching its plain View field.
      target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
      target.confirmBtn = finder.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      super.unbind();
      target.titleTv = null;
      target.cancelImg = null;
      target.messageTv = null;
      target.progressView = null;
      target.cancelBtn = null;
      target.line = null;
      target.confirmBtn = null;
    }
  }
}
