/*
 * Connects the five clickable views of the login layout to LoginActivity's handlers, and later
 * detaches them. The constructor finds each view by id in the source view, keeps it in a field and
 * sets a debouncing listener that forwards to the matching method. unbind reverses this and may be
 * called only once.
 */
package com.valdebex.android.app.mall.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdebex.android.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can clear its listener; the next four fields serve the same purpose
   * for their views.
   */
  private View view2131297223;

  private View view2131297115;

  private View view2131297371;

  private View view2131296806;

  private View view2131297390;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the bound method and goes into the error if the view is missing, so
    // every id listed here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
    view2131297223 = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a double tap does not call a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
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
    view = Utils.findRequiredView(source, R.id.voicesms_send, "method 'sendVoiceSms'");
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVoiceSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx, "method 'wx'");
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;

    this.target = null;
  }
}
