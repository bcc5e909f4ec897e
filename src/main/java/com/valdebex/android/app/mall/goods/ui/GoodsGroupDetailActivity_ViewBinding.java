/*
 * Connects a GoodsGroupDetailActivity to the views of its layout and then disconnects it. The
 * constructor looks up three views into fields of the target. It also wires five clickable views
 * to target methods through DebouncingOnClickListener, keeping each clickable view in its own
 * field so that unbind can detach its listener. unbind is meant to run once, after construction; a
 * second call throws IllegalStateException because target has already been cleared.
 */
package com.valdebex.android.app.mall.goods.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdebex.android.R;

public class GoodsGroupDetailActivity_ViewBinding<T extends GoodsGroupDetailActivity> implements Unbinder {
  protected T target;

  private View view2131689723;

  private View view2131689720;

  private View view2131689721;

  private View view2131689724;

  private View view2131689722;

  @UiThread
  public GoodsGroupDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_bg = Utils.findRequiredView(source, R.id.toolbar_bg, "field 'toolbar_bg'");
    // The local view is reused for each lookup, so each clickable view is also kept in its own
    // field for unbind to reach later.
    view = Utils.findRequiredView(source, R.id.add_car, "method 'addCar'");
    view2131689723 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap calls addCar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_operation, "method 'operationGoods'");
    view2131689720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.operationGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_content, "method 'goodsContent'");
    view2131689721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goodsContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_btn, "method 'buyGoods'");
    view2131689724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_share, "method 'shareGoods'");
    view2131689722 = view;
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
    T target = this.target;
    // A null target means unbind has already run, so the bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_bg = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    view2131689723.setOnClickListener(null);
    view2131689723 = null;
    view2131689720.setOnClickListener(null);
    view2131689720 = null;
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
    view2131689724.setOnClickListener(null);
    view2131689724 = null;
    view2131689722.setOnClickListener(null);
    view2131689722 = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
