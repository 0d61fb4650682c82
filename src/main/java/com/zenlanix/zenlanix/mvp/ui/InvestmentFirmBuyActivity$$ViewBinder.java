/*
 * Binds the view with id recycler_view into the activity's recyclerView field after the base
 * binder binds its own views, and clears that field again on unbind.
 */
package com.zenlanix.zenlanix.mvp.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlanix.zenlanix.R;

public class InvestmentFirmBuyActivity$$ViewBinder<T extends InvestmentFirmBuyActivity>
    extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InvestmentFirmBuyActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends InvestmentFirmBuyActivity>
      extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // The view must exist and be an XRecyclerView; the quoted field name only appears in the
      // error raised when it is not.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      // Base views are unbound before this class clears its own field.
      super.unbind();

      target.recyclerView = null;
    }
  }
}
