/*
 * Wires CodeFragment to its dialog view. The constructor assigns the image and text fields and
 * attaches debounced click listeners that call sendSmsCode and refreshImgCode. unbind reverses all
 * of it.
 */
package com.valdebex.android.app.ui.fragment;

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

  private View view2131690002;

  private View view2131690001;

  @UiThread
  public CodeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired lookups throw if an id is missing from source, so the layout must contain
    // every bound view.
    target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code_iv, "field 'img_code'", ImageView.class);
    target.img_code_et = Utils.findRequiredViewAsType(source, R.id.img_code_et, "field 'img_code_et'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_btn, "method 'sendSmsCode'");
    view2131690002 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap triggers the
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSmsCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_code_refresh, "method 'refreshImgCode'");
    view2131690001 = view;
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_code = null;
    target.img_code_et = null;

    // Removing the listeners stops these views from keeping the fragment reachable.
    view2131690002.setOnClickListener(null);
    view2131690002 = null;
    view2131690001.setOnClickListener(null);
    view2131690001 = null;

    this.target = null;
  }
}
