/*
 * Connects the loading screen's three environment buttons (environment_ok, environment_test and
 * environment_version) to LoadingActivity.onClickBtn, and removes those listeners on unbind.
 * Unlike the ad screen's binder, no view is stored in the activity. Each view is kept only in a
 * private field of InnerUnbinder, so unbind can detach its listener and drop the reference.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class LoadingActivity$$ViewBinder<T extends LoadingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoadingActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    private View view2131558616;
    private View view2131558617;
    private View view2131558618;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredView uses the given description in the error it raises when the layout lacks
      // this id, so all three buttons must exist in activity_loading.
      view = finder.findRequiredView(source, R.id.environment_ok, "method 'onClickBtn'");
      view2131558616 = view;
      // Each click goes through a debouncing listener, so rapid repeated taps on a button call
      // onClickBtn only once per burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickBtn(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.environment_test, "method 'onClickBtn'");
      view2131558617 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickBtn(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.environment_version, "method 'onClickBtn'");
      view2131558618 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickBtn(p0);
        }
      });
    }

    @Override public void unbind() {
      // No activity fields were assigned by this binder, so only the parent's unbinding and the
      // listener removal below are needed.
      super.unbind();

      view2131558616.setOnClickListener(null);
      view2131558616 = null;
      view2131558617.setOnClickListener(null);
      view2131558617 = null;
      view2131558618.setOnClickListener(null);
      view2131558618 = null;
    }
  }
}
