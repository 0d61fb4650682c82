/*
 * Connects SetPayPasswordActivity's view fields to its layout and sends clicks on six of those
 * views to the activity's onClickView. bind returns an InnerUnbinder. Its constructor first lets
 * the base binder handle the base activity's views. It then looks up each id in source through the
 * Finder and stores the view in the matching field of the target. For each clickable view it also
 * keeps its own reference. Calling unbind reverses this: it clears the target's fields and
 * detaches all six listeners.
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
import com.zenlanix.zenlanix.widget.VerificationCodeButton;

public class SetPayPasswordActivity$$ViewBinder<T extends com.zenlanix.zenlanix.mvp.ui.SetPayPasswordActivity>
        extends BaseActivity$$ViewBinder<T> {

    /**
     * All binding happens in the InnerUnbinder constructor, so the returned object is the only
     * handle that can later clear these fields and listeners.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Extends the base activity's unbinder, so one unbind call also releases the views the base
     * class bound.
     */
    protected static class InnerUnbinder<T extends com.zenlanix.zenlanix.mvp.ui.SetPayPasswordActivity>
            extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
        /**
         * These six fields keep the views that carry click listeners, so unbind can detach those
         * listeners after the target's fields are already null.
         */
        private View deleteImgView;
        private View showPwdImgView;
        private View ivImageCodeView;
        private View btSendVerifycodeView;
        private View okBtnView;
        private View contentLayoutView;

        /**
         * Every lookup is a required lookup. The Finder throws, quoting the description string, if
         * an id is missing from source or the view has the wrong type, so binding stops at the
         * first bad view.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            // Runs first so the base activity's views are bound before this screen's own fields.
            super(target, finder, source);

            target.et1 = finder.findRequiredViewAsType(source, R.id.et_1,
                    "field 'et1'", EditText.class);
            View view;
            // Plain lookup without a cast. The same View object is needed both for the typed field
            // and for the listener, so it is fetched once and then cast.
            view = finder.findRequiredView(source, R.id.delete_img,
                    "field 'deleteImg' and method 'onClickView'");
            // castView checks the type against the field's declared type. It infers that type from
            // the assignment, for example ImageView for deleteImg and VerificationCodeButton for
            // btSendVerifycode.
            target.deleteImg = finder.castView(view, R.id.delete_img,
                    "field 'deleteImg'");
            deleteImgView = view;
            // The debouncing listener drops a second click that arrives before the main thread
            // re-enables clicks, so a fast double tap calls onClickView only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // All six listeners call the same method, which tells them apart by view id.
                    target.onClickView(p0);
                }
            });
            target.et4 = finder.findRequiredViewAsType(source, R.id.et_4,
                    "field 'et4'", EditText.class);
            view = finder.findRequiredView(source, R.id.show_pwd_img,
                    "field 'showPwdImg' and method 'onClickView'");
            target.showPwdImg = finder.castView(view, R.id.show_pwd_img,
                    "field 'showPwdImg'");
            showPwdImgView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            target.et2 = finder.findRequiredViewAsType(source, R.id.et_2,
                    "field 'et2'", EditText.class);
            view = finder.findRequiredView(source, R.id.iv_image_code,
                    "field 'ivImageCode' and method 'onClickView'");
            target.ivImageCode = finder.castView(view, R.id.iv_image_code,
                    "field 'ivImageCode'");
            ivImageCodeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            target.et3 = finder.findRequiredViewAsType(source, R.id.et_3,
                    "field 'et3'", EditText.class);
            view = finder.findRequiredView(source, R.id.bt_send_verifycode,
                    "field 'btSendVerifycode' and method 'onClickView'");
            target.btSendVerifycode = finder.castView(view, R.id.bt_send_verifycode,
                    "field 'btSendVerifycode'");
            btSendVerifycodeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.ok_btn,
                    "field 'okBtn' and method 'onClickView'");
            target.okBtn = finder.castView(view, R.id.ok_btn,
                    "field 'okBtn'");
            okBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            // A tap on the scroll area itself also reaches onClickView, which uses it to hide the
            // keyboard.
            view = finder.findRequiredView(source, R.id.content_layout,
                    "field 'contentLayout' and method 'onClickView'");
            target.contentLayout = finder.castView(view, R.id.content_layout,
                    "field 'contentLayout'");
            contentLayoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
        }

        /**
         * Only valid once, after the constructor ran. A second call would find the view fields
         * already null.
         */
        @Override
        public void unbind() {
            // The activity is copied into a local before super.unbind() is called, so the fields
            // below are cleared on that same activity whatever the base unbind does with its own
            // state.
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
            // Listeners are removed through the saved views rather than the target's fields,
            // because those fields were just set to null.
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
