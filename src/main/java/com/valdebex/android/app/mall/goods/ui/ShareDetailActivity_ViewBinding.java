/*
 * Connects ShareDetailActivity's download icon to savaImageClick through a debouncing click
 * listener. unbind detaches that listener and drops the view and target references.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdebex.android.R;

public class ShareDetailActivity_ViewBinding<T extends ShareDetailActivity> implements Unbinder {
  protected T target;

  private View ivDownloadView;

  @UiThread
  public ShareDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no iv_download, and the last argument names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'savaImageClick'");
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savaImageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;

    this.target = null;
  }
}
