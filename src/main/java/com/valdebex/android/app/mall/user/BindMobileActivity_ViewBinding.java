/*
 * Connects four clickable views in the activity's layout to its handlers and disconnects them
 * again. The constructor looks up each view by id, keeps it in a field and attaches a debouncing
 * click listener that forwards to sendSms, sendVoiceSms, bindMobile or cancelClick. unbind removes
 * each listener, drops the view references and clears the target.
 */
package com.valdebex.android.app.mall.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdebex.android.R;

public class BindMobileActivity_ViewBinding<T extends BindMobileActivity> implements Unbinder {
	protected T target;

	private View view2131297115;
	private View view2131297371;
	private View view2131296806;
	private View view2131297223;

	@UiThread
	public BindMobileActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails if the id is absent, and the string names the bound method in
		// that failure's message.
		view = Utils.findRequiredView(source, R.id.sms_send, "method 'sendSms'");
		view2131297115 = view;
		// DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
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
		view = Utils.findRequiredView(source, R.id.login, "method 'bindMobile'");
		view2131296806 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.bindMobile();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
		view2131297223 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.cancelClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// unbind works only once; the target is cleared at the end, so a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		view2131297115.setOnClickListener(null);
		view2131297115 = null;
		view2131297371.setOnClickListener(null);
		view2131297371 = null;
		view2131296806.setOnClickListener(null);
		view2131296806 = null;
		view2131297223.setOnClickListener(null);
		view2131297223 = null;

		target = null;
	}
}
