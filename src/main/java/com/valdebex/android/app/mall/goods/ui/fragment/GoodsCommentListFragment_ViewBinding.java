/*
 * Connects the two comment tab views of a GoodsCommentListFragment to its click methods, and
 * removes that link on unbind. The constructor looks up each required view in source, stores it,
 * and sets a debouncing listener that calls allCommentClick or imageCommentClick on target.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdebex.android.R;

public class GoodsCommentListFragment_ViewBinding<T extends GoodsCommentListFragment> implements Unbinder {
  protected T target;

  private View view2131297234;

  private View view2131297235;

  @UiThread
  public GoodsCommentListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the view is absent; the string names the bound method for that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_comment_list_all, "method 'allCommentClick'");
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_list_image, "method 'imageCommentClick'");
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageCommentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clearing the listeners and references lets the views and the fragment be released.
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;

    this.target = null;
  }
}
