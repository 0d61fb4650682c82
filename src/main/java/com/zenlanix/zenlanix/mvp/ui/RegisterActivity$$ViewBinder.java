/*
 * Connects the registration screen's layout views to the activity's fields and click handling. The
 * constructor first lets the base binder bind its own views, then finds each required view by id,
 * assigns it to the activity field and, where a click handler is declared, routes clicks to
 * target.onClickView. unbind() reverses this by clearing the activity's fields, detaching every
 * click listener and dropping the views it kept. The returned Unbinder has to be kept by the
 * caller so unbind() can run once the screen goes away.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.widget.VerificationCodeButton;

/**
 * Adds this screen's views on top of the base activity's bindings. Each call to bind creates a new
 * InnerUnbinder, which does all the lookups in its constructor.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds its own reference to each clicked view because the activity's fields are cleared during
   * unbind, and the listeners still have to be removed afterwards.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * One field for each view that gets a click listener, including the three views that have no
     * matching activity field.
     */
    private View functionText1View;
    private View deleteImgView;
    private View showPwdView;
    private View imageCodeIvView;
    private View sendVerifycodeBtnView;
    private View registerBtnView;
    private View contentLayoutView;
    private View protocolImgView;
    private View back1View;
    private View backView;
    private View readAgreementView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The base binder runs first, so the base activity's views are in place before this screen's
      // views are bound.
      super(target, finder, source);

      View view;
      // findRequiredView fails with the given description when the layout has no view with this
      // id, so a missing or renamed id shows up when the screen is created rather than later.
      view = finder.findRequiredView(source, R.id.function_text1, "field 'functionText1' and method 'onClickView'");
      target.functionText1 = finder.castView(view, R.id.function_text1, "field 'functionText1'");
      functionText1View = view;
      // A debouncing listener ignores a second click that arrives while an earlier one is still
      // being handled, so a double tap does not run onClickView twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // Views that only fill a field are found and cast in one step; no reference is kept because
      // there is no listener to detach later.
      target.registerPhoneEt = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'registerPhoneEt'", EditText.class);
      view = finder.findRequiredView(source, R.id.delete_img, "field 'deleteImg' and method 'onClickView'");
      target.deleteImg = finder.castView(view, R.id.delete_img, "field 'deleteImg'");
      deleteImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.registerPwdEt = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'registerPwdEt'", EditText.class);
      view = finder.findRequiredView(source, R.id.show_pwd_img, "field 'showPwd' and method 'onClickView'");
      target.showPwd = finder.castView(view, R.id.show_pwd_img, "field 'showPwd'");
      showPwdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.imageCodeEt = finder.findRequiredViewAsType(source, R.id.et_image_code, "field 'imageCodeEt'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_image_code, "field 'imageCodeIv' and method 'onClickView'");
      target.imageCodeIv = finder.castView(view, R.id.iv_image_code, "field 'imageCodeIv'");
      imageCodeIvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // The SMS code field is cast to TextView, matching its declared type in the activity rather
      // than EditText.
      target.codeEt = finder.findRequiredViewAsType(source, R.id.et_code, "field 'codeEt'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_send_verifycode, "field 'sendVerifycodeBtn' and method 'onClickView'");
      target.sendVerifycodeBtn = finder.castView(view, R.id.bt_send_verifycode, "field 'sendVerifycodeBtn'");
      sendVerifycodeBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.inviteCodeEt = finder.findRequiredViewAsType(source, R.id.et_invite_code, "field 'inviteCodeEt'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_register, "field 'registerBtn' and method 'onClickView'");
      target.registerBtn = finder.castView(view, R.id.bt_register, "field 'registerBtn'");
      registerBtnView = view;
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
      view = finder.findRequiredView(source, R.id.protocol_img, "field 'protocolImg' and method 'onClickView'");
      target.protocolImg = finder.castView(view, R.id.protocol_img, "field 'protocolImg'");
      protocolImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // back1, back and read_agreement are bound for clicks only; the activity has no fields for
      // them, so only the stored view keeps them.
      view = finder.findRequiredView(source, R.id.back1, "method 'onClickView'");
      back1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.back, "method 'onClickView'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.read_agreement, "method 'onClickView'");
      readAgreementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override public void unbind() {
      // The target is copied to a local before super.unbind() runs, so the fields below can still
      // be cleared whatever the base unbinder does with its own reference.
      T target = this.target;

      super.unbind();
      // Nulling the fields lets the destroyed activity drop its views. The fields cleared here
      // match those assigned in the constructor.
      target.functionText1 = null;
      target.registerPhoneEt = null;
      target.deleteImg = null;
      target.registerPwdEt = null;
      target.showPwd = null;
      target.imageCodeEt = null;
      target.imageCodeIv = null;
      target.codeEt = null;
      target.sendVerifycodeBtn = null;
      target.inviteCodeEt = null;
      target.registerBtn = null;
      target.contentLayout = null;
      target.protocolImg = null;

      // Removing each listener breaks the link from the view back to the activity through the
      // anonymous listener. Because the stored views are nulled right after, unbind can run only
      // once per binding.
      functionText1View.setOnClickListener(null);
      functionText1View = null;
      deleteImgView.setOnClickListener(null);
      deleteImgView = null;
      showPwdView.setOnClickListener(null);
      showPwdView = null;
      imageCodeIvView.setOnClickListener(null);
      imageCodeIvView = null;
      sendVerifycodeBtnView.setOnClickListener(null);
      sendVerifycodeBtnView = null;
      registerBtnView.setOnClickListener(null);
      registerBtnView = null;
      contentLayoutView.setOnClickListener(null);
      contentLayoutView = null;
      protocolImgView.setOnClickListener(null);
      protocolImgView = null;
      back1View.setOnClickListener(null);
      back1View = null;
      backView.setOnClickListener(null);
      backView = null;
      readAgreementView.setOnClickListener(null);
      readAgreementView = null;
    }
  }
}
