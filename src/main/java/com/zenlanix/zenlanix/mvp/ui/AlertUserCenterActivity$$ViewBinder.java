/*
 * Binds the certification screen's views into AlertUserCenterActivity and releases them again.
 * bind returns an InnerUnbinder. Its constructor first lets the base binder bind the base
 * activity's views. It then finds each required view by id, stores it in the matching target
 * field, and gives four of them a debouncing click listener that forwards to target.onClickView.
 * Calling unbind on that same object clears every field it set and removes the four listeners it
 * kept.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

/**
 * Extends the BaseActivity binder, so binding this subclass also binds the views declared on the
 * base activity through the super constructor.
 */
public class AlertUserCenterActivity$$ViewBinder<T extends com.zenlanix.zenlanix.mvp.ui.AlertUserCenterActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * The returned unbinder is the only handle to the listeners attached here; the caller keeps it
   * and calls unbind when the views go away.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.zenlanix.zenlanix.mvp.ui.AlertUserCenterActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Keeps the clickable view so unbind can remove its listener. The three View fields below do
     * the same for the other clickable views.
     */
    private View view2131558557;

    private View view2131558556;

    private View view2131558587;

    private View view2131558539;

    /**
     * A required id missing from source makes that lookup fail, with the quoted field description
     * in the message, before any later field is assigned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.img1 = finder.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
      target.et1 = finder.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
      target.img2 = finder.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
      target.et2 = finder.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
      target.et3 = finder.findRequiredViewAsType(source, R.id.et_3, "field 'et3'", EditText.class);
      target.img3 = finder.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
      target.et4 = finder.findRequiredViewAsType(source, R.id.et_4, "field 'et4'", EditText.class);
      target.certificationSafe = finder.findRequiredViewAsType(source, R.id.certification_safe, "field 'certificationSafe'", TextView.class);
      // Clickable views are first found as plain View, so one reference can be stored for unbind
      // and given a listener; castView then converts it to the field's declared type.
      view = finder.findRequiredView(source, R.id.bank_all, "field 'bankAll' and method 'onClickView'");
      target.bankAll = finder.castView(view, R.id.bank_all, "field 'bankAll'");
      view2131558557 = view;
      // ButterKnife's DebouncingOnClickListener ignores clicks that arrive while an earlier
      // debounced click is still pending. A fast double tap on commit therefore reaches
      // onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClickView'");
      target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
      view2131558556 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.bankTip = finder.findRequiredViewAsType(source, R.id.bank_tip, "field 'bankTip'", TextView.class);
      view = finder.findRequiredView(source, R.id.phone_btn, "field 'phoneBtn' and method 'onClickView'");
      target.phoneBtn = finder.castView(view, R.id.phone_btn, "field 'phoneBtn'");
      view2131558587 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.phoneLayout = finder.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout' and method 'onClickView'");
      target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
      view2131558539 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.certificationNameLayout = finder.findRequiredViewAsType(source, R.id.certification_name_layout, "field 'certificationNameLayout'", LinearLayout.class);
      target.certificationCardLayout = finder.findRequiredViewAsType(source, R.id.certification_card_layout, "field 'certificationCardLayout'", LinearLayout.class);
      target.certificationEmailLayout = finder.findRequiredViewAsType(source, R.id.certification_email_layout, "field 'certificationEmailLayout'", LinearLayout.class);
      target.certificationBankLayout = finder.findRequiredViewAsType(source, R.id.certification_bank_layout, "field 'certificationBankLayout'", LinearLayout.class);
    }

    /**
     * Call this once only: the stored view references are nulled at the end, so a second call
     * finds no view to detach.
     */
    @Override
    public void unbind() {
      // target is read into a local first so its fields can still be cleared after super.unbind
      // has run.
      T target = this.target;
      super.unbind();
      target.img1 = null;
      target.et1 = null;
      target.img2 = null;
      target.et2 = null;
      target.et3 = null;
      target.img3 = null;
      target.et4 = null;
      target.certificationSafe = null;
      target.bankAll = null;
      target.commitBtn = null;
      target.bankTip = null;
      target.phoneBtn = null;
      target.phoneLayout = null;
      target.contentLayout = null;
      target.certificationNameLayout = null;
      target.certificationCardLayout = null;
      target.certificationEmailLayout = null;
      target.certificationBankLayout = null;

      // Removing the listeners drops the anonymous classes' references to target, so these views
      // no longer keep the activity reachable.
      view2131558557.setOnClickListener(null);
      view2131558557 = null;
      view2131558556.setOnClickListener(null);
      view2131558556 = null;
      view2131558587.setOnClickListener(null);
      view2131558587 = null;
      view2131558539.setOnClickListener(null);
      view2131558539 = null;
    }
  }
}
