/*
 * Connects TxActivity's toolbar fields and its three tap handlers to views found in the given
 * root. The handlers are the voice code, SMS code and withdraw buttons. Each click goes through a
 * DebouncingOnClickListener, which drops rapid repeated taps. `unbind` reverses every step and may
 * run only once.
 */
package com.valdebex.android.app.distribution.earn.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdebex.android.R;

public class TxActivity_ViewBinding<T extends TxActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the three stored views keeps its listener reachable so `unbind` can detach it.
   */
  private View view2131297371;

  private View view2131297115;

  private View view2131297324;

  @UiThread
  public TxActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the view is missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voicesms_send, "method 'sendVoiceSms'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVoiceSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_send, "method 'sendSms'");
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx, "method 'tx'");
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails because `target` was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbar_title = null;

    // Clears the click listeners so the views no longer hold references to the activity.
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;

    this.target = null;
  }
}
