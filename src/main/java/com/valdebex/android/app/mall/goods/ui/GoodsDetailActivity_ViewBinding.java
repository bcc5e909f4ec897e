/*
 * Binds GoodsDetailActivity's view fields and click handlers from a source view, and undoes both
 * in unbind. The constructor looks up six fields as required views, so a missing view fails right
 * there. Nine clickable views each get a debouncing listener that forwards to a method on the
 * target. Three comment views share commentClick. Each clickable view is kept in a field so that
 * unbind can detach its listener. unbind clears everything and nulls target, so a second call
 * throws.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdebex.android.R;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These view fields exist only so unbind can remove the listeners it set.
   */
  private View view2131296305;

  private View view2131296728;

  private View view2131296561;

  private View view2131296542;

  private View view2131297256;

  private View view2131297255;

  private View view2131297257;

  private View view2131296543;

  private View view2131296574;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for every clickable lookup before the view is stored in its own
    // field.
    View view;
    // The quoted text names the field or method in the error thrown when a view is missing.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.view_statusbar = Utils.findRequiredView(source, R.id.view_statusbar, "field 'view_statusbar'");
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_bg = Utils.findRequiredView(source, R.id.toolbar_bg, "field 'toolbar_bg'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.customNote = Utils.findRequiredViewAsType(source, R.id.custom_note, "field 'customNote'", LinearLayout.class);
    // Every click listener is a DebouncingOnClickListener, which ignores rapid repeat clicks
    // before calling into the target.
    view = Utils.findRequiredView(source, R.id.layout_detail_groupaction, "method 'onGroupActionClick'");
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_car, "method 'addCar'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_operation, "method 'operationGoods'");
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operationGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_content, "method 'goodsContent'");
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goodsContent();
      }
    });
    // This view and the next two all call commentClick, so the count, "all" and title views open
    // the same action.
    view = Utils.findRequiredView(source, R.id.tv_goods_comment_num, "method 'commentClick'");
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_comment_all, "method 'commentClick'");
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_comment_title, "method 'commentClick'");
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    // The goods_detail_up view calls the target's up method.
    view = Utils.findRequiredView(source, R.id.goods_detail_up, "method 'up'");
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.up();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_share, "method 'shareGoods'");
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareGoods();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Uses a local copy so the null check and the field clearing work on the same reference.
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the target's references to its views.
    target.toolbar = null;
    target.view_statusbar = null;
    target.toolbar_title = null;
    target.toolbar_bg = null;
    target.webView = null;
    target.customNote = null;

    // Each listener is detached before the stored view is nulled. The listeners refer to the
    // target, so this breaks that link.
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}
