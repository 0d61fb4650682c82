/*
 * Finds CapitalRecordActivity's pager and its five tab views in the layout, sends clicks on the
 * tabs to onClickView, and undoes all of this on unbind. bind creates an InnerUnbinder, and its
 * constructor does all the work: it runs the parent binder's lookups first, then resolves
 * viewPager and tab1 through tab5. Each tab view is also kept in a field of its own so that unbind
 * can detach its listener. unbind reads those stored views before clearing them, so after the
 * first call each field is null.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenlanix.zenlanix.R;

public class CapitalRecordActivity$$ViewBinder<T extends CapitalRecordActivity> extends BaseFragmentActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, and the returned object is the only
    // handle for releasing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CapitalRecordActivity> extends BaseFragmentActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Holds the tab1 view so unbind can remove its click listener; the next four fields do the
     * same for tab2 through tab5, in that order.
     */
    private View view2131558574;

    private View view2131558575;

    private View view2131558576;

    private View view2131558577;

    private View view2131558578;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The parent binder fills the BaseFragmentActivity fields first, so those are set before
      // this activity's own fields are.
      super(target, finder, source);

      // findRequiredViewAsType fails instead of returning null when the id is not in source or the
      // view is not a ViewPager.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      View view;
      // The description names both the field and the method, so an error about a missing tab1 view
      // reports both of its uses.
      view = finder.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClickView'");
      target.tab1 = finder.castView(view, R.id.tab1, "field 'tab1'");
      view2131558574 = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it,
      // so a quick double tap on a tab reaches onClickView only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every tab passes the clicked view itself, so onClickView tells the tabs apart by view
          // id.
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClickView'");
      target.tab2 = finder.castView(view, R.id.tab2, "field 'tab2'");
      view2131558575 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onClickView'");
      target.tab3 = finder.castView(view, R.id.tab3, "field 'tab3'");
      view2131558576 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onClickView'");
      target.tab4 = finder.castView(view, R.id.tab4, "field 'tab4'");
      view2131558577 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tab5, "field 'tab5' and method 'onClickView'");
      target.tab5 = finder.castView(view, R.id.tab5, "field 'tab5'");
      view2131558578 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copies the target into a local before super.unbind runs, so the fields below are cleared
      // on the same object whatever the parent does with this.target.
      T target = this.target;

      super.unbind();

      target.viewPager = null;
      target.tab1 = null;
      target.tab2 = null;
      target.tab3 = null;
      target.tab4 = null;
      target.tab5 = null;

      // Removing the listener breaks the view's reference to the anonymous listener, and through
      // it the reference to the target; the field is then nulled.
      view2131558574.setOnClickListener(null);
      view2131558574 = null;
      view2131558575.setOnClickListener(null);
      view2131558575 = null;
      view2131558576.setOnClickListener(null);
      view2131558576 = null;
      view2131558577.setOnClickListener(null);
      view2131558577 = null;
      view2131558578.setOnClickListener(null);
      view2131558578 = null;
    }
  }
}
