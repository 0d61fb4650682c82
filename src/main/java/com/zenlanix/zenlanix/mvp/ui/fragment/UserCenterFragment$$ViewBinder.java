/*
 * Binds UserCenterFragment's twenty view fields and its logout button's click handler, and undoes
 * all of it on unbind. It implements ViewBinder directly and keeps the target itself, so the
 * unbinder owns the whole cycle. The constructor looks up and assigns every field. unbind nulls
 * the fields, detaches the one listener and finally drops the target.
 */
package com.zenlanix.zenlanix.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenlanix.zenlanix.R;

public class UserCenterFragment$$ViewBinder<T extends UserCenterFragment> implements ViewBinder<T> {
  /**
   * All lookups run in the InnerUnbinder constructor; the caller keeps the returned Unbinder to
   * clear them.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserCenterFragment> implements Unbinder {
    /**
     * Cleared at the end of unbind; a null value marks the bindings as already released.
     */
    protected T target;

    /**
     * Holds the logout button so unbind can remove its listener after the target field has been
     * nulled.
     */
    private View view2131558785;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup fails if the id is missing from source or the view is not of the given class;
      // the quoted string names the field in that failure.
      target.codeImg = finder.findRequiredViewAsType(source, R.id.code_img, "field 'codeImg'", ImageView.class);
      target.tvUsername = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
      target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
      target.linearLayoutBg = finder.findRequiredViewAsType(source, R.id.linearLayout_bg, "field 'linearLayoutBg'", LinearLayout.class);
      target.realnameTv = finder.findRequiredViewAsType(source, R.id.realname_tv, "field 'realnameTv'", TextView.class);
      target.realnameLayout = finder.findRequiredViewAsType(source, R.id.realname_layout, "field 'realnameLayout'", LinearLayout.class);
      target.userEmailTv = finder.findRequiredViewAsType(source, R.id.user_email_tv, "field 'userEmailTv'", TextView.class);
      target.bindEmailLayout = finder.findRequiredViewAsType(source, R.id.bind_email_layout, "field 'bindEmailLayout'", LinearLayout.class);
      target.bankTv = finder.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
      target.bankLayout = finder.findRequiredViewAsType(source, R.id.bank_layout, "field 'bankLayout'", LinearLayout.class);
      target.setloginPwdTv = finder.findRequiredViewAsType(source, R.id.setlogin_pwd_tv, "field 'setloginPwdTv'", TextView.class);
      target.setloginPwdLayout = finder.findRequiredViewAsType(source, R.id.setlogin_pwd_layout, "field 'setloginPwdLayout'", LinearLayout.class);
      target.setPayPwdTv = finder.findRequiredViewAsType(source, R.id.set_pay_pwd_tv, "field 'setPayPwdTv'", TextView.class);
      target.setPayPwdLayout = finder.findRequiredViewAsType(source, R.id.set_pay_pwd_layout, "field 'setPayPwdLayout'", LinearLayout.class);
      target.invitationFriendTv = finder.findRequiredViewAsType(source, R.id.invitation_friend_tv, "field 'invitationFriendTv'", TextView.class);
      target.invitationFriendLayout = finder.findRequiredViewAsType(source, R.id.invitation_friend_layout, "field 'invitationFriendLayout'", LinearLayout.class);
      target.tvNotZhuanzeng = finder.findRequiredViewAsType(source, R.id.tv_not_zhuanzeng, "field 'tvNotZhuanzeng'", TextView.class);
      target.relativelayoutTransferSet = finder.findRequiredViewAsType(source, R.id.relativelayout_transfer_set, "field 'relativelayoutTransferSet'", LinearLayout.class);
      target.bbinLayout = finder.findRequiredViewAsType(source, R.id.bbin_layout, "field 'bbinLayout'", LinearLayout.class);
      // The logout button is both a field and a click source, so it is fetched as a plain View,
      // kept, then cast to the field's Button type.
      view = finder.findRequiredView(source, R.id.bt_logout, "field 'btLogout' and method 'onClickView'");
      target.btLogout = finder.castView(view, R.id.bt_logout, "field 'btLogout'");
      view2131558785 = view;
      // ButterKnife's debouncing listener turns a quick run of taps into one onClickView call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind hits this check instead of clearing fields on a target that was already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      // Detaching the listener removes the anonymous listener's reference to the target from the
      // button.
      view2131558785.setOnClickListener(null);
      view2131558785 = null;

      // Nulling target last makes any later unbind call fail the check above.
      this.target = null;
    }
  }
}
