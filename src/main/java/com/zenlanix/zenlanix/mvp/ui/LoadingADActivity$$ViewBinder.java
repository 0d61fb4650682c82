/*
 * Wires the start-ad screen's skip button and ad area to its fields and sends clicks on both to
 * onClickBtn. It also undoes that wiring on unbind. bind creates an InnerUnbinder whose
 * constructor looks up each view and stores it in the target activity. It also keeps each view in
 * a private field, so unbind can later detach the listener and clear both references.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class LoadingADActivity$$ViewBinder<T extends LoadingADActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoadingADActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    private View view2131558622;
    private View view2131558621;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      view = finder.findRequiredView(source, R.id.skip_btn, "field 'skipBtn' and method 'onClickBtn'");
      target.skipBtn = finder.castView(view, R.id.skip_btn, "field 'skipBtn'");
      view2131558622 = view;
      // ButterKnife's debouncing listener ignores further clicks that arrive while one click is
      // still being handled, so a double tap reaches onClickBtn once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickBtn(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ad_layout, "field 'adLayout' and method 'onClickBtn'");
      target.adLayout = finder.castView(view, R.id.ad_layout, "field 'adLayout'");
      view2131558621 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickBtn(p0);
        }
      });
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind(), so the fields below can still be
      // cleared whatever the parent does with its own reference.
      T target = this.target;
      super.unbind();
      target.skipBtn = null;
      target.adLayout = null;

      // Removing the listeners drops the anonymous classes' hold on the activity once the views
      // are no longer needed.
      view2131558622.setOnClickListener(null);
      view2131558622 = null;
      view2131558621.setOnClickListener(null);
      view2131558621 = null;
    }
  }
}
