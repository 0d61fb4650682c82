/*
 * Butter Knife binder for UserCenterActivity. On bind it looks up each listed view in the source
 * by resource id, stores it in the activity's matching field, and sends clicks on nine of those
 * views to the activity's single onClickView handler through debouncing listeners. The base binder
 * runs first, so its bindings exist before these are added. Each clickable view is also kept in a
 * view… field of InnerUnbinder, and unbind undoes the work by clearing the activity's fields and
 * then those listeners.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class UserCenterActivity$$ViewBinder<T extends UserCenterActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Binding happens eagerly inside the InnerUnbinder constructor; the returned object is what the
   * caller keeps and later calls unbind on to release the views.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserCenterActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * These fields hold the clickable views so unbind can still reach them after it has set the
     * activity's own fields to null.
     */
    private View view2131558766;
    private View view2131558770;
    private View view2131558772;
    private View view2131558774;
    private View view2131558776;
    private View view2131558778;
    private View view2131558780;
    private View view2131558784;
    private View view2131558785;

    /**
     * Butter Knife's required lookups fail with an exception when an id is missing or has the
     * wrong type, so the bound layout must contain every id used here. The description strings
     * only feed that error message. target is final so the anonymous listeners can capture it.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // One View serves three roles: it is cast into codeImg, remembered in view2131558766 for
      // unbind, and given a click listener.
      view = finder.findRequiredView(source, R.id.code_img, "field 'codeImg' and method 'onClickView'");
      target.codeImg = finder.castView(view, R.id.code_img, "field 'codeImg'");
      view2131558766 = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not open
      // two screens. Every listener in this constructor forwards to onClickView, which tells the
      // rows apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // Views that only display data are fetched with a type check and get no listener, so they
      // need no view… field.
      target.tvUsername = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
      target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
      target.linearLayoutBg = finder.findRequiredViewAsType(source, R.id.linearLayout_bg, "field 'linearLayoutBg'", LinearLayout.class);
      target.realnameTv = finder.findRequiredViewAsType(source, R.id.realname_tv, "field 'realnameTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.realname_layout, "field 'realnameLayout' and method 'onClickView'");
      target.realnameLayout = finder.castView(view, R.id.realname_layout, "field 'realnameLayout'");
      view2131558770 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.userEmailTv = finder.findRequiredViewAsType(source, R.id.user_email_tv, "field 'userEmailTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.bind_email_layout, "field 'bindEmailLayout' and method 'onClickView'");
      target.bindEmailLayout = finder.castView(view, R.id.bind_email_layout, "field 'bindEmailLayout'");
      view2131558772 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.bankTv = finder.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.bank_layout, "field 'bankLayout' and method 'onClickView'");
      target.bankLayout = finder.castView(view, R.id.bank_layout, "field 'bankLayout'");
      view2131558774 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.setloginPwdTv = finder.findRequiredViewAsType(source, R.id.setlogin_pwd_tv, "field 'setloginPwdTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.setlogin_pwd_layout, "field 'setloginPwdLayout' and method 'onClickView'");
      target.setloginPwdLayout = finder.castView(view, R.id.setlogin_pwd_layout, "field 'setloginPwdLayout'");
      view2131558776 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.setPayPwdTv = finder.findRequiredViewAsType(source, R.id.set_pay_pwd_tv, "field 'setPayPwdTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.set_pay_pwd_layout, "field 'setPayPwdLayout' and method 'onClickView'");
      target.setPayPwdLayout = finder.castView(view, R.id.set_pay_pwd_layout, "field 'setPayPwdLayout'");
      view2131558778 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.invitationFriendTv = finder.findRequiredViewAsType(source, R.id.invitation_friend_tv, "field 'invitationFriendTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.invitation_friend_layout, "field 'invitationFriendLayout' and method 'onClickView'");
      target.invitationFriendLayout = finder.castView(view, R.id.invitation_friend_layout, "field 'invitationFriendLayout'");
      view2131558780 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.tvNotZhuanzeng = finder.findRequiredViewAsType(source, R.id.tv_not_zhuanzeng, "field 'tvNotZhuanzeng'", TextView.class);
      // The view with this id must be a LinearLayout or a subclass, otherwise the typed lookup
      // fails at bind time.
      target.relativelayoutTransferSet = finder.findRequiredViewAsType(source, R.id.relativelayout_transfer_set, "field 'relativelayoutTransferSet'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bbin_layout, "field 'bbinLayout' and method 'onClickView'");
      target.bbinLayout = finder.castView(view, R.id.bbin_layout, "field 'bbinLayout'");
      view2131558784 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // castView converts to whatever type the target field declares; the activity declares
      // btLogout as a TextView.
      view = finder.findRequiredView(source, R.id.bt_logout, "field 'btLogout' and method 'onClickView'");
      target.btLogout = finder.castView(view, R.id.bt_logout, "field 'btLogout'");
      view2131558785 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.versionTxt = finder.findRequiredViewAsType(source, R.id.version_txt, "field 'versionTxt'", TextView.class);
    }

    /**
     * The target is read into a local before super.unbind, which may clear the stored reference.
     */
    @Override public void unbind() {
      T target = this.target;

      super.unbind();
      // Clearing the fields lets the activity drop its view references. Any later use of these
      // fields then throws instead of touching a detached view.
      target.codeImg = null;
      target.tvUsername = null;
      target.tvAccount = null;
      target.linearLayoutBg = null;
      target.realnameTv = null;
      target.realnameLayout = null;
      target.userEmailTv = null;
      target.bindEmailLayout = null;
      target.bankTv = null;
      target.bankLayout = null;
      target.setloginPwdTv = null;
      target.setloginPwdLayout = null;
      target.setPayPwdTv = null;
      target.setPayPwdLayout = null;
      target.invitationFriendTv = null;
      target.invitationFriendLayout = null;
      target.tvNotZhuanzeng = null;
      target.relativelayoutTransferSet = null;
      target.bbinLayout = null;
      target.btLogout = null;
      target.versionTxt = null;

      // Listeners are removed through the stored views, not through the activity fields cleared
      // above. Each anonymous listener captures the target, so a listener left attached would keep
      // the activity reachable from its view.
      view2131558766.setOnClickListener(null);
      view2131558766 = null;
      view2131558770.setOnClickListener(null);
      view2131558770 = null;
      view2131558772.setOnClickListener(null);
      view2131558772 = null;
      view2131558774.setOnClickListener(null);
      view2131558774 = null;
      view2131558776.setOnClickListener(null);
      view2131558776 = null;
      view2131558778.setOnClickListener(null);
      view2131558778 = null;
      view2131558780.setOnClickListener(null);
      view2131558780 = null;
      view2131558784.setOnClickListener(null);
      view2131558784 = null;
      view2131558785.setOnClickListener(null);
      view2131558785 = null;
    }
  }
}
