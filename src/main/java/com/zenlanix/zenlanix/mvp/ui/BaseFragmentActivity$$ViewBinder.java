/*
 * Wires the shared header views of a BaseFragmentActivity to its fields, and sends clicks on three
 * of them to onHeaderBtnClick. bind builds an InnerUnbinder whose constructor does every lookup at
 * once, so the activity's content view must already be set when bind is called. unbind nulls those
 * fields and detaches the listeners it attached.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenlanix.zenlanix.R;

public class BaseFragmentActivity$$ViewBinder<T extends BaseFragmentActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the target and each view that received a click listener, so unbind can remove exactly
     * those listeners. A null target marks the bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends BaseFragmentActivity> implements Unbinder {
        protected T target;

        private View functionButtonView;

        private View functionTextView;

        private View backButtonView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // One lookup serves both the field and the click listener, which is why the view is
            // held in a shared local before the cast.
            view = finder.findRequiredView(source, R.id.back, "field 'backView' and method 'onHeaderBtnClick'");
            target.backView = finder.castView(view, R.id.back, "field 'backView'");
            backButtonView = view;
            // A debouncing listener suppresses rapid repeat clicks, so a double tap on back does
            // not run the handler twice in a row.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onHeaderBtnClick(p0);
                }
            });
            target.titleView = finder.findRequiredViewAsType(source, R.id.title_name, "field 'titleView'", TextView.class);
            target.headerView = finder.findRequiredView(source, R.id.comment_header_view, "field 'headerView'");
            view = finder.findRequiredView(source, R.id.function, "field 'rightImageView' and method 'onHeaderBtnClick'");
            target.rightImageView = finder.castView(view, R.id.function, "field 'rightImageView'");
            functionButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onHeaderBtnClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.function_text, "field 'rightTextView' and method 'onHeaderBtnClick'");
            target.rightTextView = finder.castView(view, R.id.function_text, "field 'rightTextView'");
            functionTextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onHeaderBtnClick(p0);
                }
            });
            target.titleLine = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
        }

        @Override
        public void unbind() {
            // A second unbind call fails here rather than working on views that were already
            // released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.backView = null;
            target.titleView = null;
            target.headerView = null;
            target.rightImageView = null;
            target.rightTextView = null;
            target.titleLine = null;

            // Listeners are removed before the stored references are dropped, because after
            // nulling there would be no handle left to detach them.
            backButtonView.setOnClickListener(null);
            backButtonView = null;
            functionButtonView.setOnClickListener(null);
            functionButtonView = null;
            functionTextView.setOnClickListener(null);
            functionTextView = null;

            this.target = null;
        }
    }
}
