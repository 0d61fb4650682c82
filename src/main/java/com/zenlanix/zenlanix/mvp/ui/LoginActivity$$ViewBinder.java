/*
 * Attaches the login screen's views to a LoginActivity and forwards their clicks to its
 * onClickView. The constructor runs the super constructor first, then looks up each view by id,
 * stores it in the activity's matching field, and for clickable views adds a debounced listener.
 * unbind reverses this after super.unbind: it nulls the activity's fields, then removes each
 * listener and drops this class's own references.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

/**
 * Hands binding to InnerUnbinder, whose unbind releases everything the constructor set up.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Owns one binding of one activity; the returned instance must be kept to call unbind later.
   */
  protected static class InnerUnbinder<T extends LoginActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Each holds a view that got a click listener, so unbind can still reach it after the
     * activity's fields are nulled; the names are used as they stand.
     */
    private View view2131558588;
    private View view2131558542;
    private View view2131558632;
    private View view2131558634;
    private View view2131558937;
    private View view2131558636;
    private View view2131558936;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);
      View view;
      // A required lookup throws when the id is absent, and the description string names the field
      // and method in that error, so a layout without this view fails at bind time.
      view = finder.findRequiredView(source, R.id.scrollview_layout, "field 'scrollViewLayout' and method 'onClickView'");
      target.scrollViewLayout = finder.castView(view, R.id.scrollview_layout, "field 'scrollViewLayout'");
      view2131558588 = view;
      // The debouncing listener lets one click through and drops repeats that arrive before it
      // re-enables, so a fast double tap runs onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.userName = finder.findRequiredViewAsType(source, R.id.et_username, "field 'userName'", EditText.class);
      view = finder.findRequiredView(source, R.id.delete_img, "field 'deleteImg' and method 'onClickView'");
      target.deleteImg = finder.castView(view, R.id.delete_img, "field 'deleteImg'");
      view2131558542 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.userPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'userPwd'", EditText.class);
      view = finder.findRequiredView(source, R.id.show_pwd, "field 'showPwd' and method 'onClickView'");
      target.showPwd = finder.castView(view, R.id.show_pwd, "field 'showPwd'");
      view2131558632 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'forgetPwd' and method 'onClickView'");
      target.forgetPwd = finder.castView(view, R.id.tv_forget_pwd, "field 'forgetPwd'");
      view2131558634 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.function_text1, "field 'registerBtn' and method 'onClickView'");
      target.registerBtn = finder.castView(view, R.id.function_text1, "field 'registerBtn'");
      view2131558937 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_login, "field 'loginBtn' and method 'onClickView'");
      target.loginBtn = finder.castView(view, R.id.bt_login, "field 'loginBtn'");
      view2131558636 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.versionTxt = finder.findRequiredViewAsType(source, R.id.version_txt, "field 'versionTxt'", TextView.class);
      // back1 binds only a click handler and sets no activity field, so it is kept here alone for
      // unbind.
      view = finder.findRequiredView(source, R.id.back1, "method 'onClickView'");
      view2131558936 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override public void unbind() {
      // Taken before super.unbind so the fields below are cleared on the same activity whatever
      // the base does with its own reference.
      T target = this.target;
      super.unbind();
      target.scrollViewLayout = null;
      target.userName = null;
      target.deleteImg = null;
      target.userPwd = null;
      target.showPwd = null;
      target.forgetPwd = null;
      target.registerBtn = null;
      target.loginBtn = null;
      target.versionTxt = null;
      // The anonymous listeners capture the activity, so removing them stops the views holding it
      // after unbind.
      view2131558588.setOnClickListener(null);
      view2131558588 = null;
      view2131558542.setOnClickListener(null);
      view2131558542 = null;
      view2131558632.setOnClickListener(null);
      view2131558632 = null;
      view2131558634.setOnClickListener(null);
      view2131558634 = null;
      view2131558937.setOnClickListener(null);
      view2131558937 = null;
      view2131558636.setOnClickListener(null);
      view2131558636 = null;
      view2131558936.setOnClickListener(null);
      view2131558936 = null;
    }
  }
}
