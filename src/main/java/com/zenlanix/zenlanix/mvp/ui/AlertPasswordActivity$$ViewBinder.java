/*
 * Binds the views of the password-change layout into an AlertPasswordActivity, wires six clickable
 * views to its onClickView, and later undoes all of it. bind returns an InnerUnbinder, and that
 * constructor does all the work. It first lets the base activity's unbinder bind its own fields.
 * It then looks up each view by id in source through Finder, stores it in the target's field, and
 * for the clickable views keeps a private reference and attaches a DebouncingOnClickListener.
 * unbind reverses this: it nulls every target field, detaches every listener and drops the kept
 * references.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

/**
 * 修改密码
 */
public class AlertPasswordActivity$$ViewBinder<T extends AlertPasswordActivity> extends BaseActivity$$ViewBinder<T> {

  /**
   * All lookups happen inside the unbinder's constructor, so a required id missing from the layout
   * fails at bind time, not at first use.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Extends the base activity's unbinder so fields declared in the parent class are bound by
   * super(...) and released by super.unbind().
   */
  protected static class InnerUnbinder<T extends AlertPasswordActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Each *View field holds the exact view that received a listener, so unbind can detach it
     * after the target's own field is already null.
     */
    private View deleteImgView;

    private View showPwdImgView;

    private View ivImageCodeView;

    private View btSendVerifycodeView;

    private View okBtnView;

    private View contentLayoutView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.et1 = finder.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
      View view;
      // The description string only feeds the error message for a missing id. Lookup and cast are
      // separate so one view object can be stored, kept and given a listener.
      view = finder.findRequiredView(source, R.id.delete_img, "field 'deleteImg' and method 'onClickView'");
      target.deleteImg = finder.castView(view, R.id.delete_img, "field 'deleteImg'");
      deleteImgView = view;
      // The debouncing listener ignores further clicks until the current one has been handled, so
      // a quick double tap calls onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // et4 is not clickable, so only the field is assigned.
      target.et4 = finder.findRequiredViewAsType(source, R.id.et_4, "field 'et4'", EditText.class);
      view = finder.findRequiredView(source, R.id.show_pwd_img, "field 'showPwdImg' and method 'onClickView'");
      target.showPwdImg = finder.castView(view, R.id.show_pwd_img, "field 'showPwdImg'");
      showPwdImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.et2 = finder.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_image_code, "field 'ivImageCode' and method 'onClickView'");
      target.ivImageCode = finder.castView(view, R.id.iv_image_code, "field 'ivImageCode'");
      ivImageCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.et3 = finder.findRequiredViewAsType(source, R.id.et_3, "field 'et3'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_send_verifycode, "field 'btSendVerifycode' and method 'onClickView'");
      target.btSendVerifycode = finder.castView(view, R.id.bt_send_verifycode, "field 'btSendVerifycode'");
      btSendVerifycodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onClickView'");
      target.okBtn = finder.castView(view, R.id.ok_btn, "field 'okBtn'");
      okBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // The scroll container itself is clickable, so a tap outside the inputs also reaches
      // onClickView.
      view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout' and method 'onClickView'");
      target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
      contentLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is copied into a local before super.unbind() runs, so the fields below stay
      // reachable whatever the base class does with its reference.
      T target = this.target;
      super.unbind();

      target.et1 = null;
      target.deleteImg = null;
      target.et4 = null;
      target.showPwdImg = null;
      target.et2 = null;
      target.ivImageCode = null;
      target.et3 = null;
      target.btSendVerifycode = null;
      target.okBtn = null;
      target.contentLayout = null;

      // Listeners are removed through the kept views because the target's fields were nulled
      // above.
      deleteImgView.setOnClickListener(null);
      deleteImgView = null;
      showPwdImgView.setOnClickListener(null);
      showPwdImgView = null;
      ivImageCodeView.setOnClickListener(null);
      ivImageCodeView = null;
      btSendVerifycodeView.setOnClickListener(null);
      btSendVerifycodeView = null;
      okBtnView.setOnClickListener(null);
      okBtnView = null;
      contentLayoutView.setOnClickListener(null);
      contentLayoutView = null;
    }
  }
}
