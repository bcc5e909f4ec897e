/*
 * Connects CodeFragment's views to the fragment. The constructor looks up the image and the input
 * field and stores them in the target's fields. It also wires the send and refresh buttons to
 * sendSmsCode and refreshImgCode through debouncing click listeners. unbind reverses every
 * assignment and listener and may run only once.
 */
package com.valdebex.android.app.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdebex.android.R;

public class CodeFragment_ViewBinding<T extends CodeFragment> implements Unbinder {
  protected T target;

  private View sendBtnView;

  private View refreshImgCodeView;

  @UiThread
  public CodeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted string names the
    // field in that error.
    target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code_iv, "field 'img_code'", ImageView.class);
    target.img_code_et = Utils.findRequiredViewAsType(source, R.id.img_code_et, "field 'img_code_et'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'sendSmsCode'");
    sendBtnView = view;
    // Debouncing keeps a quick burst of taps from invoking sendSmsCode several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSmsCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_code_refresh, "method 'refreshImgCode'");
    refreshImgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshImgCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_code = null;
    target.img_code_et = null;

    // Listeners and view references are cleared so the detached views no longer reach the
    // fragment.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    refreshImgCodeView.setOnClickListener(null);
    refreshImgCodeView = null;

    this.target = null;
  }
}
