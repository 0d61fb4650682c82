/*
 * Wires SetBankBindActivity's views. After the base binding, the constructor fills five plain view
 * fields. It then binds bankAll, commitBtn and contentLayout, giving each a click listener that
 * forwards the tapped view to onClickView. Those three clickable views are also kept in private
 * fields. unbind clears the base bindings, nulls all eight target fields, and then uses the
 * private fields to remove and drop the listeners.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class SetBankBindActivity$$ViewBinder<T extends SetBankBindActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SetBankBindActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Held only so unbind can remove the listener; the target's own typed field is nulled
     * separately.
     */
    private View bankAllView;
    private View commitBtnView;
    private View contentLayoutView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.img1 = finder.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
      target.et1 = finder.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
      target.et2 = finder.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
      target.layout2 = finder.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
      // The description names both the field and the method, so a missing bank_all view reports
      // both uses.
      View view = finder.findRequiredView(source, R.id.bank_all, "field 'bankAll' and method 'onClickView'");
      // Fails with the field description if the found view does not match the field's TextView
      // type.
      target.bankAll = finder.castView(view, R.id.bank_all, "field 'bankAll'");
      bankAllView = view;
      // The debounced listener drops rapid repeat taps before forwarding the view to onClickView.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClickView'");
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
      // Reads target into a local before the base unbind, so the fields below can still be
      // cleared.
      T target = this.target;
      super.unbind();

      target.img1 = null;
      target.et1 = null;
      target.img2 = null;
      target.et2 = null;
      target.layout2 = null;
      target.bankAll = null;
      target.commitBtn = null;
      target.contentLayout = null;

      // Each listener is removed before its reference is dropped, so the views stop calling into
      // the activity.
      bankAllView.setOnClickListener(null);
      bankAllView = null;
      commitBtnView.setOnClickListener(null);
      commitBtnView = null;
      contentLayoutView.setOnClickListener(null);
      contentLayoutView = null;
    }
  }
}
