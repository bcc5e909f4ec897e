/*
 * Binds ShareFragment's toolbar_parent to the view with that id; findRequiredView fails when the
 * id is absent. unbind clears the field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdebex.android.R;

public class ShareFragment_ViewBinding<T extends ShareFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShareFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar_parent = Utils.findRequiredView(source, R.id.toolbar_parent, "field 'toolbar_parent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar_parent = null;

    this.target = null;
  }
}
