/*
 * Wires SetCertificationActivity's views. After the base binding, the two edit fields are looked
 * up, and commitBtn and contentLayout are bound with debounced click listeners that forward to
 * onClickView. unbind clears the base bindings, nulls the four target fields and detaches both
 * listeners. The two clickable views are kept in private fields for that step.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class SetCertificationActivity$$ViewBinder<T extends SetCertificationActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SetCertificationActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    private View commitBtnView;
    private View contentLayoutView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Fails with the quoted description if the layout lacks et_1 or if that view is not an
      // EditText.
      target.et1 = finder.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
      target.et2 = finder.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
      // A missing commit_btn view fails with a description naming both the field and the click
      // method.
      View view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClickView'");
      target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
      commitBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout' and method 'onClickView'");
      target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
      contentLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override public void unbind() {
      // Taken into a local before the base unbind, so the fields below can still be cleared.
      T target = this.target;
      super.unbind();

      target.et1 = null;
      target.et2 = null;
      target.commitBtn = null;
      target.contentLayout = null;

      // The listeners are detached first, and then the held views are dropped.
      commitBtnView.setOnClickListener(null);
      commitBtnView = null;
      contentLayoutView.setOnClickListener(null);
      contentLayoutView = null;
    }
  }
}
