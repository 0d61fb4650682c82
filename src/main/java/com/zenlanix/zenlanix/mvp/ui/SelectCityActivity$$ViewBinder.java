/*
 * Wires SelectCityActivity's list view. bind builds an InnerUnbinder whose constructor first runs
 * the base activity binding and then looks up the required recycler view. unbind releases the base
 * bindings and then clears that field.
 */
package com.zenlanix.zenlanix.mvp.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zenlanix.zenlanix.R;

public class SelectCityActivity$$ViewBinder<T extends SelectCityActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SelectCityActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Fails with the quoted field description if the layout has no city_recyclerView or if that
      // view is not an XRecyclerView.
      target.cityRecyclerView = finder.findRequiredViewAsType(source, R.id.city_recyclerView, "field 'cityRecyclerView'", XRecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      super.unbind();

      target.cityRecyclerView = null;
    }
  }
}
