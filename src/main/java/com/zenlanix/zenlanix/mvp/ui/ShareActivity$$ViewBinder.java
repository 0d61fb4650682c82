/*
 * Wires ShareActivity's layout to the activity after the base binder has done its own binding
 * through super. It stores the cancel text and the content layout in the activity's fields. Clicks
 * on those two views and on the two share buttons all go to onClickView. unbind reverses each of
 * these steps, so it is meant to run once, after a bind that completed.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The binding itself happens in the InnerUnbinder constructor; the returned object is the
    // handle that later undoes it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShareActivity>
      extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * The four View fields keep the bound views so unbind can remove their listeners; the two
     * share buttons have no activity field, so these are the only references this class holds to
     * them.
     */
    private View cancelShareView;

    private View shareContentLayoutView;

    private View shareWxFriendBtnView;

    private View shareCircleFriendsBtnView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      View view;
      // findRequiredView fails with this description when the id is missing from the layout, so
      // each id used below must exist in activity_share.
      view = finder.findRequiredView(source, R.id.cancel_share, "field 'cancelShare' and method 'onClickView'");
      target.cancelShare = finder.castView(view, R.id.cancel_share, "field 'cancelShare'");
      cancelShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.share_content_layout, "field 'shareContentLayout' and method 'onClickView'");
      target.shareContentLayout = finder.castView(view, R.id.share_content_layout, "field 'shareContentLayout'");
      shareContentLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // This button gets only a click listener and no activity field, so the description names
      // just the method.
      view = finder.findRequiredView(source, R.id.share_wx_friend_btn, "method 'onClickView'");
      shareWxFriendBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.share_circle_friends_btn, "method 'onClickView'");
      shareCircleFriendsBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override public void unbind() {
      // target is read before super.unbind so the clearing below still has it, whatever the base
      // class does with its own reference.
      T target = this.target;
      super.unbind();
      target.cancelShare = null;
      target.shareContentLayout = null;

      cancelShareView.setOnClickListener(null);
      cancelShareView = null;
      shareContentLayoutView.setOnClickListener(null);
      shareContentLayoutView = null;
      shareWxFriendBtnView.setOnClickListener(null);
      shareWxFriendBtnView = null;
      shareCircleFriendsBtnView.setOnClickListener(null);
      shareCircleFriendsBtnView = null;
    }
  }
}
