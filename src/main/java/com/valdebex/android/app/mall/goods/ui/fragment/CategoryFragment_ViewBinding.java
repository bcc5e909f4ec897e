/*
 * Wires the search layout of a CategoryFragment to its onSearchClick handler and keeps that view
 * so unbind can later clear its click listener. unbind may run only once, because it nulls target
 * and a second call throws.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdebex.android.R;

public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
  protected T target;

  private android.view.View layoutSearch;

  @UiThread
  public CategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;
     android.view.View view;
    // findRequiredView throws if R.id.layout_search is missing from source, and the quoted method
    // name appears in that error message.
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onSearchClick'");
    layoutSearch = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so onSearchClick fires once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override public void doClick(View p0) {
        target.onSearchClick();
      }});
  }

  @Override
  @CallSuper
  public void unbind() {
    if ( target == null) throw new IllegalStateException("Bindings already cleared.");
    layoutSearch.setOnClickListener(null);
    layoutSearch = null;
    target = null;
  }
}
